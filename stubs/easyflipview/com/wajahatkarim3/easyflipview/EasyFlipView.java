// Stand-in for EasyFlipView's com.wajahatkarim3.easyflipview.EasyFlipView (library not served
// here): a card with two children, the back (first child) and the front (second child, shown at
// start). flipTheView() turns the card over with a rotation about the vertical axis (horizontal
// type) or the horizontal axis, showing the other side half-way through.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {

    private static final long HALF_FLIP_MS = 200;

    private boolean flipEnabled = true;
    private boolean horizontal = false;
    private boolean frontShown = true;
    private boolean flipping;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyFlipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    public void setToHorizontalType() {
        horizontal = true;
    }

    public void setFlipEnabled(boolean enabled) {
        flipEnabled = enabled;
    }

    public void flipTheView() {
        if (!flipEnabled || flipping || getChildCount() < 2) return;
        flipping = true;
        float sign = frontShown ? 1f : -1f;
        rotateTo(90f * sign).withEndAction(() -> {
            frontShown = !frontShown;
            showSide();
            setAngle(-90f * sign);
            rotateTo(0f).withEndAction(() -> flipping = false).start();
        }).start();
    }

    private android.view.ViewPropertyAnimator rotateTo(float angle) {
        animate().setDuration(HALF_FLIP_MS);
        return horizontal ? animate().rotationY(angle) : animate().rotationX(angle);
    }

    private void setAngle(float angle) {
        if (horizontal) setRotationY(angle); else setRotationX(angle);
    }

    private void showSide() {
        if (getChildCount() < 2) return;
        getChildAt(0).setVisibility(frontShown ? View.INVISIBLE : View.VISIBLE);
        getChildAt(1).setVisibility(frontShown ? View.VISIBLE : View.INVISIBLE);
    }
}
