// Stand-in for the KM popup image slider's
// com.kodmap.app.library.ui.zoomableImaveView.KmZoomableImageView (library not served here):
// an image that can be pinched to zoom (1x to 4x) when zooming is on.
package com.kodmap.app.library.ui.zoomableImaveView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class KmZoomableImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private boolean zoomable;
    private float scale = 1f;
    private ScaleGestureDetector detector;

    public KmZoomableImageView(Context context) {
        super(context);
    }

    public KmZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KmZoomableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) setZoom(1f);
    }

    public float getZoom() {
        return scale;
    }

    private void setZoom(float value) {
        scale = Math.max(1f, Math.min(MAX_SCALE, value));
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomable) return super.onTouchEvent(event);
        if (detector == null) {
            detector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector d) {
                    setZoom(scale * d.getScaleFactor());
                    return true;
                }
            });
        }
        detector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
