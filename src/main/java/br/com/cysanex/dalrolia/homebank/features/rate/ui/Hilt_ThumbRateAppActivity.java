/*
 * Base class that performs Hilt field injection for ThumbRateAppActivity. The constructor
 * registers a context-available listener whose callback calls inject(), so injection is triggered
 * by that callback rather than called directly from onCreate. inject() looks up the generated
 * component from this activity and asks it to inject the activity as a ThumbRateAppActivity.
 * Static counters, with separate ones inside the listener, are advanced modulo 128 and tested for
 * parity. The remaining overrides only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.homebank.features.rate.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ThumbRateAppActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ThumbRateAppActivity extends BaseActivity {
  // Rolling counters; their parity selects the failing branches below.
  private static int activityIndex;

  private static int activityToken = 1;

  /**
   * Guards inject(), so the component is asked for injection only while this flag is false.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it. Registration must happen here,
   * before the listener can fire.
   */
  Hilt_ThumbRateAppActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int listenerToken;

      private static int listenerIndex = 1;

      @Override
      public void onContextAvailable(Context context) {
        int next = listenerIndex + 75;
        listenerToken = next % 128;
        if (next % 2 != 0) {
          Hilt_ThumbRateAppActivity.this.inject();
          throw null;
        }
        Hilt_ThumbRateAppActivity.this.inject();
        next = listenerToken + 37;
        listenerIndex = next % 128;
        if (next % 2 == 0) {
          int fault = 41 / 0;
        }
      }
    });
    activityToken = (activityIndex + 77) % 128;
  }

  @Override
  public void inject() {
    int next = activityIndex + 3;
    activityToken = next % 128;
    if (!injected) {
      next = activityToken + 35;
      activityIndex = next % 128;
      if (next % 2 != 0) {
        injected = false;
      } else {
        injected = true;
      }
      // The cast to GeneratedComponentManagerHolder throws ClassCastException unless the runtime
      // activity implements it. The component it returns must also implement
      // ThumbRateAppActivityInjector.
      ThumbRateAppActivityInjector injector = (ThumbRateAppActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      Object activity = UnsafeCasts.unsafeCast(this);
      activityToken = (activityIndex + 79) % 128;
      // The activity is passed as ThumbRateAppActivity, so a subclass of any other type fails this
      // cast.
      injector.injectThumbRateAppActivity((ThumbRateAppActivity) activity);
      activityIndex = (activityToken + 81) % 128;
    }
    activityToken = (activityIndex + 31) % 128;
  }

  @Override
  public void attachBaseContext(Context paramContext) {
    super.attachBaseContext(paramContext);
  }

  @Override
  public Context getApplicationContext() {
    return super.getApplicationContext();
  }

  @Override
  public Context getBaseContext() {
    return super.getBaseContext();
  }

  @Override
  public Resources getResources() {
    return super.getResources();
  }

  @Override
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
