/*
 * Base for CardSettingsActivity that injects its dependencies once. The constructor registers a
 * context-available listener that calls inject. inject asks this activity, treated as a component
 * holder, for its component and hands itself, cast to CardSettingsActivity, to
 * injectCardSettingsActivity. The remaining overrides only delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.CardSettingsInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardSettingsActivity extends BaseActivity {
  /**
   * Set to true before the component call, so any later inject, from the listener or elsewhere,
   * does nothing.
   */
  private boolean injected = false;

  Hilt_CardSettingsActivity() {
    super();

    initializeCardSettingsActivity();
  }

  private void initializeCardSettingsActivity() {
    // Injection is deferred until a context exists rather than run in the constructor, since the
    // component is reached through the activity.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The casts assume the concrete subclass is CardSettingsActivity and that this object is a
    // component holder.
    if (!injected) {
      injected = true;
      ((CardSettingsInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectCardSettingsActivity(UnsafeCasts.<CardSettingsActivity>unsafeCast(this));
    }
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
