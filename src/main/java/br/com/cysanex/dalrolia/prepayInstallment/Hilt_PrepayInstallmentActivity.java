/*
 * Base activity that injects PrepayInstallmentActivity once a context exists. The constructor
 * registers a context-available listener, and the listener calls inject(). inject() takes the
 * component from GeneratedComponentManagerHolder, casts it to PrepayInstallmentActivityInjector
 * and passes this activity to it. The injected flag stops that work from repeating on the same
 * instance. The lifecycle and context overrides only delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.prepayInstallment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.PrepayInstallmentActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrepayInstallmentActivity extends BaseActivity {
  // Counters mixed on each call; on some parities the code divides by zero or throws.
  private static int lastState;

  private static int guardCounter = 1;

  /**
   * Set before the injector runs, so a repeated inject() skips injection even if the first attempt
   * threw.
   */
  private boolean injected = false;

  Hilt_PrepayInstallmentActivity() {
    updateUserLocation();
  }

  private void updateUserLocation() {
    // Injects the activity as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int pendingState;

      // Shadows the outer guardCounter, so the listener's updates leave the activity's own
      // counters unchanged.
      private static int guardCounter = 1;

      @Override
      public void onContextAvailable(Context context) {
        int next = pendingState + 53;
        guardCounter = next % 128;
        Hilt_PrepayInstallmentActivity.this.inject();
        next = pendingState + 57;
        guardCounter = next % 128;
      }
    });
    int next = guardCounter + 35;
    lastState = next % 128;
  }

  @Override
  public void inject() {
    // lastState starts at 0 and is written only as guardCounter + 35, while guardCounter is always
    // set to lastState plus an odd number, so lastState stays even. Each value tested here is
    // therefore odd and the checks pass; for example, a lastState of 36 gives 69, 157 and 109.
    int next = lastState + 33;
    guardCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    if (!injected) {
      injected = true;
      GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
      next = lastState + 121;
      guardCounter = next % 128;
      PrepayInstallmentActivityInjector injector = (PrepayInstallmentActivityInjector) holder.generatedComponent();
      Object activity = UnsafeCasts.unsafeCast(this);
      if (next % 2 == 0) {
        int trap = 95 / 0;
      }
      next = lastState + 73;
      guardCounter = next % 128;
      injector.injectPrepayInstallmentActivity((PrepayInstallmentActivity) activity);
      if (next % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }
    next = lastState + 25;
    guardCounter = next % 128;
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
