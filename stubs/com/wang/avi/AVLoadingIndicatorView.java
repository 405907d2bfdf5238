// Stand-in for the loading-indicator view library, which no registry here serves: a plain spinner.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        // Plain ProgressBar; the library draws custom animations.
        super(context, attrs);
    }
}
