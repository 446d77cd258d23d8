/*
 * Base for ChangeAppPasswordSuccessActivity that gives it its Dagger Hilt dependencies once the
 * activity has a context. Registering the listener in the constructor makes injection happen
 * before the activity can use its fields. The listener calls inject, which reads the component
 * this activity holds, casts it to ChangeAppPasswordSuccessActivityInjector and injects the
 * subclass. A boolean flag turns repeat calls into no-ops. The lifecycle and context methods
 * simply delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ChangeAppPasswordSuccessActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeAppPasswordSuccessActivity extends BaseActivity {
  /**
   * Flipped to true before injecting, so a second inject call, from the listener or elsewhere,
   * returns without touching the component.
   */
  private boolean injected = false;

  Hilt_ChangeAppPasswordSuccessActivity() {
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
      injected = true;
      // The component must implement ChangeAppPasswordSuccessActivityInjector, or this cast
      // throws.
      ChangeAppPasswordSuccessActivityInjector injector = ((ChangeAppPasswordSuccessActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      ChangeAppPasswordSuccessActivity activity = (ChangeAppPasswordSuccessActivity) UnsafeCasts.unsafeCast(this);
      injector.injectChangeAppPasswordSuccessActivity(activity);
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
