/*
 * Base activity for the evaluate-app screen that fills in its dependencies as soon as a context is
 * available. The constructor registers a context listener that calls inject. inject treats the
 * activity as a GeneratedComponentManagerHolder, takes its component as an
 * EvaluateAppActivityInjector and injects the activity as an EvaluateAppActivity. The lifecycle
 * and context overrides only delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.EvaluateAppActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EvaluateAppActivity extends BaseActivity {
  /**
   * Guards inject so that the component injects this activity at most once, even if inject runs
   * again from the listener or another caller.
   */
  private boolean injected = false;

  Hilt_EvaluateAppActivity() {
    super();
    registerContextListener();
  }

  // Injects dependencies once a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_EvaluateAppActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so a repeated call returns without touching the component.
    if (!injected) {
      injected = true;
      ((EvaluateAppActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEvaluateAppActivity(UnsafeCasts.<EvaluateAppActivity>unsafeCast(this));
    }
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
  public Resources getResources() {
    return super.getResources();
  }

  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
