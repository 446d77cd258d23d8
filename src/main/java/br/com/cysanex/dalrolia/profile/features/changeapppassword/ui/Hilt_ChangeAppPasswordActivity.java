/*
 * Base for ChangeAppPasswordActivity that fills its dependencies through Dagger Hilt. The
 * constructor registers a context-available listener. When the activity first gets its context,
 * that listener calls inject. inject takes the component held by this activity, casts it to
 * ChangeAppPasswordActivityInjector and injects the subclass instance. The injected flag keeps
 * later calls from injecting twice, and the remaining overrides only pass through to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ChangeAppPasswordActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeAppPasswordActivity extends BaseActivity {
  /**
   * Set on the first inject call and never cleared, so each instance asks its component only once.
   */
  private boolean injected = false;

  Hilt_ChangeAppPasswordActivity() {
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
      // Both casts rely on this instance holding a component and being a
      // ChangeAppPasswordActivity. If either does not hold, a ClassCastException is thrown.
      ChangeAppPasswordActivityInjector injector = ((ChangeAppPasswordActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      ChangeAppPasswordActivity activity = (ChangeAppPasswordActivity) UnsafeCasts.unsafeCast(this);
      injector.injectChangeAppPasswordActivity(activity);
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
