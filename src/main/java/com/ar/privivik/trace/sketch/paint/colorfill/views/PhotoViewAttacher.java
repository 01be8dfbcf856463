/*
 * Routes each touch through a pinch detector and a gesture detector: a pinch rescales the image
 * matrix about its focus, a drag translates it, and a tap passes its view coordinates to fillAt.
 * Zoom and pan both call startMatrix first, which takes over the fitted matrix once. They then
 * change the shared matrix and end in show, which corrects the edges and pushes the matrix to the
 * view.
 */
package com.ar.privivik.trace.sketch.paint.colorfill.views;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Pinch-zoom (1x to 4x of the fitted size) and pan of the colouring picture through the image
 * matrix, while a single tap goes on to ColourImageView's fill. The picture shows fitted (fitCenter)
 * until the first zoom or pan, which turns the view to ScaleType.MATRIX starting from that fit.
 * A new attacher on the same view (ColorActivity's reset) shows the picture fitted again.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    private static final float MAX_ZOOM = 4f;

    private final ColourImageView imageView;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final Matrix matrix = new Matrix();
    /**
     * Scale of the fitted matrix, taken once in startMatrix; zoom divides by it so that 1 means
     * the fitted size.
     */
    private float fitScale;

    /** The bitmap is the picture being shown; its displayed size is read from the view's drawable. */
    public PhotoViewAttacher(ColourImageView imageView, Bitmap bitmap) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnTouchListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
        // With quick scale off, a double tap followed by a drag does not zoom.
        scaleDetector.setQuickScaleEnabled(false);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances are the previous position minus the current one, so they are
                // negated to move the picture with the finger.
                pan(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                PhotoViewAttacher.this.imageView.fillAt(e.getX(), e.getY());
                return true;
            }
        });
        // With no double-tap listener, a quick second tap still ends in onSingleTapUp, so every
        // tap fills.
        gestureDetector.setOnDoubleTapListener(null);
        gestureDetector.setIsLongpressEnabled(false);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void zoom(float factor, float focusX, float focusY) {
        if (!startMatrix()) {
            return;
        }
        float zoom = matrixScale() / fitScale;
        // For example, fitScale 0.5 and matrix scale 1.5 give zoom 3; with factor 1.5 the target
        // clamps to 4, so the factor becomes 4/3 and the new scale is 2.0.
        float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        factor = target / zoom;
        // The image matrix works inside the padding, so the focus is shifted from view coordinates
        // into that box.
        matrix.postScale(factor, factor, focusX - imageView.getPaddingLeft(), focusY - imageView.getPaddingTop());
        show();
    }

    private void pan(float dx, float dy) {
        if (!startMatrix()) {
            return;
        }
        matrix.postTranslate(dx, dy);
        show();
    }

    /** On the first gesture, takes over the fitted matrix; false while there is nothing shown. */
    private boolean startMatrix() {
        if (imageView.getDrawable() == null) {
            return false;
        }
        // The fitted matrix is copied before the switch to MATRIX; after that this branch does not
        // run again for this attacher.
        if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            matrix.set(imageView.getImageMatrix());
            fitScale = matrixScale();
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
        }
        return true;
    }

    private float matrixScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Keeps the picture centred along a side where it is smaller than the view, and the view covered where larger. */
    private void show() {
        RectF rect = new RectF(imageView.getDrawable().getBounds());
        matrix.mapRect(rect);
        float width = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float height = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        matrix.postTranslate(shift(rect.left, rect.right, width), shift(rect.top, rect.bottom, height));
        imageView.setImageMatrix(matrix);
    }

    private static float shift(float start, float end, float size) {
        // When the picture is smaller than the view it is centred: a size of 1000 with edges
        // 100..700 shifts by (1000-600)/2 - 100 = 100.
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        // When it is larger, a gap at the start is closed first (edges 50..1550 shift by -50),
        // otherwise a gap at the end (edges -300..800 in 1000 shift by +200).
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
