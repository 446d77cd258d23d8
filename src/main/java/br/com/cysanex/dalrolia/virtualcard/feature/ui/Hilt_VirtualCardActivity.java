/*
 * Injects VirtualCardActivity's dependencies. The constructor registers a context-available
 * listener. When the listener fires, inject() treats this activity as a component holder, gets its
 * generated component as a VirtualCardActivityInjector, and injects this object as a
 * VirtualCardActivity. Injection therefore waits until a context exists instead of running during
 * construction.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.VirtualCardActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VirtualCardActivity extends BaseActivity {
  /**
   * Once inject() has run, this flag makes later calls return at once, so injection happens at
   * most once per instance.
   */
  private boolean injected = false;

  Hilt_VirtualCardActivity() {
    super();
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
    if (injected) {
      return;
    }
    injected = true;
    ((VirtualCardActivityInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
        .injectVirtualCardActivity(UnsafeCasts.<VirtualCardActivity>unsafeCast(this));
  }

  /**
   * This override and the ones below only forward to the superclass implementation.
   */
  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
  }

  @Override
  public android.content.Context getApplicationContext() {
    return super.getApplicationContext();
  }

  @Override
  public android.content.Context getBaseContext() {
    return super.getBaseContext();
  }

  @Override
  public android.content.res.Resources getResources() {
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
