/*
 * Base for DetailsActivity that runs Hilt field injection as soon as the activity gets a context.
 * The constructor registers a context-available listener, and that listener calls inject().
 * inject() casts this object to a component holder, obtains the DetailsActivityInjector from it
 * and injects the activity, guarded by a flag so that this happens at most once. The lifecycle and
 * context overrides only delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.statement.feature.transactiondetails.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.DetailsActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DetailsActivity extends BaseActivity {
  /**
   * Stays true once injection has been attempted, so later calls to inject() do nothing.
   */
  private boolean injected = false;

  Hilt_DetailsActivity() {
    super();
    // The listener is registered here so it exists before AndroidX fires context-available
    // callbacks during onCreate, which means fields are injected before subclass code after
    // super.onCreate runs.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Injects this activity once through the generated component.
  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeat call is skipped, and a failed injection is
      // not retried.
      injected = true;
      ((DetailsActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDetailsActivity(UnsafeCasts.<DetailsActivity>unsafeCast(this));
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
    // No injection happens here, because the context listener already ran it.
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
