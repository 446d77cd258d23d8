/*
 * Makes a CreditCardSubHomeActivity inject its own dependencies: the constructor registers a
 * context-available listener that calls inject(). At most once per instance, inject() takes the
 * generated component from this activity and has it inject the concrete subclass. Static counters
 * shared by every instance are recomputed along the way, and some parities throw
 * NullPointerException. The context and lifecycle overrides only forward to the superclass.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.CreditCardSubHomeActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreditCardSubHomeActivity extends BaseActivity {
  // Counters mixed on each call; their parity guards the trap branches below.
  private static int hilt_CreditCardSubHomeActivityFlowDepth = 1;

  private static int hilt_CreditCardSubHomeActivitySequenceCount;

  /**
   * Set before the component injects, so later inject() calls on this instance skip the injection
   * block.
   */
  private boolean injected = false;

  Hilt_CreditCardSubHomeActivity() {
    super();
    observeLoadingState();
  }

  // Runs injection once a context becomes available.
  private void observeLoadingState() {
    int i = 2 % 2;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int onContextAvailableCounter = 1;

      private static int onContextAvailableIterator;

      @Override
      public void onContextAvailable(Context context) {
        int i = 2 % 2;
        int current = onContextAvailableCounter;
        int xored = current ^ 0x5d;
        int shifted = (current & 0x5d | xored) << 1;
        int negated = -xored;
        // next is counter + 0x5d; the counter keeps its initial 1, giving 94, which is even, so
        // inject() runs and the listener returns normally.
        int next = (shifted & negated) + (shifted | negated);
        onContextAvailableIterator = next % 128;
        if (next % 2 != 0) {
          Hilt_CreditCardSubHomeActivity.this.inject();
          ((Object) null).hashCode();
          throw null;
        }
        Hilt_CreditCardSubHomeActivity.this.inject();
      }
    });
    int current = hilt_CreditCardSubHomeActivitySequenceCount;
    // The depth becomes sequence + 0x3b; on first construction this is 0 + 59 = 59.
    int next = (current & 0x3b) + (current | 0x3b);
    hilt_CreditCardSubHomeActivityFlowDepth = next % 128;
    int parity = next % 2;
  }

  @Override
  public void inject() {
    int i = 2 % 2;
    int current = hilt_CreditCardSubHomeActivitySequenceCount;
    int sum = (current ^ 0x64) + ((current & 0x64) << 1);
    // ~sum + 2 * sum is sum - 1, so next is sequence + 0x64 - 1; sequence 0 gives 99, which is
    // odd, so execution continues; an even value throws before the flag is checked.
    int next = ~sum + (sum << 1);
    hilt_CreditCardSubHomeActivityFlowDepth = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    if (!injected) {
      injected = true;
      GeneratedComponentManagerHolder holder = UnsafeCasts.unsafeCast(this);
      int seed = hilt_CreditCardSubHomeActivitySequenceCount;
      int xored = seed ^ 0x25;
      int carried = -(-((seed & 0x25) << 1));
      int mixed = (xored & carried) + (carried | xored);
      hilt_CreditCardSubHomeActivityFlowDepth = mixed % 128;
      int mixedParity = mixed % 2;
      // The holder's component is cast to the injector interface for this activity; a component of
      // another type fails with ClassCastException.
      CreditCardSubHomeActivityInjector injector = (CreditCardSubHomeActivityInjector) holder.generatedComponent();
      CreditCardSubHomeActivity activity = UnsafeCasts.unsafeCast(this);
      int depth = hilt_CreditCardSubHomeActivityFlowDepth;
      int masked = depth & 0x4f;
      int rest = (depth | 0x4f) & ~masked;
      int doubled = -(-(masked << 1));
      // total is depth + 0x4f; with depth 0 + 0x25 = 37 on first injection it is 116, which is
      // even; an odd total throws after the fields are already set.
      int total = (rest & doubled) + (rest | doubled);
      hilt_CreditCardSubHomeActivitySequenceCount = total % 128;
      int totalParity = total % 2;
      injector.injectCreditCardSubHomeActivity(activity);
      if (totalParity != 0) {
        throw null;
      }
      int later = hilt_CreditCardSubHomeActivityFlowDepth;
      int low = later & 9;
      int last = ((later | 9) & ~low) + (low << 1);
      hilt_CreditCardSubHomeActivitySequenceCount = last % 128;
      int lastParity = last % 2;
    }
    // Runs whether or not injection happened; from depth 37 it leaves the sequence at 118, so the
    // next inject() computes 217, which is odd.
    int step = hilt_CreditCardSubHomeActivityFlowDepth + 81;
    hilt_CreditCardSubHomeActivitySequenceCount = step % 128;
    int stepParity = step % 2;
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
