/*
 * Injects dependencies into the activity once its context exists. The constructor registers a
 * context-available listener that calls inject. inject then asks the component held by this
 * activity to fill the fields of UnconfirmedCellActivity. The injected flag limits injection to
 * one run, even if the listener fires again or inject is called directly. The context and
 * lifecycle overrides only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.commons.features.unconfirmedcell.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.UnconfirmedCellActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnconfirmedCellActivity extends BaseActivity {
  /**
   * Set before the component call, so any later inject call returns early instead of injecting a
   * second time.
   */
  private boolean injected = false;

  Hilt_UnconfirmedCellActivity() {
    observeLoadingState();
  }

  private void observeLoadingState() {
    // The listener runs when the activity's context becomes available, because at construction
    // time there is no context yet.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The cast below assumes this object is a GeneratedComponentManagerHolder whose component
    // implements UnconfirmedCellActivityInjector.
    if (injected) {
      return;
    }injected = true;
    ((UnconfirmedCellActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUnconfirmedCellActivity(UnsafeCasts.<UnconfirmedCellActivity>unsafeCast(this));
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
