/*
 * Holds the coloured bitmap, an outline mask fixed when the page is loaded, and two stacks of Fill
 * records. setImageBT copies the page and builds the mask. fillAt maps a tap to a pixel, runs
 * floodFill on a copy of the pixels and writes the result back, then pushes the Fill and clears
 * redo. undo and redo move one Fill between the stacks and replay its old or new colours, and
 * every change reports the stack sizes to the listener. Until setImageBT runs, fillAt does
 * nothing.
 */
package com.ar.privivik.trace.sketch.paint.colorfill.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shows a colouring page and flood-fills the area the user taps (PhotoViewAttacher passes the
 * taps on). The outlines are the near-black pixels of the page as it was given to setImageBT;
 * a fill never crosses them, and an area the user coloured black can still be coloured again.
 * Each fill is one step of undo and redo.
 */
public class ColourImageView extends AppCompatImageView {

    /** Told the number of fills that undo and that redo can still step through. */
    public interface OnRedoUndoListener {
        void onRedoUndo(int undoLeft, int redoLeft);
    }

    /** A pixel counts as outline when it is mostly opaque and each of r, g and b is below this. */
    private static final int OUTLINE_MAX = 0x50;
    /** A pixel is filled when each of its channels is within this of the tapped pixel's. */
    private static final int TOLERANCE = 0x20;

    /** The coloured picture (a mutable copy of the page). */
    public Bitmap mBitmap;

    /**
     * One flag per pixel, in the same row-major order as pixels() (index y * width + x). It is set
     * only in setImageBT.
     */
    private boolean[] outline;
    /**
     * The fill colour until setColor is called.
     */
    private int color = Color.YELLOW;
    /**
     * The last element is the most recent fill. A new fill empties redoFills, so redo only replays
     * fills undone since the last tap.
     */
    private final ArrayList<Fill> undoFills = new ArrayList<>();
    private final ArrayList<Fill> redoFills = new ArrayList<>();
    private OnRedoUndoListener listener;

    /** One fill: the pixels it changed, their colours before, and the colour it gave them. */
    private static final class Fill {
        final int[] indices;
        final int[] oldColors;
        final int color;

        Fill(int[] indices, int[] oldColors, int color) {
            this.indices = indices;
            this.oldColors = oldColors;
            this.color = color;
        }
    }

    public ColourImageView(Context context) {
        super(context);
    }

    public ColourImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColourImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows a mutable copy of the page; its near-black pixels become the outlines. */
    public void setImageBT(Bitmap bitmap) {
        // The copy is mutable so that setPixels works on it, and the caller's bitmap is left
        // untouched. The undo and redo stacks are left as they are.
        mBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = pixels();
        outline = new boolean[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Example: 0xFF303030 is outline (alpha 255, each channel 0x30, below 0x50).
            // 0xFF505050 is not outline, and neither is the half-transparent 0x7F000000.
            outline[i] = Color.alpha(p) >= 0x80 && Color.red(p) < OUTLINE_MAX
                    && Color.green(p) < OUTLINE_MAX && Color.blue(p) < OUTLINE_MAX;
        }
        setImageBitmap(mBitmap);
    }

    /** The colour of the next fills. */
    public void setColor(int color) {
        this.color = color;
    }

    /** Sets the listener and tells it the current counts. */
    public void setOnRedoUndoListener(OnRedoUndoListener listener) {
        this.listener = listener;
        notifyCounts();
    }

    /**
     * Fills the area under the point (x, y) of this view: the point goes through the image matrix
     * (fit and zoom) to a pixel of mBitmap. Nothing happens off the picture, on an outline, or
     * when the pixel already has the fill colour.
     */
    void fillAt(float x, float y) {
        Drawable drawable = getDrawable();
        Matrix inverse = new Matrix();
        // invert fails only for a singular matrix, such as one with a zero scale, and then no
        // point can be mapped back.
        if (mBitmap == null || drawable == null || !getImageMatrix().invert(inverse)) {
            return;
        }
        // The image matrix works in the content area, so the padding is taken off first.
        float[] point = {x - getPaddingLeft(), y - getPaddingTop()};
        inverse.mapPoints(point);
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        // The matrix maps the drawable's size, which may be the bitmap's scaled for density.
        int px = (int) Math.floor(point[0] * w / drawable.getIntrinsicWidth());
        int py = (int) Math.floor(point[1] * h / drawable.getIntrinsicHeight());
        // Taps in the letterbox around a fitted image fall outside 0..w-1 or 0..h-1 and are
        // ignored.
        if (px < 0 || py < 0 || px >= w || py >= h) {
            return;
        }
        int[] pixels = pixels();
        // floodFill changes the pixels in place and records each change. The whole array then goes
        // back into mBitmap.
        Fill fill = floodFill(pixels, outline, w, py * w + px, color);
        if (fill == null) {
            return;
        }
        mBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        undoFills.add(fill);
        // A new fill starts a new line of history, so fills undone earlier can no longer be
        // redone.
        redoFills.clear();
        invalidate();
        notifyCounts();
    }

    /** Takes back the last fill. */
    public void undo() {
        if (undoFills.isEmpty()) {
            return;
        }
        Fill fill = undoFills.remove(undoFills.size() - 1);
        int[] pixels = pixels();
        // indices and oldColors are parallel arrays, so entry i restores pixel indices[i].
        for (int i = 0; i < fill.indices.length; i++) {
            pixels[fill.indices[i]] = fill.oldColors[i];
        }
        apply(pixels);
        // The Fill is kept whole, so redo can repaint the same pixels with fill.color.
        redoFills.add(fill);
        notifyCounts();
    }

