/*
 * Base class for ProfileInfoActivity that performs Hilt field injection once a context is
 * available. The constructor registers a listener, so injection happens as part of the activity's
 * creation without an explicit call. inject() casts this to a component holder, treats its
 * component as a ProfileInfoActivityInjector and injects the activity. The lifecycle and context
 * overrides only delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.information.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ProfileInfoActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileInfoActivity extends BaseActivity {
  /**
   * Guards inject() so that repeated calls, from the listener or through BaseActivity, inject only
   * once.
   */
  private boolean injected = false;

  Hilt_ProfileInfoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
      // Set before injecting, so a call that re-enters during injection returns without injecting
      // a second time.
      injected = true;
      ((ProfileInfoActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileInfoActivity(UnsafeCasts.<ProfileInfoActivity>unsafeCast(this));
    }
  }

  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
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

  @Override
  public Context getBaseContext() {
    return super.getBaseContext();
  }

  @Override
  public Context getApplicationContext() {
    return super.getApplicationContext();
  }

  @Override
  public Resources getResources() {
    return super.getResources();
  }
}
