/*
 * Base for PixActivity that performs its field injection once, as soon as the activity's context
 * becomes available. The constructor registers the listener that triggers it. inject casts this
 * activity to the component-manager holder, takes its component as a PixActivityInjector and
 * injects the PixActivity. The remaining overrides only call through to BaseActivity.
 */
package br.com.cysanex.dalrolia.pix;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.PixActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PixActivity extends BaseActivity {
  /**
   * Set to true before injecting, so a second call, from the listener or elsewhere, returns early
   * instead of injecting twice.
   */
  private boolean injected = false;
  Hilt_PixActivity() {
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
    ((PixActivityInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPixActivity(UnsafeCasts.<PixActivity>unsafeCast(this));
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
