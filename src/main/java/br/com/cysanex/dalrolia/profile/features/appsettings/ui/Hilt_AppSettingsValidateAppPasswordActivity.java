/*
 * Base class for AppSettingsValidateAppPasswordActivity that injects its fields at most once per
 * instance. The constructor hooks injection to the moment the activity's context becomes
 * available. inject() gets the component from the activity as a GeneratedComponentManagerHolder,
 * casts it to AppSettingsValidateAppPasswordInjector and hands the activity over. The remaining
 * overrides only call through to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.appsettings.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.AppSettingsValidateAppPasswordInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppSettingsValidateAppPasswordActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AppSettingsValidateAppPasswordActivity() {
    _initHiltInternal();
  }

  /**
   * The listener is added from the constructor so that it exists before the context arrives.
   * Registering it later could miss that dispatch and leave the injected fields null.
   */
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
    // Marking the instance injected first turns any repeated call into a no-op. It also means an
    // injection that throws is not attempted again.
    if (!injected) {
      injected = true;
      ((AppSettingsValidateAppPasswordInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAppSettingsValidateAppPasswordActivity(UnsafeCasts.<AppSettingsValidateAppPasswordActivity>unsafeCast(this));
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
