/*
 * Base activity that injects ValidatePinUnlockCardActivity through Hilt's generated component. The
 * constructor registers a context-available listener whose callback calls inject(). inject() takes
 * the component from the activity, casts it to the activity's injector and injects the concrete
 * subclass, and the injected flag lets later calls skip that work. Each step also advances static
 * int counters shared by all instances, adding a constant and reducing modulo 128. The context and
 * lifecycle overrides only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ValidatePinUnlockCardActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ValidatePinUnlockCardActivity extends BaseActivity {
  // Obfuscation counters mixed on every call; their parity selects the trap branches.
  private static int flowCounter = 1;

  private static int flowState;

  /**
   * Once this is true, inject() skips the component lookup. It is set before the injector call,
   * and only on the even branch.
   */
  private boolean injected = false;

  Hilt_ValidatePinUnlockCardActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    int i = 2 % 2;
    // Injection therefore happens when androidx reports the context available, not during
    // construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int listenerCounter = 1;

      private static int listenerState;

      @Override
      public void onContextAvailable(Context context) {
        int i = 2 % 2;
        int state = listenerCounter;
        int shared = state & 0x43;
        int either = state | 0x43;
        // This is listenerCounter + 0x43. listenerCounter is never written, so every callback
        // computes 68 here and 78 in the later sum.
        int next = ((shared | either) << 1) - (either ^ shared);
        listenerState = next % 128;
        int parity = next % 2;
        Hilt_ValidatePinUnlockCardActivity.this.inject();
        int after = listenerCounter;
        int afterShared = after & 0x4d;
        int doubled = (after ^ 0x4d | afterShared) << 1;
        int negated = -((after | 0x4d) & ~afterShared);
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        listenerState = sum % 128;
        int afterParity = sum % 2;
      }
    });
    int state = flowState;
    // (a&b)+(a|b) equals a+b, so flowCounter becomes (flowState + 49) mod 128. From the initial 0
    // that is 49, which is odd, so the dividing branch is skipped.
    int sum = (state & 0x31) + (state | 0x31);
    flowCounter = sum % 128;
    if (sum % 2 == 0) {
      int trap = 94 / 0;
    }
  }

  @Override
  public void inject() {
    int i = 2 % 2;
    int state = flowState;
    int diff = state ^ 0x1b;
    int doubled = (state & 0x1b | diff) << 1;
    int negated = -diff;
    int next = (doubled ^ negated) + ((doubled & negated) << 1);
    int counter = next % 128;
    flowCounter = counter;
    int parity = next % 2;
    if (!injected) {
      int shared = counter & 0x49;
      // Starting from flowState 0, next is 27 and mixed is counter + 0x49 = 100. Because 100 is
      // even, the else branch sets injected to true.
      int mixed = shared - ~-(-(counter ^ 0x49 | shared)) - 1;
      flowState = mixed % 128;
      Object holder;
      if (mixed % 2 != 0) {
        injected = false;
        holder = UnsafeCasts.unsafeCast(this);
      } else {
        injected = true;
        holder = UnsafeCasts.unsafeCast(this);
      }
      // This object and the returned component must both implement the interfaces they are cast
      // to. Otherwise a ClassCastException is thrown before any field is injected.
      Object component = ((GeneratedComponentManagerHolder) holder).generatedComponent();
      int afterState = flowState;
      int afterShared = afterState & 0x3b;
      int afterDiff = (afterState | 0x3b) & ~afterShared;
      int afterDoubled = -(-(afterShared << 1));
      // afterSum is flowState + 0x3b, and the final and exit sums then add 0x19 and 0x2b; from 100
      // they give 31, 56 and 99.
      int afterSum = (afterDiff & afterDoubled) + (afterDiff | afterDoubled);
      flowCounter = afterSum % 128;
      int afterParity = afterSum % 2;
      ((ValidatePinUnlockCardActivityInjector) component)
          .injectValidatePinUnlockCardActivity(
              (ValidatePinUnlockCardActivity) UnsafeCasts.unsafeCast(this));
      int finalState = flowCounter;
      int finalDoubled = (finalState ^ 0x19 | finalState & 0x19) << 1;
      int finalNegated = -(~finalState & 0x19 | finalState & ~0x19);
      int finalSum = (finalDoubled ^ finalNegated) + ((finalNegated & finalDoubled) << 1);
      flowState = finalSum % 128;
      int finalParity = finalSum % 2;
    }
    int exitState = flowState;
    int exitShared = exitState & 0x2b;
    int exitDoubled = (exitState ^ 0x2b | exitShared) << 1;
    int exitNegated = -((exitState | 0x2b) & ~exitShared);
    int exitSum = (exitDoubled ^ exitNegated) + ((exitNegated & exitDoubled) << 1);
    flowCounter = exitSum % 128;
    int exitParity = exitSum % 2;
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
