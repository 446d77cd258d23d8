/*
 * Base class for FirstAccessActivity that runs dependency injection once a Context becomes
 * available. The constructor registers a listener, and inject() casts this activity to the
 * generated component holder, treats its component as a FirstAccessActivityInjector and injects
 * the activity. The lifecycle and context overrides only delegate to the superclass.
 */
package br.com.cysanex.dalrolia.features.firstaccess.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.FirstAccessActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FirstAccessActivity extends BaseActivity {
  /**
   * inject() is public and can be reached more than once, so this flag makes every call after the
   * first return immediately.
   */
  private boolean injected = false;

  Hilt_FirstAccessActivity() {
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
    if (injected) return;

	// Set before injecting, so a repeat call made while injection is still running also returns
	// early.
	injected = true;
    ((FirstAccessActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFirstAccessActivity((FirstAccessActivity) UnsafeCasts.unsafeCast(this));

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
