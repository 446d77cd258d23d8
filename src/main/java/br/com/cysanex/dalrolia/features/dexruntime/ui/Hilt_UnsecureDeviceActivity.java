/*
 * Base class for UnsecureDeviceActivity that performs Hilt member injection. The constructor
 * registers a listener that calls inject once a context is available, which androidx delivers
 * during onCreate. inject obtains the component from generatedComponent() by casting this to
 * GeneratedComponentManagerHolder, then asks it to inject into the activity. The injected flag
 * ensures that component call happens at most once per instance. The lifecycle and context
 * overrides only forward to BaseActivity. injectState and injectCounter are static, so all
 * instances share them.
 */
package br.com.cysanex.dalrolia.features.dexruntime.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.UnsecureDeviceActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnsecureDeviceActivity extends BaseActivity {
  // Control-flow counters; some parities deliberately throw.
  private static int injectState = 1;

  private static int injectCounter;

  /**
   * Package-private, so only classes in this package can subclass it. Registering the listener
   * here guarantees injection is wired before any lifecycle callback runs.
   */
  Hilt_UnsecureDeviceActivity() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    int zero = 2 % 2;
    // The anonymous listener keeps its own static guardState and guardValue, separate from the
    // outer class's counters.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int guardState = 1;
      private static int guardValue = 0;

      @Override
      public void onContextAvailable(Context context) {
        int zero = 2 % 2;
        int seed = guardValue;
        int mixed = (seed ^ 0x6d) + ((seed & 0x6d) << 1);
        guardState = mixed % 128;
        int parity = mixed % 2;
        // Qualified this reaches the enclosing activity, so the listener drives the same inject
        // method that subclasses see.
        Hilt_UnsecureDeviceActivity.this.inject();
        int seed2 = guardState;
        int low2 = seed2 & 0x17;
        int high2 = seed2 | 0x17;
        int mixed2 = (low2 ^ high2) + ((high2 & low2) << 1);
        guardValue = mixed2 % 128;
        if (mixed2 % 2 != 0) {
          throw null;
        }
      }
    });
    int seed = injectCounter;
    int low = seed & 0x29;
    int high = seed | 0x29;
    int mixed = (low ^ high) + ((high & low) << 1);
    injectState = mixed % 128;
    int parity = mixed % 2;
  }

  /**
   * Injection runs only inside the injected guard. The arithmetic around it rewrites injectCounter
   * and injectState from each other, and branches depend on their parity.
   */
  @Override
  public void inject() {
    int zero = 2 % 2;
    int seed = injectState;
    int low = seed & 0x5f;
    int mixed = low + (seed ^ 0x5f | low);
    injectCounter = mixed % 128;
    if (mixed % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    if (!injected) {
      int low2 = seed & 0x17;
      int high2 = seed ^ 0x17 | low2;
      int mixed2 = ((low2 | high2) << 1) - (high2 ^ low2);
      injectCounter = mixed2 % 128;
      int parity2 = mixed2 % 2;
      // The flag is set before the component is called, so a repeated or re-entrant call to inject
      // skips the component even if injection has not finished.
      injected = true;
      // unsafeCast is unchecked. If the runtime object does not implement
      // GeneratedComponentManagerHolder, the explicit cast throws ClassCastException here.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
      int seed3 = injectState;
      int low3 = seed3 & 9;
      int mixed3 = low3 - ~(seed3 ^ 9 | low3) - 1;
      injectCounter = mixed3 % 128;
      if (mixed3 % 2 != 0) {
        ((UnsecureDeviceActivityInjector) component).injectUnsecureDeviceActivity(UnsafeCasts.<UnsecureDeviceActivity>unsafeCast(this));
        throw null;
      }
      ((UnsecureDeviceActivityInjector) component).injectUnsecureDeviceActivity(UnsafeCasts.<UnsecureDeviceActivity>unsafeCast(this));
      int seed4 = injectState;
      int low4 = seed4 & 0x13;
      int mixed4 = low4 - ~(seed4 ^ 0x13 | low4) - 1;
      injectCounter = mixed4 % 128;
      int parity4 = mixed4 % 2;
    }
    int seed5 = injectCounter;
    int shifted5 = (seed5 | 0x17) << 1;
    int negated5 = -(~seed5 & 0x17 | seed5 & ~0x17);
    int mixed5 = ((shifted5 | negated5) << 1) - (negated5 ^ shifted5);
    injectState = mixed5 % 128;
    if (mixed5 % 2 == 0) {
      throw null;
    }
  }

  /**
   * Per-instance flag that starts false. Because it is only read inside inject, it is already
   * initialized when the listener fires.
   */
  private boolean injected = false;

  /**
   * This override and the ones after it add no behaviour; each passes straight through to
   * BaseActivity.
   */
  @Override
  public void attachBaseContext(Context context) {
    super.attachBaseContext(context);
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
}
