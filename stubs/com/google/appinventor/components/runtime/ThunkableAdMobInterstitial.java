// Stand-in for Thunkable's AdMob interstitial (an ad service, not rebuilt): it shows no ad and only logs
// what it was asked to show. AdLoaded is fired only by the ad network's call of AdLoaded(), never by itself.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ThunkableAdMobInterstitial extends AndroidNonvisibleComponent {
  private String adUnitId;

  public ThunkableAdMobInterstitial(ComponentContainer container) {
    super(container.$form());
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void ShowAd() {
    Log.i("ThunkableAdMobInterstitial", "ShowAd " + adUnitId);
  }

  public void AdLoaded() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}
