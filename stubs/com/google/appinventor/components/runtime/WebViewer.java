// Replacement for App Inventor's WebViewer (the App Inventor runtime is not served): an Android WebView that shows
// pages inside the app.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
  public WebViewer(ComponentContainer container) {
    super(container, new WebView(container.$form()));
    webView().setWebViewClient(new WebViewClient());
    webView().getSettings().setJavaScriptEnabled(true);
  }

  public void HomeUrl(String url) {
    webView().loadUrl(url);
  }

  public String CurrentPageTitle() {
    String title = webView().getTitle();
    return title == null ? "" : title;
  }

  private WebView webView() {
    return (WebView) getView();
  }
}
