// Stand-in for the KM popup image slider's com.kodmap.app.library.ui.KmViewPager (library not
// served here): the pager of full-size images.
package com.kodmap.app.library.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class KmViewPager extends ViewPager {
    public KmViewPager(Context context) {
        super(context);
    }

    public KmViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
