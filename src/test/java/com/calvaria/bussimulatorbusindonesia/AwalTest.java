/*
 * Robolectric tests for the start screen awal and the six screens it opens. The first test
 * launches the app from its manifest intent, expects the first child of the content view to hold
 * exactly one button per screen, titled with that screen's class name, and clicks each button,
 * checking that the started intent builds an instance of that class. The second test builds each
 * screen alone and expects back to start awal without finishing the screen, and back on awal to
 * finish it.
 */
package com.calvaria.bussimulatorbusindonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AwalTest {
  /**
   * The order must match the buttons on awal: entry i is compared with child i for its text and
   * its target.
   */
  private static final Class<?>[] SCREENS = {hd.class, sdd.class, shd.class, xhd.class, req.class, tutor.class};

  @Test
  public void eachButtonOfAwalOpensItsScreen() throws Exception {
    ActivityController<? extends Activity> start = LaunchApp.launch();
    Activity awal = start.get();
    // The button container is taken to be the single layout set as content. The count check below
    // also rules out any other views in it.
    ViewGroup buttons = (ViewGroup) ((ViewGroup) awal.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(SCREENS.length, buttons.getChildCount());
    for (int i = 0; i < SCREENS.length; i++) {
      Button button = (Button) buttons.getChildAt(i);
      assertEquals(SCREENS[i].getSimpleName(), button.getText().toString());
      button.performClick();
      // Taking the next started intent consumes it, so each pass sees only the intent this click
      // started.
      Intent started = shadowOf(awal).getNextStartedActivity();
      assertEquals(SCREENS[i].getName(), started.getComponent().getClassName());
      Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
      assertTrue(SCREENS[i].isInstance(Robolectric.buildActivity(screen, started).setup().get()));
      // The screen built above became the active form when it was created. Pausing and resuming
      // awal makes awal active again, so the next click opens from awal.
      start.pause().resume(); // back on awal
    }
  }

  @Test
  public void backKeyReturnsToAwalAndClosesTheAppOnAwal() {
    for (Class<?> screenClass : SCREENS) {
      Activity screen = Robolectric.buildActivity(screenClass.asSubclass(Activity.class)).setup().get();
      screen.onBackPressed();
      // A handled BackPressed starts awal instead of running the default back action, so the
      // screen must not be finishing.
      assertEquals(awal.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
      assertFalse(screen.isFinishing());
    }
    Activity awal = Robolectric.buildActivity(awal.class).setup().get();
    // On awal the test expects no handler to take the key, so the Activity default finishes it.
    awal.onBackPressed();
    assertTrue(awal.isFinishing());
  }
}
