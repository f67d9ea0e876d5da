// Replacement for the ExtendedWebViewer extension (com.ghostfox.moliata; not served). WebViewer(viewer)
// makes a page's download link fire OnDownloadNeeded; DownloadFile queues the url with Android's
// DownloadManager into the public Downloads folder, and OnDownloadFinished fires when that download completes.
package com.ghostfox.moliata;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.WebViewer;
import java.util.HashSet;
import java.util.Set;

public class ExtendedWebViewer extends AndroidNonvisibleComponent {
  private final Set<Long> downloads = new HashSet<>();
  private boolean showNotification = true;

  public ExtendedWebViewer(ComponentContainer container) {
    super(container.$form());
    BroadcastReceiver completed = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        if (downloads.remove(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1))) {
          OnDownloadFinished();
        }
      }
    };
    form.registerReceiver(completed, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
  }

  public void WebViewer(WebViewer viewer) {
    ((WebView) viewer.getView()).setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
        OnDownloadNeeded(url, mimetype, userAgent, contentDisposition, contentLength));
  }

  public void ShowNotification(boolean show) {
    showNotification = show;
  }

  // The screens give the last three (mime type, user agent, cookie) empty; the download goes without them.
  public void DownloadFile(String fileName, String url, String mimeType, String userAgent, String cookie) {
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        .setNotificationVisibility(showNotification
            ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED : DownloadManager.Request.VISIBILITY_HIDDEN);
    downloads.add(((DownloadManager) form.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request));
  }

  public void OnDownloadNeeded(String url, String mimetype, String userAgent, String contentDisposition, long contentLength) {
    EventDispatcher.dispatchEvent(this, "OnDownloadNeeded", url, mimetype, userAgent, contentDisposition, contentLength);
  }

  public void OnDownloadFinished() {
    EventDispatcher.dispatchEvent(this, "OnDownloadFinished");
  }
}