    /** Does the last undone fill again. */
    public void redo() {
        if (redoFills.isEmpty()) {
            return;
        }
        Fill fill = redoFills.remove(redoFills.size() - 1);
        int[] pixels = pixels();
        // Redo repaints the recorded pixels directly instead of flood filling again. It therefore
        // covers the same area even if neighbouring pixels have changed.
        for (int index : fill.indices) {
            pixels[index] = fill.color;
        }
        apply(pixels);
        undoFills.add(fill);
        notifyCounts();
    }

    /** Drops every undo and redo step (the picture stays as it is). */
    public void clearStack() {
        undoFills.clear();
        redoFills.clear();
        notifyCounts();
    }

    private int[] pixels() {
        int[] pixels = new int[mBitmap.getWidth() * mBitmap.getHeight()];
        // Each call makes a full copy of the bitmap. The stride equals the width, so rows are
        // packed with no gap.
        mBitmap.getPixels(pixels, 0, mBitmap.getWidth(), 0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        return pixels;
    }

    private void apply(int[] pixels) {
        mBitmap.setPixels(pixels, 0, mBitmap.getWidth(), 0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        invalidate();
    }

    private void notifyCounts() {
        if (listener != null) {
            listener.onRedoUndo(undoFills.size(), redoFills.size());
        }
    }

    /**
     * Scanline flood fill of pixels (rows of w pixels) from seed with color, over the 4-connected
     * pixels that are no outline and within TOLERANCE of the seed's colour. Returns the fill, or
     * null when the seed is an outline or already has the colour.
     */
    private static Fill floodFill(int[] pixels, boolean[] outline, int w, int seed, int color) {
        int target = pixels[seed];
        if (outline[seed] || target == color) {
            return null;
        }
        // Marks the pixels already filled. Without it, the scan could loop whenever color is
        // within TOLERANCE of target and so still matches after being painted.
        boolean[] done = new boolean[pixels.length];
        IntList stack = new IntList();
        IntList indices = new IntList();
        IntList oldColors = new IntList();
        stack.add(seed);
        // Each stack entry seeds one horizontal run. The run is widened left and right and filled,
        // and the rows above and below are scanned for new runs.
        while (stack.size > 0) {
            int start = stack.values[--stack.size];
            // A seed pushed twice, or covered by a run filled after it was pushed, is skipped.
            if (done[start]) {
                continue;
            }
            // row is the index of the row's first pixel. With w 100 and start 250, row is 200, so
            // left stops at 200 at the latest and right at 299.
            int row = start - start % w;
            int left = start;
            while (left > row && !done[left - 1] && matches(pixels, outline, left - 1, target)) {
                left--;
            }
            int right = start;
            while (right < row + w - 1 && !done[right + 1] && matches(pixels, outline, right + 1, target)) {
                right++;
            }
            boolean aboveRun = false;
            boolean belowRun = false;
            for (int i = left; i <= right; i++) {
                indices.add(i);
                oldColors.add(pixels[i]);
                pixels[i] = color;
                done[i] = true;
                // seedRun pushes only the first pixel of each matching stretch in the neighbouring
                // row. A wide run therefore adds one stack entry per stretch, not one per pixel.
                aboveRun = seedRun(pixels, outline, done, i - w, target, aboveRun, stack);
                belowRun = seedRun(pixels, outline, done, i + w, target, belowRun, stack);
            }
        }
        // Pixels are recorded in fill order; undo and redo only need the index and colour pairs.
        return new Fill(indices.toArray(), oldColors.toArray(), color);
    }

    /** Pushes next when it starts a run of pixels to fill; returns whether next is to be filled. */
    private static boolean seedRun(int[] pixels, boolean[] outline, boolean[] done, int next,
                                   int target, boolean inRun, IntList stack) {
        // Above the top row or below the bottom row the index is out of range. It counts as no
        // match, which also ends the current stretch.
        boolean match = next >= 0 && next < pixels.length && !done[next]
                && matches(pixels, outline, next, target);
        if (match && !inRun) {
            stack.add(next);
        }
        return match;
    }

    private static boolean matches(int[] pixels, boolean[] outline, int i, int target) {
        int p = pixels[i];
        // Compares each channel with the tapped pixel's original colour, and >>> reads alpha as 0
        // to 255. For example, with target 0xFFFFFFFF, 0xFFE0E0E0 matches (each channel is 0x1F
        // off) but 0xFFD0D0D0 does not (0x2F off).
        return !outline[i]
                && Math.abs((p >>> 24) - (target >>> 24)) <= TOLERANCE
                && Math.abs(((p >> 16) & 0xff) - ((target >> 16) & 0xff)) <= TOLERANCE
                && Math.abs(((p >> 8) & 0xff) - ((target >> 8) & 0xff)) <= TOLERANCE
                && Math.abs((p & 0xff) - (target & 0xff)) <= TOLERANCE;
    }

    private static final class IntList {
        /**
         * Starts with 64 slots and doubles when full, so the 65th add grows it to 128.
         */
        int[] values = new int[64];
        int size;

        void add(int value) {
            if (size == values.length) {
                values = Arrays.copyOf(values, size * 2);
            }
            values[size++] = value;
        }

        int[] toArray() {
            // Trimmed to size, so the Fill holds no spare slots.
            return Arrays.copyOf(values, size);
        }
    }
}
