/*
 * Checks the companion path on hd. With runtime's repl flag set, running a fresh hd module applies
 * its code to the hd form already open instead of to itself. It replaces Web_Viewer1 with a new
 * WebViewer that is bound in that form's environment and loads the set URL. It also binds the
 * evaluated module's BackPressed handler, so the back key on the open form starts awal.
 */
package com.calvaria.bussimulatorbusindonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.google.appinventor.components.runtime.WebViewer;
import com.google.youngandroid.runtime;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReplTest {
  @Test
  public void theCompanionEvaluatesAScreensCodeIntoTheCurrentForm() throws Exception {
    hd current = Robolectric.buildActivity(hd.class).setup().get();
    WebViewer designed = current.Web_Viewer1;
    hd evaluated = new hd();
    // The flag is static, so the finally block resets it even if run throws, keeping other tests
    // out of repl mode.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      evaluated.run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    // Not the designed component: evaluation built a new WebViewer and stored it on the open form.
    assertNotSame(designed, current.Web_Viewer1);
    assertSame(current.Web_Viewer1, current.lookupInFormEnvironment(misc.string$To$Symbol("Web_Viewer1")));
    assertEquals("https://drive.google.com/drive/folders/FOLDER_ID?usp=sharing", shadowOf(ScreensOpenTest.webView(current)).getLastLoadedUrl());
    // The handler bound in the open form's environment is the evaluated instance's own value, not
    // the open form's.
    assertSame(evaluated.hd$BackPressed, current.lookupInFormEnvironment(misc.string$To$Symbol("hd$BackPressed")));
    current.onBackPressed();
    assertEquals(awal.class.getName(), shadowOf(current).getNextStartedActivity().getComponent().getClassName());
  }
}
