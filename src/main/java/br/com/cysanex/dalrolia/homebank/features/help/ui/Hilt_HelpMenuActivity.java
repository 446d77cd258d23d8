/*
 * Base activity for HelpMenuActivity that runs dependency injection at most once. The constructor
 * registers a context-available listener. When it fires, inject() casts the activity's component
 * to HelpMenuActivityInjector and asks it to fill this activity's fields. The remaining overrides
 * only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.homebank.features.help.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.HelpMenuActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HelpMenuActivity extends BaseActivity {
  /**
   * Guards inject() so fields are filled at most once, even if the listener fires again or
   * inject() is also called directly.
   */
  private boolean injected = false;

  Hilt_HelpMenuActivity() {
    super();
    _initHiltInternalAudit();
  }

  private void _initHiltInternalAudit() {
    // Registered in the constructor, so the listener is in place before the activity dispatches
    // its context-available callbacks.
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
      // Set before the component call, so a nested call made during injection returns without
      // injecting twice.
      injected = true;
      ((HelpMenuActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHelpMenuActivity(UnsafeCasts.unsafeCast(this));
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
