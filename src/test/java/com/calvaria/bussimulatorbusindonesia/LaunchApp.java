/*
 * Finds the Activity that the manifest marks as the launcher, and builds it the way Android starts
 * an app. launch() is shared with AwalTest. The start() test prints the launched screen's title,
 * then walks its view tree depth first, printing each WebView's last loaded URL and each button's
 * text, and skips other views.
 */
package com.calvaria.bussimulatorbusindonesia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// Starts the app as Android does (the manifest's launch intent) and prints what its first screen shows.
// Run it with: mvn -q test -Dtest=LaunchApp
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
  static ActivityController<? extends Activity> launch() throws Exception {
    // getLaunchIntentForPackage gives null when no activity handles the launcher intent, and the
    // next line would then throw NullPointerException.
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // Passing the intent makes it the activity's getIntent(). setup() runs create, start and
    // resume.
    return Robolectric.buildActivity(screen, intent).setup();
  }

  @Test
  public void start() throws Exception {
    Activity screen = launch().get();
    System.out.println("Screen: " + screen.getTitle());
    print(screen.findViewById(android.R.id.content));
  }

  private static void print(View view) {
    // A WebView is itself a ViewGroup, so it is tested first and its inner views are not walked.
    if (view instanceof WebView) {
      System.out.println("Web viewer: " + shadowOf((WebView) view).getLastLoadedUrl());
    } else if (view instanceof Button) {
      System.out.println("Button: " + ((Button) view).getText());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
