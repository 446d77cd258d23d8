/*
 * Base activity that performs Hilt member injection for ValidatePinActivity: the constructor
 * registers a context-available listener, and that listener calls inject(), which fetches the
 * generated component and passes it the activity. The injected flag makes later inject() calls on
 * the same instance skip the component. The remaining overrides only forward to BaseActivity. The
 * static counters are advanced alongside and do not change which object is injected.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ValidatePinActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ValidatePinActivity extends BaseActivity {
  // Static counters stepped on each call; some parity branches throw.
  private static int sequenceCounter;
  private static int injectSequence = 1;
  /**
   * Per-instance guard, set before the component is used, so a repeated inject() call does nothing
   * more.
   */
  private boolean injected = false;

  Hilt_ValidatePinActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    int unused = 2 % 2;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      // These two counters are static, so every activity instance shares them instead of starting
      // fresh.
      private static int contextSequence;
      private static int listenerSequence = 1;

      @Override
      public void onContextAvailable(Context context) {
        int ignored = 2 % 2;
        int current = listenerSequence;
        int common = current & 0x71;
        int merged = current ^ 0x71 | common;
        // This equals listenerSequence + 0x71; on the first call 1 + 113 = 114, even, so inject()
        // is reached through the plain path and contextSequence becomes 114.
        int sum = (common ^ merged) + ((merged & common) << 1);
        contextSequence = sum % 128;
        if (sum % 2 != 0) {
          Hilt_ValidatePinActivity.this.inject();
          ((Object) null).hashCode();
          throw null;
        }
        Hilt_ValidatePinActivity.this.inject();
        int previous = contextSequence;
        int flipped = previous ^ 0x2b;
        int doubled = (previous & 0x2b | flipped) << 1;
        int negated = -flipped;
        // The result is previous + 0x2b: 114 + 43 = 157, leaving listenerSequence at 29 for the
        // next activity.
        int next = (doubled & negated) + (doubled | negated);
        listenerSequence = next % 128;
        int parity = next % 2;
      }
    });
    int current = sequenceCounter;
    // sequenceCounter is never assigned in this class and stays 0, so next is -2 - ~76 = 75.
    int next = -2 - ~((current & 0x4c) + (current | 0x4c));
    injectSequence = next % 128;
    int parity = next % 2;
  }

  @Override
  public void inject() {
    int unused = 2 % 2;
    int current = sequenceCounter;
    int common = current & 0x29;
    // With current 0 this yields 41, which is odd, so the check falls to the branch that tests
    // only the injected flag.
    int next = common - ~-(-(current ^ 0x29 | common)) - 1;
    injectSequence = next % 128;
    injection: {
      if (next % 2 == 0) {
        boolean injected = this.injected;
        int failure = 86 / 0;
        if (injected) {
          break injection;
        }
      } else if (!!this.injected) {
        break injection;
      }
      this.injected = true;
      // The cast requires this object to implement GeneratedComponentManagerHolder; otherwise a
      // ClassCastException ends injection after the flag is already set.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      int counter = sequenceCounter;
      int shared = counter & 0x2f;
      int doubled = (counter ^ 0x2f | shared) << 1;
      int negated = -((counter | 0x2f) & ~shared);
      // sum works out to doubled + negated, 94 - 47 = 47 from a zero counter, odd, so the injector
      // call after the branch runs.
      int sum = ((doubled | negated) << 1) - (negated ^ doubled);
      injectSequence = sum % 128;
      if (sum % 2 == 0) {
        ((ValidatePinActivityInjector) component).injectValidatePinActivity((ValidatePinActivity) UnsafeCasts.unsafeCast(this));
        throw null;
      }
      ((ValidatePinActivityInjector) component).injectValidatePinActivity((ValidatePinActivity) UnsafeCasts.unsafeCast(this));
    }
    int tail = sequenceCounter;
    int flipped = tail ^ 0x71;
    // From a zero counter the result is 113, odd, so inject() returns normally.
    int result = ((tail & 0x71 | flipped) << 1) - flipped;
    injectSequence = result % 128;
    if (result % 2 == 0) {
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
