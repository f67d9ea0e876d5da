// Replacement for App Inventor's Form (the App Inventor runtime is not served): a screen, as an Android Activity.
// On create it becomes the active form, runs the screen's $define() and fires its Initialize event;
// the back key fires BackPressed and ends the screen only when no handler took it.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout layout;
  private String openScreenAnimation;
  private String closeScreenAnimation;

  public static Form getActiveForm() {
    return activeForm;
  }

  // Opens the screen of that name (a class of the active form's package).
  public static void switchForm(String screenName) {
    Intent intent = new Intent().setClassName(activeForm, activeForm.getClass().getPackage().getName() + "." + screenName);
    activeForm.startActivity(intent);
    activeForm.animate(activeForm.openScreenAnimation);
  }

  @Override
  protected void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  @Override
  public void finish() {
    super.finish();
    animate(closeScreenAnimation);
  }

  public abstract void $define();

  // Runs a new component's own Initialize method, where it has one.
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // nothing to initialize
    }
  }

  public void ActionBar(boolean enabled) {
    showActionBar(enabled);
  }

  public void TitleVisible(boolean visible) {
    showActionBar(visible);
  }

  public void Title(String title) {
    setTitle(title);
  }

  // 1 top, 2 center, 3 bottom
  public void AlignVertical(int alignment) {
    layout.setGravity(new int[] {Gravity.NO_GRAVITY, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM}[alignment]);
  }

  public void OpenScreenAnimation(String animation) {
    openScreenAnimation = animation;
  }

  public void CloseScreenAnimation(String animation) {
    closeScreenAnimation = animation;
  }

  // AppName names the app when it is built, Sizing says how the designer scales it, and AboutScreen
  // fills the About menu, which these screens do not have: at run time they do nothing.
  public void AppName(String name) {}

  public void Sizing(String sizing) {}

  public void AboutScreen(String about) {}

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView());
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  private void showActionBar(boolean shown) {
    ActionBar actionBar = getActionBar();
    if (actionBar != null) {
      if (shown) {
        actionBar.show();
      } else {
        actionBar.hide();
      }
    }
  }

  private void animate(String animation) {
    if ("fade".equals(animation)) {
      overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
  }
}
