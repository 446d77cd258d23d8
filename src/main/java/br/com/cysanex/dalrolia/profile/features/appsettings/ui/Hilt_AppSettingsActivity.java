/*
 * Base class for AppSettingsActivity that injects its fields at most once per instance. The
 * constructor registers a context-available listener, so inject() runs once the activity has its
 * context. inject() treats the activity as a GeneratedComponentManagerHolder, casts its component
 * to AppSettingsInjector and passes the activity to it. The lifecycle and context overrides only
 * delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.appsettings.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.AppSettingsInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppSettingsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AppSettingsActivity() {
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

  @Override
  public void inject() {
    // The flag is set before injecting, so later calls do nothing, whether they come from another
    // dispatch or a direct call. A failed injection is therefore not retried.
    if (!injected) {
      injected = true;
      ((AppSettingsInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAppSettingsActivity(UnsafeCasts.<AppSettingsActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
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
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
