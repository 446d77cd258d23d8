/*
 * Wires StatementActivity into Hilt. The constructor registers a listener that runs member
 * injection once the activity's context becomes available. inject() fetches the generated
 * component through GeneratedComponentManagerHolder, treats it as a StatementActivityInjector and
 * injects this activity. The injected flag guards it, so later calls skip injection. The context
 * and lifecycle overrides only forward to BaseActivity, and the static counters change on every
 * listener call and inject() call.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.StatementActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StatementActivity extends BaseActivity  {

  /**
   * Set before the injector runs, so a second inject() call, whether from the listener or
   * elsewhere, skips member injection instead of repeating it.
   */
  private boolean injected = false;
  // Counters mixed on each call; they only steer the branches below.
  private static int nextState = 1;

  private static int lastState;
  Hilt_StatementActivity() {
    updateAuditConnection();

  }

  private void updateAuditConnection() {
    int zero = 2 % 2;
    // Registered from the constructor, so injection is tied to the moment the activity receives
    // its context rather than to any later lifecycle call. The callback reaches inject() through
    // the outer instance.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int nextState = 1;

      private static int lastState;
      @Override
      public void onContextAvailable(Context context) {
        int zero = 2 % 2;
        int state = lastState;
        int xor = state ^ 73;
        int carry = -(-((state & 73) << 1));
        // xor plus the shifted carry adds state and 73 without a plain plus sign; with the
        // listener's lastState still at its initial 0 this gives 73, which becomes nextState.
        int sum = (xor ^ carry) + ((carry & xor) << 1);
        nextState = sum % 128;
        int parity = sum % 2;
        Hilt_StatementActivity.this.inject();
        int state2 = nextState;
        int sum2 = ((state2 | 120) << 1) - (state2 ^ 120) - 1;
        lastState = sum2 % 128;
        if (sum2 % 2 != 0) {
          throw null;
        }
      }
    });
    int state = nextState;
    int xor = state & ~3 | ~state & 3;
    int carry = (state & 3) << 1;
    int sum = (xor & carry) + (carry | xor);
    lastState = sum % 128;
    int parity = sum % 2;
  }

  @Override
  public void inject() {
    int zero = 2 % 2;
    int state = lastState;
    int sum = (state & 65) + (state | 65);
    nextState = sum % 128;
    if (sum % 2 == 0) {
      throw null;
    }
    if (!injected) {
      injected = true;
      // The component is cast without a check; it must also implement StatementActivityInjector or
      // the cast below throws ClassCastException.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      int state2 = nextState;
      int xor = state2 & ~13 | ~state2 & 13;
      int carry = -(-((state2 & 13) << 1));
      int sum2 = (xor ^ carry) + ((carry & xor) << 1);
      lastState = sum2 % 128;
      int parity = sum2 % 2;
      StatementActivityInjector injector = (StatementActivityInjector) component;
      if (parity != 0) {
        injector.injectStatementActivity((StatementActivity) UnsafeCasts.unsafeCast(this));
        ((Object) null).hashCode();
        throw null;
      }

      injector.injectStatementActivity((StatementActivity) UnsafeCasts.unsafeCast(this));
    }
    int sum3 = lastState + 85;
    nextState = sum3 % 128;
    if (sum3 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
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
  public android.content.Context getBaseContext() {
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
