/*
 * Runs dependency injection for the confirm-email screen. The constructor registers a
 * context-available listener, and that listener calls inject. inject gets the generated component
 * from this activity through GeneratedComponentManagerHolder and passes the concrete
 * ConfirmEmailActivity to ConfirmEmailActivityInjector. The per-instance injected flag limits the
 * injection block to one run per instance. Two static counters are rewritten around each step;
 * they are shared by all instances and never reach the component or the injector call. The
 * lifecycle and resource overrides at the end only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.email.ui.confirmemail;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ConfirmEmailActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConfirmEmailActivity extends BaseActivity {
  // Counters updated by opaque arithmetic around each step
  private static int stateCode = 1;
  private static int flowState = 0;
  /**
   * Set to true before the component lookup, so every later inject call on the same instance skips
   * the injection block, even if that lookup or the injector call threw.
   */
  private boolean injected = false;

  Hilt_ConfirmEmailActivity() {
    // Registering here means the listener is in place before onCreate dispatches context
    // availability, so injection happens during the first onCreate.
    updateAuditConnection();
  }

  private void updateAuditConnection() {
    if (2 % 2 != 0) {
    }
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int stateA = 0;
      private static int stateB = 1;

      @Override
      public void onContextAvailable(Context context) {
          if (2 % 2 == 0) {
          }
          int current = stateB;
          int common = current & 103;
          int next = ((current | 103) & ~common) - ~(common << 1) - 1;
          stateA = next % 128;
          int parity = next % 2;
          // Because this runs inside super.onCreate, a subclass can use its injected fields as
          // soon as its own call to super.onCreate returns.
          Hilt_ConfirmEmailActivity.this.inject();
          if (parity != 0) {
              throw null;
          }
      }
    });
    int current = flowState;
    int common = current & 55;
    int merged = -(-(current ^ 55 | common));
    int next = ((common | merged) << 1) - (merged ^ common);
    stateCode = next % 128;
    if (next % 2 == 0) {
      int crash = 43 / 0;
    }
  }

  @Override
  public void inject() {
    if (2 % 2 != 0) {
    }
    // On the first call in the process flowState is still 0, so next is 75 and stateCode becomes
    // 75.
    int next = flowState + 75;
    int current = next % 128;
    stateCode = current;
    int parity = next % 2;
    if (!injected) {
      int mixed = (current & ~39 | ~current & 39) + ((current & 39) << 1);
      flowState = mixed % 128;
      int mixedParity = mixed % 2;
      injected = true;
      // The runtime class of this activity must implement GeneratedComponentManagerHolder, or the
      // explicit cast fails with ClassCastException. The component it returns is then cast to
      // ConfirmEmailActivityInjector and receives this activity as ConfirmEmailActivity.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      int state = flowState;
      int sum = (state & 101) + (state | 101);
      stateCode = sum % 128;
      int sumParity = sum % 2;
      ((ConfirmEmailActivityInjector) component).injectConfirmEmailActivity((ConfirmEmailActivity) UnsafeCasts.unsafeCast(this));
      int after = stateCode;
      int both = after & 113;
      int result = ((after | 113) & ~both) + (both << 1);
      flowState = result % 128;
      int resultParity = result % 2;
    }

    int last = flowState;
    int flipped = last & ~59 | ~last & 59;
    int doubled = (last & 59) << 1;
    int finalValue = (flipped ^ doubled) + ((doubled & flipped) << 1);
    stateCode = finalValue % 128;
    int finalParity = finalValue % 2;
  }

  /**
   * None of the overrides from here down adds behavior; each forwards its call or value unchanged
   * to BaseActivity.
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
