/*
 * Base class for ServiceMenuActivity that injects the activity's dependencies once a context is
 * available. The constructor registers a listener that calls inject(). inject() takes the
 * ServiceMenuActivityInjector from the activity's component and passes it this instance as a
 * ServiceMenuActivity. The remaining overrides only delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ServiceMenuActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ServiceMenuActivity extends BaseActivity {
  /**
   * Guards inject() so the listener and any direct call together inject at most once per activity
   * instance.
   */
  private boolean injected = false;

  Hilt_ServiceMenuActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Injection waits for this callback because the constructor runs before the activity has a
    // context.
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
      // The flag is set before the injector runs, so a nested call during injection returns at
      // once.
      injected = true;
      // Both casts require the runtime object to implement GeneratedComponentManagerHolder and to
      // be a ServiceMenuActivity. Otherwise a ClassCastException is thrown here.
      ServiceMenuActivityInjector injector = ((ServiceMenuActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ServiceMenuActivity>unsafeCast(this)).generatedComponent());
      injector.injectServiceMenuActivity(UnsafeCasts.<ServiceMenuActivity>unsafeCast(this));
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
