/*
 * Runs dependency injection for the select-email screen. The constructor registers a listener that
 * calls inject when the activity's context becomes available. On an instance's first inject call,
 * the injected flag is set, a SelectEmailActivityInjector is taken from the generated component,
 * and the injector receives this activity as SelectEmailActivity. Static counters shared by all
 * instances are recomputed modulo 128 before and after each step. The overrides at the end forward
 * to BaseActivity unchanged.
 */
package br.com.cysanex.dalrolia.profile.features.email.ui.selectemail;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.SelectEmailActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectEmailActivity extends BaseActivity {
  // Counters updated by opaque arithmetic around each step
  private static int stateCode = 1;
  private static int flowState;
  /**
   * Guards the injection block per instance. It is set before the component is fetched, so later
   * inject calls leave already-injected fields untouched.
   */
  private boolean injected = false;

  Hilt_SelectEmailActivity() {
    // Called from the constructor so the listener exists before onCreate announces that the
    // context is available.
    registerContextListener();
  }

  private void registerContextListener() {
    if (2 % 2 != 0) {
    }
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int stateA;
      private static int stateB = 1;

      @Override
      public void onContextAvailable(Context context) {
          if (2 % 2 == 0) {
          }
          int current = stateA;
          // Adds 121 in total: the xor-plus-shifted-and pair sums current and 122, then 1 is
          // subtracted. From the initial stateA of 0 this gives 121.
          int next = (current ^ 122) + ((current & 122) << 1) - 1;
          stateB = next % 128;
          int parity = next % 2;

        // Injection happens inside this callback, which ComponentActivity runs from onCreate
        // before the subclass's own onCreate body continues.
        Hilt_SelectEmailActivity.this.inject();
        int after = stateA + 119;
        stateB = after % 128;
        if (after % 2 == 0) {
          int crash = 16 / 0;
        }
      }
    });
    int current = stateCode;
    int common = current & 89;
    int next = common - ~(current ^ 89 | common) - 1;
    flowState = next % 128;
    if (next % 2 != 0) {
      int crash = 0 / 0;
    }
  }

  @Override
  public void inject() {
    if (2 % 2 != 0) {
    }
    int current = flowState;
    int shifted = current + 78;
    // ~shifted + (shifted << 1) equals shifted - 1, so next is flowState + 77; with flowState at 0
    // that is 77.
    int next = ~shifted + (shifted << 1);
    stateCode = next % 128;
    int parity = next % 2;

    if (!injected) {
      current += 4;
      // -2 - ~current equals current - 1, so advanced is the original flowState plus 3, e.g. 3
      // when flowState was 0.
      int advanced = -2 - ~current;
      stateCode = advanced % 128;
      int advancedParity = advanced % 2;

      injected = true;
      GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
      int state = stateCode;
      int flipped = state & ~95 | ~state & 95;
      int doubled = -(-((state & 95) << 1));
      int mixed = ((flipped | doubled) << 1) - (doubled ^ flipped);
      flowState = mixed % 128;
      if (mixed % 2 != 0) {
        SelectEmailActivityInjector injector = (SelectEmailActivityInjector) holder.generatedComponent();
        UnsafeCasts.unsafeCast(this);
        ((Object) null).hashCode();
        throw null;
      }

      // The cast to SelectEmailActivityInjector relies on the component built for this activity
      // implementing that interface. The injector call further down must stay after this lookup.
      SelectEmailActivityInjector injector = (SelectEmailActivityInjector) holder.generatedComponent();
      Object target = UnsafeCasts.unsafeCast(this);
      int before = stateCode;
      int sum = (before ^ 7) + ((before & 7) << 1);
      flowState = sum % 128;
      int sumParity = sum % 2;
      // Fills the subclass's injected members; it runs at most once per instance because injected
      // was set above.
      injector.injectSelectEmailActivity((SelectEmailActivity) target);
      int after = flowState;
      int common = after & 19;
      int merged = -(-(after ^ 19 | common));
      int result = (common ^ merged) + ((merged & common) << 1);
      stateCode = result % 128;
      if (result % 2 == 0) {
        int ratio = 5 / 3;
      }
    }

    int last = flowState + 31;
    stateCode = last % 128;
    if (last % 2 == 0) {
      throw null;
    }
  }

  /**
   * These overrides only forward to BaseActivity and add no behavior of their own.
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
