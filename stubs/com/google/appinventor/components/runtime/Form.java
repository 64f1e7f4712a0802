// Stand-in for App Inventor's Form: the screen's activity, its environments and the layout of its components.
package com.google.appinventor.components.runtime;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import gnu.mapping.Symbol;

import java.util.HashMap;

public abstract class Form extends AppCompatActivity implements Component
{
  public static Form activeForm;
  public final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  public final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  public LinearLayout layout;

  @Override
  public void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  public void onBackPressed()
  {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed"))
      super.onBackPressed();
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

  public void Title(String title) { setTitle(title); }

  public void ScreenOrientation(String orientation)
  {
    // This stub maps every value other than portrait and landscape, including sensor and user, to
    // unspecified; App Inventor's Form honours sensor and user as orientations of their own.
    setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void BackgroundColor(int argb) { layout.setBackgroundColor(argb); }
  public void PrimaryColor(int argb) { getSupportActionBar().setBackgroundDrawable(new ColorDrawable(argb)); }
  public void PrimaryColorDark(int argb) { getWindow().setStatusBarColor(argb); }

  public void TitleVisible(boolean visible)
  {
    if (visible)
      getSupportActionBar().show();
    else
      getSupportActionBar().hide();
  }

  public void ShowStatusBar(boolean show)
  {
    getWindow().setFlags(show ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }
}
