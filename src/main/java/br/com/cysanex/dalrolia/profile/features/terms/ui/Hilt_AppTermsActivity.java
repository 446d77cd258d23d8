/*
 * Abstract base for AppTermsActivity that arranges its dependency injection. The constructor
 * registers a context-available listener, and when the activity's context becomes available, that
 * listener calls inject(). inject() asks the activity's component for an AppTermsActivityInjector
 * and injects this instance. The remaining overrides only delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.terms.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.AppTermsActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppTermsActivity extends BaseActivity {
  /**
   * Guards inject() so that component injection runs at most once per instance, even if inject()
   * is also called from elsewhere.
   */
  private boolean injected = false;

  Hilt_AppTermsActivity() {
    updateUserLocation();
  }

  private void updateUserLocation() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if ( !injected ) {
      // The flag is set before injecting, so a re-entrant call made during injection returns
      // without injecting a second time.
      injected = true;
      ((AppTermsActivityInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectAppTermsActivity(
        UnsafeCasts.<AppTermsActivity>unsafeCast(this));
    }
  }

  @Override
  public void attachBaseContext(Context baseContext) {
    super.attachBaseContext(baseContext);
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
