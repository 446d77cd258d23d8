/*
 * Base activity that performs Hilt member injection for the confirm-address screen. The
 * constructor registers a context-available listener whose callback calls inject, so injection is
 * tied to the moment the activity receives its context. inject fetches the generated component
 * held by this activity, casts it to the screen's injector interface and passes in this activity
 * cast to ConfirmAddressActivity. A per-instance flag skips the lookup once it has run. The
 * remaining overrides only delegate to BaseActivity, while static counters shared by every
 * instance are stepped around each step.
 */
package br.com.cysanex.dalrolia.card.features.common.address.confirmation.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ConfirmAddressActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConfirmAddressActivity extends BaseActivity {
  // Scrambled counters advanced on every call; some parities end in a throw.
  private static int stateIndex = 1;

  private static int lastStateIndex = 0;
  /**
   * Per-instance flag set before the component lookup, so a later call on the same activity skips
   * injection.
   */
  private boolean injected = false;

  Hilt_ConfirmAddressActivity() {
    updateUserLocation();
  }

  /**
   * Called only from the constructor, so the listener is in place before the activity is given a
   * context.
   */
  private void updateUserLocation() {
    int zero = 2 % 2;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      // The anonymous listener keeps its own counter pair, separate from the activity's static
      // fields.
      private static int stateIndex = 0;

      private static int lastStateIndex = 1;
      @Override
      public void onContextAvailable(Context context) {
        int zero = 2 % 2;
        int sum = stateIndex + 2;
        int next = ~sum + (sum << 1);
        lastStateIndex = next % 128;
        if (next % 2 == 0) {
          Hilt_ConfirmAddressActivity.this.inject();
          ((Object) null).hashCode();
          throw null;
        }
        Hilt_ConfirmAddressActivity.this.inject();
        int after = lastStateIndex + 41;
        stateIndex = after % 128;
        if (after % 2 != 0) {
          throw null;
        }
      }
    });
    int current = stateIndex;
    int next = (current & ~0xd | ~current & 0xd) - ~-(-((current & 0xd) << 1)) - 1;
    lastStateIndex = next % 128;
    int parity = next % 2;
  }

  @Override
  public void inject() {
    int zero = 2 % 2;
    int current = stateIndex;
    int next = ((current | 0x7b) << 1) - (current ^ 0x7b);
    lastStateIndex = next % 128;
    int parity = next % 2;
    // The flag is read once before the branch so both paths test the same value; when it is
    // already true, control jumps past the injection to the counter update at the end.
    boolean alreadyInjected = this.injected;
    check: {
      if (parity != 0) {
        int crash = 56 / 0;
        if (alreadyInjected) {
          break check;
        }
      } else if (alreadyInjected) {
        break check;
      }
      this.injected = true;
      // The activity itself is treated as the holder of its generated component; the component is
      // then cast to the screen's injector interface.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      int last = lastStateIndex;
      int sum = (last & 0x59) + (last | 0x59);
      stateIndex = sum % 128;
      // Both branches inject the same way and differ only in what follows the injection.
      if (sum % 2 == 0) {
        ((ConfirmAddressActivityInjector) component).injectConfirmAddressActivity((ConfirmAddressActivity) UnsafeCasts.unsafeCast(this));
        throw null;
      }
      ((ConfirmAddressActivityInjector) component).injectConfirmAddressActivity((ConfirmAddressActivity) UnsafeCasts.unsafeCast(this));
    }
    int tail = lastStateIndex;
    int both = tail & 0x73;
    int either = tail | 0x73;
    int result = (both ^ either) + ((either & both) << 1);
    stateIndex = result % 128;
    int resultParity = result % 2;
  }

  /**
   * These overrides add nothing and pass straight through to BaseActivity.
   */
  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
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
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }
}
