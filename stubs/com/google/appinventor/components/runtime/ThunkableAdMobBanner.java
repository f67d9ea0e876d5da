// Stand-in for Thunkable's AdMob banner (an ad service, not rebuilt): it loads no ad and only logs
// what it was asked to load.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ThunkableAdMobBanner extends AndroidNonvisibleComponent {
  private String adUnitId;

  public ThunkableAdMobBanner(ComponentContainer container) {
    super(container.$form());
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void LoadAd() {
    Log.i("ThunkableAdMobBanner", "LoadAd " + adUnitId);
  }
}
