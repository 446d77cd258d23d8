/*
 * Base for TedDepositActivity that injects its dependencies once. The constructor registers a
 * listener, and the first available context triggers inject(). inject() takes the activity's
 * component through GeneratedComponentManagerHolder, treats it as a TedDepositActivityInjector and
 * injects the activity. The injected flag turns later calls into no-ops, and the lifecycle and
 * context overrides only delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.TedDepositActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A class extending {@link BaseActivity}, but Hilt enabled.
 */
public abstract class Hilt_TedDepositActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Registering in the constructor means the listener is in place before any context is attached.
   */
  Hilt_TedDepositActivity() {
    addInjectionListener();
  }

  // Injects dependencies as soon as a context becomes available.
  private void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_TedDepositActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Repeated context callbacks or explicit inject() calls do nothing after the first; the flag
    // is set before injecting, so an injection that fails is not retried.
    if (!injected) {
      injected = true;
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      ((TedDepositActivityInjector) component).injectTedDepositActivity((TedDepositActivity) UnsafeCasts.unsafeCast(this));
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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
