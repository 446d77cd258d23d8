/*
 * Base for ValidateSmsTokenActivity that performs its field injection. The constructor registers a
 * listener that calls inject once the activity's context is available. inject reaches the
 * component through this activity as a GeneratedComponentManagerHolder and hands the activity to
 * its ValidateSmsTokenActivityInjector. The other overrides only pass through to BaseActivity.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ValidateSmsTokenActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ValidateSmsTokenActivity extends BaseActivity {
  /**
   * Set before injecting, so every inject call after the first, from the listener or any other
   * caller, does nothing.
   */
  private boolean injected = false;

  Hilt_ValidateSmsTokenActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // This listener holds the only call to inject made within this class, and it runs when the
    // context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ValidateSmsTokenActivityInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectValidateSmsTokenActivity(UnsafeCasts.<ValidateSmsTokenActivity>unsafeCast(this));
    }
  }

  @Override
  public void attachBaseContext(Context context) {
    super.attachBaseContext(context);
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
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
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
