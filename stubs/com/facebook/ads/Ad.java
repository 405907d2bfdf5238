// Stand-in for the ad service's SDK, which no registry here serves: an ad that a listener hears of.
package com.facebook.ads;

public interface Ad {
}
