/*
 * Runs dependency injection for the success-email-change screen. A context-available listener,
 * registered from the constructor, calls inject. On an instance's first inject call, the
 * activity's generated component is cast to SuccessChangeEmailActivityInjector, which then
 * receives this activity as SuccessChangeEmailActivity. The static stateCode and flowState
 * counters are shared by every instance and recomputed modulo 128 at each step, but the injector
 * never reads them. The overrides after inject simply delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.email.ui.successemailchange;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.SuccessChangeEmailActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SuccessChangeEmailActivity extends BaseActivity {
  // Counters updated by opaque arithmetic around each step
  private static int stateCode;
  private static int flowState = 1;
  /**
   * Instance flag checked by inject; once true, the component lookup and the injector call are
   * skipped.
   */
  private boolean injected = false;

  Hilt_SuccessChangeEmailActivity() {
    // Registering here means the listener is attached before onCreate dispatches context
    // availability, so injection runs inside onCreate.
    observeLoadingState();
  }

  private void observeLoadingState() {
    if (2 % 2 == 0) {
    }
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int stateA = 1;
      private static int stateB;

      @Override
      public void onContextAvailable(Context context) {
          int remainder = 2 % 2;
          int current = stateA;
          int next = (current & ~71 | ~current & 71) - ~-(-((current & 71) << 1)) - 1;
          stateB = next % 128;
          if (next % 2 != 0) {
              Hilt_SuccessChangeEmailActivity.this.inject();
              throw null;
          }

        Hilt_SuccessChangeEmailActivity.this.inject();
      }
    });
    // -2 - ~(stateCode + 4) equals stateCode + 3, so with the initial stateCode of 0, flowState
    // becomes 3.
    int next = -2 - ~(stateCode + 4);
    flowState = next % 128;
    if (next % 2 == 0) {
      int crash = 22 / 0;
    }
  }

  @Override
  public void inject() {
    if (2 % 2 == 0) {
    }
    int current = stateCode;
    int common = current & 9;
    int merged = current ^ 9 | common;
    int sum = (common ^ merged) + ((common & merged) << 1);
    flowState = sum % 128;
    if (sum % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    if (!injected) {
      // Both parity branches below set injected, so the injection block continues whichever parity
      // current has.
      current += 23;
      flowState = current % 128;
      if (current % 2 == 0) {
        injected = true;
      } else {
        injected = true;
      }

      // The runtime class of this activity must implement GeneratedComponentManagerHolder for this
      // cast to succeed.
      GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
      int state = flowState;
      int low = state & 1;
      int mixed = low + (state ^ 1 | low);
      stateCode = mixed % 128;
      int mixedParity = mixed % 2;

      // The component is cast to SuccessChangeEmailActivityInjector, and this activity is cast to
      // the concrete SuccessChangeEmailActivity just before the call.
      SuccessChangeEmailActivityInjector injector = (SuccessChangeEmailActivityInjector) holder.generatedComponent();
      Object target = UnsafeCasts.unsafeCast(this);
      int before = flowState;
      int both = before & 3;
      int either = (before | 3) & ~both;
      int doubled = -(-(both << 1));
      int result = ((either | doubled) << 1) - (either ^ doubled);
      stateCode = result % 128;
      int resultParity = result % 2;
      // The injector fills the subclass's members here, after the component lookup and after
      // injected has been set.
      injector.injectSuccessChangeEmailActivity((SuccessChangeEmailActivity) target);
      if (resultParity != 0) {
        throw null;
      }
    }

    int last = flowState;
    int lastCommon = last & 29;
    int lastMerged = -(-(last ^ 29 | lastCommon));
    int lastMixed = ((lastCommon | lastMerged) << 1) - (lastMerged ^ lastCommon);
    stateCode = lastMixed % 128;
    int lastParity = lastMixed % 2;
  }

  /**
   * Each override from here on forwards unchanged to BaseActivity.
   */
  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
  }

  @Override
  public Context getApplicationContext() {
    return super.getApplicationContext();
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

  @Override
  public Context getBaseContext() {
    return super.getBaseContext();
  }

  @Override
  public Resources getResources() {
    return super.getResources();
  }
}
