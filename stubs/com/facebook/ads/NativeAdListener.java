// Stand-in for the ad service's SDK, which no registry here serves: a native ad's reports.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
