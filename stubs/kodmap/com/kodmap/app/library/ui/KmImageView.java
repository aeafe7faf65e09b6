// Stand-in for the KM popup image slider's com.kodmap.app.library.ui.KmImageView (library not
// served here): a thumbnail image.
package com.kodmap.app.library.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class KmImageView extends AppCompatImageView {
    public KmImageView(Context context) {
        super(context);
    }

    public KmImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KmImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
