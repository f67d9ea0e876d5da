/*
 * Robolectric tests of the livery download path. A call to the WebView's download listener, as a
 * click on a download link would make, reaches the screen's OnDownloadNeeded handler, which queues
 * a DownloadManager request into Downloads named after the page title and shows a toast. A
 * completion broadcast for that id brings a second toast. A URL that DownloadManager refuses shows
 * a Runtime Error dialog, and its button finishes the screen.
 */
package com.calvaria.bussimulatorbusindonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
  /**
   * Robolectric's shadow records enqueued requests without downloading, so the tests read the
   * queue back by index.
   */
  private static ShadowDownloadManager downloads(Activity screen) {
    return shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
  }

  private static void clickDownloadLink(Activity screen, String url) throws Exception {
    // The listener is the one installed on the screen's WebView. The user agent, disposition, mime
    // type and length of 1024 are fixed test values.
    shadowOf(ScreensOpenTest.webView(screen)).getDownloadListener().onDownloadStart(url, "Mozilla/5.0", "attachment", "image/png", 1024);
  }

  private static void downloadRoundTrip(Class<? extends Activity> screenClass, String downloading, String finished) throws Exception {
    Activity screen = Robolectric.buildActivity(screenClass).setup().get();
    WebView page = ScreensOpenTest.webView(screen);
    // Counting first keeps the checks valid if setup already queued something. With before = 0,
    // the new request is index 0 and the count becomes 1.
    int before = downloads(screen).getRequestCount();
    clickDownloadLink(screen, "https://livery.example/jetbus3.png");
    assertEquals(before + 1, downloads(screen).getRequestCount());
    DownloadManager.Request request = downloads(screen).getRequest(before);
    assertEquals(Uri.parse("https://livery.example/jetbus3.png"), shadowOf(request).getUri());
    Uri folder = Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    // The file name comes from the page title plus ".png". A title of T gives the Downloads folder
    // with T.png appended.
    assertEquals(Uri.withAppendedPath(folder, page.getTitle() + ".png"), shadowOf(request).getDestination());
    assertEquals(downloading, ShadowToast.getTextOfLatestToast());

    // The id sent is before, which the test takes to be the id enqueue returned. The component
    // fires OnDownloadFinished only for ids it queued and still holds, so any other id leaves the
    // earlier toast in place.
    screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, (long) before));
    // Idling the main looper runs the broadcast receiver and the handler before the toast is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(finished, ShadowToast.getTextOfLatestToast());

    // After completion the listener stays installed, so a second link queues a second request.
    clickDownloadLink(screen, "https://livery.example/legacy.png");
    assertEquals(before + 2, downloads(screen).getRequestCount());
  }

  @Test
  public void aDownloadLinkQueuesTheLiveryAndTellsWhenItIsDone() throws Exception {
    // req is not tested because its frame has no download event cases. Each other screen's toasts
    // differ slightly in text, so each screen passes its own.
    downloadRoundTrip(hd.class, "Downloading....,", "Download Selesai :)");
    downloadRoundTrip(sdd.class, "Downloading..,", "Download Selesai :)");
    downloadRoundTrip(shd.class, "Downloading...,", "Download selesai :)");
    downloadRoundTrip(xhd.class, "Downloading...,", "Dowwnload selesai :)");
    downloadRoundTrip(tutor.class, "Downloading...,", "Download Selesai :)");
  }

  @Test
  public void aLinkThatDownloadManagerRefusesShowsTheErrorDialogWhoseButtonEndsTheScreen() throws Exception {
    Activity screen = Robolectric.buildActivity(hd.class).setup().get();
    // Android's Request constructor throws IllegalArgumentException for any scheme other than http
    // or https. The message checked below is that exception's message.
    clickDownloadLink(screen, "data:image/png;base64,AAAA");
    assertEquals(0, downloads(screen).getRequestCount());
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
    assertEquals("Can only download HTTP/HTTPS URIs: data:image/png;base64,AAAA", shadowOf(dialog).getMessage().toString());
    // The neutral button's click runs through the main looper, which is why the looper is idled
    // before checking that the screen is finishing.
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }
}
