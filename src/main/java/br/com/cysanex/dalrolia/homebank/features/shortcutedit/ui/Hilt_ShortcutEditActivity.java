/*
 * Injects ShortcutEditActivity's dependencies through the Hilt component once the activity's
 * context becomes available. The constructor registers a context-available listener, and that
 * listener calls inject(). inject() takes the component from the activity cast to
 * GeneratedComponentManagerHolder and hands the activity to ShortcutEditActivityInjector. A
 * per-instance flag stops repeat calls from injecting twice. Static parity counters advance around
 * each step, and the lifecycle and resource overrides only call super.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ShortcutEditActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShortcutEditActivity extends BaseActivity {

  // Counters of the parity checks; an unexpected parity leads into a failing path.
  private static int initState;
  private static int callState = 1;
  /**
   * Set before the component is used, so a second inject() call skips injection. Unlike the static
   * counters, it belongs to each instance.
   */
  private boolean injected = false;

  Hilt_ShortcutEditActivity() {
    // Registering in the constructor puts the listener in place before the context-available
    // callback can fire.
    updateAuditConnection();
  }

  private void updateAuditConnection() {
    int zero = 2 % 2;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      // The listener declares its own static counters, which shadow the activity's. Its arithmetic
      // never changes the activity's callState or initState.
      private static int callState = 1;
      private static int initState;

      @Override
      public void onContextAvailable(Context context) {
        int zero = 2 % 2;
        int state = initState;
        int masked = state & 0x5d;
        // Adds 0x5d to the listener's initState. From the starting 0 this gives 93, and the parity
        // is computed but not checked.
        int next = masked - ~(state ^ 0x5d | masked) - 1;
        callState = next % 128;
        int parity = next % 2;
        Hilt_ShortcutEditActivity.this.inject();
        int after = initState;
        int doubled = (after ^ 0x55 | after & 0x55) << 1;
        int negated = -(~after & 0x55 | after & ~0x55);
        // Works out to after + 0x55. From the starting 0 this is 85, which is odd, so the throw is
        // skipped.
        int result = ((doubled | negated) << 1) - (negated ^ doubled);
        callState = result % 128;
        if (result % 2 == 0) {
          throw null;
        }
      }
    });
    int state = callState;
    int masked = state & 0x11;
    int flipped = (state | 0x11) & ~masked;
    int carry = masked << 1;
    // Works out to callState + 0x11. From the starting 1 this is 18, which is even, so
    // registration returns normally.
    int next = (flipped ^ carry) + ((flipped & carry) << 1);
    initState = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  public void inject() {
    int zero = 2 % 2;
    int state = callState;
    int flipped = state & ~0x59 | ~state & 0x59;
    int carry = (state & 0x59) << 1;
    // Equals callState + 0x59. From 1 this gives 90, which is even, so injection proceeds.
    int next = ((flipped | carry) << 1) - (carry ^ flipped);
    initState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    if (!injected) {
      injected = true;
      // This cast needs the concrete activity to implement GeneratedComponentManagerHolder, and
      // the cast of this below needs it to be a ShortcutEditActivity.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      int current = callState;
      int mixed = current ^ 0x17;
      // Equals callState + 0x17, which is 24 from a starting 1, so the else branch injects. The
      // odd branch does the same injection and then divides by zero.
      int branch = ((current & 0x17 | mixed) << 1) - mixed;
      initState = branch % 128;
      if (branch % 2 != 0) {
        ((ShortcutEditActivityInjector) component).injectShortcutEditActivity((ShortcutEditActivity) UnsafeCasts.unsafeCast(this));
        int crash = 24 / 0;
      } else {
        ((ShortcutEditActivityInjector) component).injectShortcutEditActivity((ShortcutEditActivity) UnsafeCasts.unsafeCast(this));
      }
      int last = callState;
      int sum = (last & 0x1d) + (last | 0x1d);
      initState = sum % 128;
      int parity = sum % 2;
    }
    int tail = callState;
    int masked = tail & 0xf;
    int merged = -(-(tail ^ 0xf | masked));
    // masked plus merged is tail + 0xf, which is 16 from a starting 1, so inject() returns without
    // throwing.
    int result = ((masked | merged) << 1) - (merged ^ masked);
    initState = result % 128;
    if (result % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public Context getBaseContext() {
    return super.getBaseContext();
  }

  @Override
  public Context getApplicationContext() {
    return super.getApplicationContext();
  }

  @Override
  public Resources getResources() {
    return super.getResources();
  }
}
