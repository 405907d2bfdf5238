// Stand-in for the ad service's SDK, which no registry here serves: a banner's size.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
