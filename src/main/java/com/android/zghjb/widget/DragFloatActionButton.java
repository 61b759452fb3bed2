/*
 * The whole gesture is handled in onTouchEvent. Fields set on DOWN are read by the later MOVE and
 * UP events, so one gesture's state carries across calls. Positions come from raw screen
 * coordinates, and only their deltas are applied to getX/getY. That makes the result independent
 * of where the parent sits on screen. Returning true for every event keeps the superclass from
 * seeing any of them, so a click is raised by hand.
 */
package com.android.zghjb.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * 可拖动的悬浮按钮：拖动时跟随手指（不超出父布局），松手后贴到较近的左右边缘；
 * 没有拖动的点击照常触发 OnClickListener。
 */
public class DragFloatActionButton extends FloatingActionButton {

    /**
     * Pixels the finger must travel from the down point before the gesture counts as a drag.
     */
    private final int mTouchSlop;
    /**
     * The down point decides when a drag starts; the last point gives each move's delta.
     */
    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mDragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = rawX;
                mDownY = mLastY = rawY;
                mDragging = false;
                setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Slop is a straight-line distance, e.g. moving 6 px across and 8 px down gives 10
                // px. Once it is passed, dragging stays on until the next DOWN.
                if (!mDragging && Math.hypot(rawX - mDownX, rawY - mDownY) > mTouchSlop) {
                    mDragging = true;
                    setPressed(false);
                }
                if (mDragging) {
                    View parent = (View) getParent();
                    // Each move adds the finger's delta to the current position, then clamps it so
                    // the button stays inside the parent.
                    setX(clamp(getX() + rawX - mLastX, parent.getWidth() - getWidth()));
                    setY(clamp(getY() + rawY - mLastY, parent.getHeight() - getHeight()));
                }
                mLastX = rawX;
                mLastY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (mDragging) {
                    int parentWidth = ((View) getParent()).getWidth();
                    // Compares the button's centre with the parent's. With a parent 1080 wide and
                    // a 160-wide button at x 500, the centre 580 is past 540, so it slides to 920.
                    float toX = getX() + getWidth() / 2f < parentWidth / 2f ? 0 : parentWidth - getWidth();
                    animate().x(toX).setDuration(200).start();
                } else {
                    // Only a gesture that never passed the slop becomes a click.
                    performClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                break;
            default:
                break;
        }
        return true;
    }

    private static float clamp(float value, float max) {
        // Keeps the value in [0, max]; if the button is wider or taller than the parent, max is
        // negative and becomes 0, so the button is pinned at the start edge.
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }
}
