/*
 * Runs dependency injection for the edit-email screen. A listener registered in the constructor
 * calls inject once the activity's context is available. The first inject call on an instance
 * marks it injected, asks the activity for its generated component, and passes it to
 * EditEmailActivityInjector with this activity as EditEmailActivity. The two static counters are
 * shared across instances and recomputed modulo 128 around each step. They feed nothing into the
 * injector.
 */
package br.com.cysanex.dalrolia.profile.features.email.ui.editemail;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.EditEmailActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditEmailActivity extends BaseActivity {
  // Counters updated by opaque arithmetic around each step
  private static int stateCode = 1;
  private static int flowState;
  /**
   * Per instance, unlike the static counters; it is flipped to true before injection, so repeated
   * inject calls never inject twice.
   */
  private boolean injected = false;

  Hilt_EditEmailActivity() {
    // Registering here means the listener is in place before onCreate dispatches context
    // availability.
    registerContextListener();
  }

  private void registerContextListener() {
    if (2 % 2 == 0) {
    }
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int stateA;
      private static int stateB = 1;

      @Override
      public void onContextAvailable(Context context) {
          if (2 % 2 != 0) {
          }
          int current = stateB;
          int diff = current ^ 125;
          int next = ((current & 125 | diff) << 1) - ~-diff - 1;
          stateA = next % 128;
          int parity = next % 2;
          // This is the only call site of inject shown here; it runs during ComponentActivity's
          // onCreate, after the base context is attached.
          Hilt_EditEmailActivity.this.inject();
          if (parity != 0) {
              int crash = 60 / 0;
          }
      }
    });
    int current = stateCode;
    // For the first instance, stateCode is 1, so (1 ^ 97) + ((1 & 97) << 1) = 96 + 2 = 98, the
    // same as 1 + 97, and flowState becomes 98.
    int next = (current ^ 97) + ((current & 97) << 1);
    flowState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }

  @Override
  public void inject() {
    if (2 % 2 == 0) {
    }
    int current = stateCode;
    int sum = (current & 11) + (current | 11);
    flowState = sum % 128;
    int parity = sum % 2;

    if (!injected) {
      int next = (current ^ 87) - ~((current & 87) << 1) - 1;
      flowState = next % 128;
      int nextParity = next % 2;

      injected = true;
      // The generated component comes from the runtime class of this activity, which must
      // implement GeneratedComponentManagerHolder for this cast to pass.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      int state = flowState;
      int common = state & 47;
      int merged = -(-(state ^ 47 | common));
      int mixed = (common ^ merged) + ((merged & common) << 1);
      stateCode = mixed % 128;
      int mixedParity = mixed % 2;
      ((EditEmailActivityInjector) component).injectEditEmailActivity((EditEmailActivity) UnsafeCasts.unsafeCast(this));
      int after = stateCode + 35;
      flowState = after % 128;
      int afterParity = after % 2;
    }

    int last = flowState;
    int finalValue = ((last ^ 35 | last & 35) << 1) - (~last & 35 | last & ~35);
    stateCode = finalValue % 128;
    int finalParity = finalValue % 2;
  }

  /**
   * The overrides below only delegate to BaseActivity and change no result.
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
