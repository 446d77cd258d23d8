/*
 * Abstract base for DialMyAppActivity that starts field injection once a context exists. The
 * constructor registers an OnContextAvailableListener through updateUserLocation. When that
 * listener fires, inject takes the activity's component as a DialMyAppActivityInjector and calls
 * injectDialMyAppActivity. The other overrides only call the superclass.
 */
package br.com.cysanex.dalrolia.features.dma.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.DialMyAppActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DialMyAppActivity extends BaseActivity {
  /**
   * Guards inject so the component injects this activity at most once, even if inject is called
   * again.
   */
  private boolean injected = false;

  Hilt_DialMyAppActivity() {
    // Register for the OnContextAvailableListener to perform generated component injection.
    updateUserLocation();
  }

  private void updateUserLocation() {

    // Register a OnContextAvailableListener. If it is already created within this state,
    // onContextAvailable will be called immediately. For more info see
    // androidx.activity.ComponentActivity#addOnContextAvailableListener.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Requires this object to be a DialMyAppActivity and a GeneratedComponentManagerHolder whose
   * component is a DialMyAppActivityInjector; otherwise a cast throws ClassCastException.
   */
  @Override
  public void inject() {
    // The flag is set before the injection call, so a call made during injection returns without
    // injecting twice.
    if (!injected) {
      injected = true;
      ((DialMyAppActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_DialMyAppActivity>unsafeCast(this))
          .generatedComponent()).injectDialMyAppActivity((DialMyAppActivity) UnsafeCasts.<Hilt_DialMyAppActivity>unsafeCast(this));
    }
  }

  @Override
  public void attachBaseContext(android.content.Context context) {
    super.attachBaseContext(context);
  }

  @Override
  public android.content.Context getApplicationContext() {
    return super.getApplicationContext();
  }

  @Override
  public android.content.Context getBaseContext() {
    return super.getBaseContext();
  }

  @Override
  public android.content.res.Resources getResources() {
    return super.getResources();
  }

  @Override
  public void onCreate(android.os.Bundle savedInstance) {
    super.onCreate(savedInstance);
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
