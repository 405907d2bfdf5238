// Stand-in for the ad service's SDK, which no registry here serves: a native ad's icon, left empty.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MediaView extends ImageView {
    public MediaView(Context context, AttributeSet attrs) {
        // Stays blank; the SDK loads the ad's icon here.
        super(context, attrs);
    }
}
