/*
 * A full-window overlay menu: the Builder collects ShareItems and create() builds the view and
 * attaches it to the activity's decor view. The constructor lays out one TextView row per item
 * beneath the anchor; show() then starts staggered per-row animations. A row click reports its
 * index to the listener and then dismisses; dismiss() fades the overlay, tells the listener, and
 * removes the view from its parent when the fade ends.
 */
package vellavio.android.com.depends.widget.flipshare;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 翻转弹出菜单：盖在整个窗口上，在锚点 View 下方逐条翻出各项；点击一项回调其位置后收起，
 * 点击空白处或返回键直接收起。
 */
@SuppressLint("ViewConstructor")
public class FlipShareView extends FrameLayout {

    /** 各项绕水平轴翻下 */
    public static final int TYPE_VERTICLE = 0;
    /** 各项绕竖直轴翻开 */
    public static final int TYPE_HORIZONTAL = 1;
    /** 各项从上方滑入 */
    public static final int TYPE_SLIDE = 2;

    /**
     * Serves as each row's animation length, as the delay step between rows and as the fade-out
     * length: with 4 items the last row starts at 450 ms and finishes at 600 ms.
     */
    private static final long ITEM_DURATION = 150;

    private final LinearLayout mMenu;
    private final int mAnimType;
    private OnFlipClickListener mListener;
    /**
     * Set by the first dismiss so later taps, Back presses or row clicks start no second fade and
     * no second listener call.
     */
    private boolean mDismissed;

    public interface OnFlipClickListener {
        void onItemClick(int position);

        /**
         * Called once, when closing begins; for a row click it follows onItemClick.
         */
        void dismiss();
    }

    private FlipShareView(Activity activity, View anchor, List<ShareItem> items, int animType) {
        super(activity);
        mAnimType = animType;
        setBackgroundColor(0x33000000);
        // Focusable in touch mode so requestFocus in show() can take key focus and Back reaches
        // onKeyDown.
        setFocusableInTouchMode(true);

        float density = getResources().getDisplayMetrics().density;
        int itemHeight = (int) (40 * density);
        // At least 100 dp wide, or the anchor's width if wider: at density 2 a 150 px anchor gives
        // 200 px rows.
        int menuWidth = Math.max(anchor.getWidth(), (int) (100 * density));
        mMenu = new LinearLayout(activity);
        mMenu.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            ShareItem item = items.get(i);
            TextView view = new TextView(activity);
            view.setText(item.title);
            view.setTextColor(item.titleColor);
            view.setBackgroundColor(item.bgColor);
            view.setTextSize(14);
            view.setGravity(Gravity.CENTER);
            // A final copy of the loop index for the click lambda, which reports it before
            // dismissing.
            final int position = i;
            view.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
                dismiss();
            });
            mMenu.addView(view, new LinearLayout.LayoutParams(menuWidth, itemHeight));
        }

        // 菜单左上角对齐锚点左下角，超出屏幕右边时左移
        int[] location = new int[2];
        // Window coordinates fit because the overlay fills the decor view; the anchor must already
        // be laid out, or its position and size read as 0.
        anchor.getLocationInWindow(location);
        LayoutParams params = new LayoutParams(menuWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Kept within 0 and screenWidth minus menuWidth: an anchor at x 900 on a 1080 px screen
        // with a 300 px menu gives 780; a menu wider than the screen sits at 0.
        params.leftMargin = Math.max(0, Math.min(location[0], screenWidth - menuWidth));
        params.topMargin = location[1] + anchor.getHeight();
        addView(mMenu, params);
    }

    public void setOnFlipClickListener(OnFlipClickListener listener) {
        mListener = listener;
    }

    private void show(Activity activity) {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Takes key focus so the Back key is delivered to this view.
        requestFocus();
        for (int i = 0; i < mMenu.getChildCount(); i++) {
            View item = mMenu.getChildAt(i);
            switch (mAnimType) {
                case TYPE_VERTICLE:
                    // Pivot on the top edge so the row unfolds downward from its top.
                    item.setRotationX(-90);
                    item.setPivotY(0);
                    break;
                case TYPE_HORIZONTAL:
                    item.setRotationY(-90);
                    // Pivot on the left edge so the row swings open from its left side.
                    item.setPivotX(0);
                    break;
                case TYPE_SLIDE:
                    item.setTranslationY(-item.getLayoutParams().height);
                    break;
                default:
                    break;
            }
            item.setAlpha(0);
            // Every property animates to its resting value, so an unknown anim type only fades in,
            // its rotation and translation being already 0.
            item.animate().rotationX(0).rotationY(0).translationY(0).alpha(1)
                    .setStartDelay(i * ITEM_DURATION).setDuration(ITEM_DURATION).start();
        }
    }

    public void dismiss() {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        animate().alpha(0).setDuration(ITEM_DURATION).withEndAction(() -> {
            // The parent is looked up when the fade ends, so a view already detached is skipped.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
        }).start();
        // The listener hears of the close at the start of the fade, before the view is removed.
        if (mListener != null) {
            mListener.dismiss();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 菜单之外的点击收起菜单
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        // Consumes every event so touches never reach the activity underneath; a row's click
        // listener takes its own touches before they get here.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static class Builder {
        private final Activity mActivity;
        private final View mAnchor;
        private final List<ShareItem> mItems = new ArrayList<>();
        private int mAnimType = TYPE_VERTICLE;

        public Builder(Activity activity, View anchor) {
            mActivity = activity;
            mAnchor = anchor;
        }

        public Builder addItems(List<ShareItem> items) {
            mItems.addAll(items);
            return this;
        }

        /** TYPE_VERTICLE、TYPE_HORIZONTAL、TYPE_SLIDE；其他值表示只淡入不翻转 */
        public Builder setAnimType(int animType) {
            mAnimType = animType;
            return this;
        }

        /** 创建并立即显示菜单 */
        public FlipShareView create() {
            // No check on the items: an empty Builder still shows a dimming overlay with no rows,
            // closed by a tap or Back.
            FlipShareView view = new FlipShareView(mActivity, mAnchor, mItems, mAnimType);
            view.show(mActivity);
            return view;
        }
    }
}
