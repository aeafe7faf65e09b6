// Stand-in for the KM popup image slider's com.kodmap.app.library.constant.ScaleType (library not
// served here): how slider images fill their page.
package com.kodmap.app.library.constant;

import android.widget.ImageView;

public enum ScaleType {
    FIT_CENTER, FIT_XY;

    public ImageView.ScaleType toImageViewScaleType() {
        return ImageView.ScaleType.valueOf(name());
    }
}
