/*
 * Injects dependencies into ExcludeAccountConfirmationActivity once the activity has a context.
 * The constructor registers a listener whose callback calls inject(). inject() looks up the
 * component this activity holds, treats it as an ExcludeAccountConfirmationInjector, and passes
 * the activity to it. The injected flag turns any later inject() call into a no-op. The context,
 * resource and lifecycle overrides only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ExcludeAccountConfirmationInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExcludeAccountConfirmationActivity extends BaseActivity {
  /**
   * Set before injection runs, so a repeated or reentrant inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_ExcludeAccountConfirmationActivity() {
    super();
    // The listener is registered here, before any lifecycle callback, so it is already in place
    // when the context becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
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
      // Both casts assume this object is a GeneratedComponentManagerHolder whose component
      // implements ExcludeAccountConfirmationInjector, and that it is an
      // ExcludeAccountConfirmationActivity. Any other type fails with a ClassCastException.
      injected = true;
      ((ExcludeAccountConfirmationInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectExcludeAccountConfirmationActivity((ExcludeAccountConfirmationActivity) UnsafeCasts.unsafeCast(this));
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
