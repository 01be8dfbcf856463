/*
 * Moves, scales and turns the view it is attached to in response to one or two fingers. onTouch
 * sorts each event by its masked action. Finger-down events record a baseline: startDrag stores
 * the active pointer and its position, and startPinch stores the two-finger span and angle. Move
 * events apply the change from that baseline, through drag for one finger and through pinch for
 * two or more. When a finger lifts, the baseline is taken again from the fingers that remain, so
 * the gesture carries on without a jump.
 */
package com.ar.privivik.trace.sketch.paint.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener of the traced picture: one finger drags it (translation), two fingers
 * pinch-zoom it (scale) and rotate it (rotation). Each can be switched off; the switches return
 * the listener so they chain. It consumes every event, also while all three are off.
 *
 * Android hands the events in the touched view's own coordinates, which follow the view's
 * translation, scale and rotation. So the finger's position and the two fingers' distance and
 * angle are compared with the values taken when the gesture (re)started: once the view has
 * followed the fingers, those values are the same again.
 */
public class MultiTouchListener implements View.OnTouchListener {

    private boolean rotationEnabled = true;
    private boolean zoomEnabled = true;
    private boolean translateEnabled = true;

    /**
     * Id of the pointer a one-finger drag follows; reset on ACTION_UP or ACTION_CANCEL so a stray
     * move cannot reuse it.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float prevX, prevY;
    private float prevSpan, prevAngle;

    public MultiTouchListener enableRotation(boolean enable) {
        rotationEnabled = enable;
        return this;
    }

    public MultiTouchListener enableZoom(boolean enable) {
        zoomEnabled = enable;
        return this;
    }

    public MultiTouchListener isTranslateEnable(boolean enable) {
        translateEnabled = enable;
        return this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event, 0);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A new finger restarts the pinch baseline from the first two pointers, which are
                // the ones pinch() measures.
                startPinch(event, 0, 1);
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                int up = event.getActionIndex();
                // a is the lowest index still down: 1 when pointer 0 lifted, else 0.
                int a = up == 0 ? 1 : 0;
                // The lifting finger is still in this event, so a count of 2 means one finger will
                // remain and the gesture falls back to a drag.
                if (event.getPointerCount() == 2) {
                    startDrag(event, a);
                } else {
                    // Picks the two indices that become 0 and 1 once the lifted pointer is gone.
                    // If up is 0, (1,2) become (0,1); if up is 1, (0,2) do; if up is 2 or more,
                    // (0,1) stay put.
                    startPinch(event, a, up <= 1 ? 2 : 1);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    pinch(view, event);
                } else {
                    drag(view, event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
        }
        return true;
    }

    private void startDrag(MotionEvent event, int index) {
        activePointerId = event.getPointerId(index);
        prevX = event.getX(index);
        prevY = event.getY(index);
    }

    private void startPinch(MotionEvent event, int a, int b) {
        prevSpan = span(event, a, b);
        prevAngle = angle(event, a, b);
    }

    private void drag(View view, MotionEvent event) {
        int index = event.findPointerIndex(activePointerId);
        if (!translateEnabled || index < 0) {
            return;
        }
        // The move in the view's coordinates, scaled and rotated into the parent's.
        float dx = (event.getX(index) - prevX) * view.getScaleX();
        float dy = (event.getY(index) - prevY) * view.getScaleY();
        // Example: a (30, 40) move at scale 1.5 gives (45, 60). At 90 degrees, cos is 0 and sin is
        // 1, so translation changes by (-60, 45).
        double r = Math.toRadians(view.getRotation());
        view.setTranslationX(view.getTranslationX() + (float) (dx * Math.cos(r) - dy * Math.sin(r)));
        view.setTranslationY(view.getTranslationY() + (float) (dx * Math.sin(r) + dy * Math.cos(r)));
    }

    private void pinch(View view, MotionEvent event) {
        // The prevSpan > 0 check skips a division by zero when both fingers started on the same
        // point.
        if (zoomEnabled && prevSpan > 0) {
            // Example: fingers 180 px apart that spread to 270 px give a factor of 1.5, multiplied
            // onto the current scale.
            float factor = span(event, 0, 1) / prevSpan;
            view.setScaleX(view.getScaleX() * factor);
            view.setScaleY(view.getScaleY() * factor);
        }
        if (rotationEnabled) {
            // Adds the angle turned since the baseline. A line from (20,100) to (200,100) lies at
            // 0 degrees; one from (20,100) to (20,370) lies at 90, so the view turns by 90.
            view.setRotation(view.getRotation() + angle(event, 0, 1) - prevAngle);
        }
    }

    private static float span(MotionEvent event, int a, int b) {
        // Distance between pointer indices a and b; 0 when they coincide.
        return (float) Math.hypot(event.getX(b) - event.getX(a), event.getY(b) - event.getY(a));
    }

    private static float angle(MotionEvent event, int a, int b) {
        // Direction from a to b in degrees, in the range -180 to 180 given by atan2, with y
        // pointing down the screen.
        return (float) Math.toDegrees(Math.atan2(event.getY(b) - event.getY(a), event.getX(b) - event.getX(a)));
    }
}
