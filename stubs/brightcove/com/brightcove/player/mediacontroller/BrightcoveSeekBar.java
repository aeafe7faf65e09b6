// Stand-in for the Brightcove player SDK's com.brightcove.player.mediacontroller.BrightcoveSeekBar
// (SDK not served here): a plain seek bar.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class BrightcoveSeekBar extends AppCompatSeekBar {
    public BrightcoveSeekBar(Context context) {
        super(context);
    }

    public BrightcoveSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightcoveSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
