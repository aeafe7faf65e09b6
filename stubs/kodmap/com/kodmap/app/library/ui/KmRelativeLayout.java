// Stand-in for the KM popup image slider's com.kodmap.app.library.ui.KmRelativeLayout (library not
// served here): the root of a slider or thumbnail item.
package com.kodmap.app.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class KmRelativeLayout extends RelativeLayout {
    public KmRelativeLayout(Context context) {
        super(context);
    }

    public KmRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KmRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
