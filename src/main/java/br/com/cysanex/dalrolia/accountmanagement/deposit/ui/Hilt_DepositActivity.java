/*
 * Base class for DepositActivity that performs Hilt field injection. The constructor registers a
 * context-available listener, and when that listener fires, inject() casts this activity to the
 * component holder, gets its component and calls injectDepositActivity on itself. The lifecycle
 * and context overrides only delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.DepositActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DepositActivity extends BaseActivity {
  /**
   * Guards inject() so injection runs at most once, even if inject() is also called directly.
   */
  private boolean injected = false;

  Hilt_DepositActivity() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    addInjectionListener();
  }

  // Injects the activity once a context is available
  private void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // Set before injecting, so a nested call made during injection returns early instead of
    // injecting twice.
    injected = true;
    ((DepositActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDepositActivity(UnsafeCasts.<DepositActivity>unsafeCast(this));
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
