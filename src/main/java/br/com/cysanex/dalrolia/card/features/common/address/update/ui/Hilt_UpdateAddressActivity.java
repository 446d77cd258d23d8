/*
 * Base activity that performs Hilt member injection for the update-address screen. The constructor
 * registers a context-available listener whose callback calls inject. inject fetches the generated
 * component on the first call, casts it to the screen's injector and injects this activity cast to
 * UpdateAddressActivity. The injected flag skips the lookup on later calls for the same instance.
 * The remaining overrides delegate to BaseActivity, while static counters shared by every instance
 * are stepped around each step.
 */
package br.com.cysanex.dalrolia.card.features.common.address.update.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.UpdateAddressActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateAddressActivity extends BaseActivity {
  // Scrambled counters advanced on every call; some parities end in a throw.
  private static int stateIndex = 1;

  private static int lastStateIndex = 0;
  /**
   * Per-instance flag, set before the component lookup so a repeated call skips injection.
   */
  private boolean injected = false;

  Hilt_UpdateAddressActivity() {
    updateUserLocation();
  }

  private void updateUserLocation() {
    int zero = 2 % 2;
    // The listener fires when the activity receives its context; registering it in the constructor
    // puts it in place before that happens.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int stateIndex = 0;

      private static int lastStateIndex = 1;
      @Override
      public void onContextAvailable(Context context) {
        int zero = 2 % 2;
        // The listener's stateIndex is never written, so next is always 0 + 57 = 57, parity is 1,
        // and the callback returns normally after inject.
        int next = stateIndex + 57;
        lastStateIndex = next % 128;
        int parity = next % 2;
        inject();
        if (parity == 0) {
          throw null;
        }
      }
    });
    int current = lastStateIndex;
    int next = (current & 0x11) + (current | 0x11);
    stateIndex = next % 128;
    int parity = next % 2;
  }

  @Override
  public void inject() {
    int zero = 2 % 2;
    int current = stateIndex;
    int both = current & 0x5f;
    int next = both - ~-(-(current ^ 0x5f | both)) - 1;
    lastStateIndex = next % 128;
    int parity = next % 2;
    // Only the first call reaches the component; later calls fall through to the counter update
    // below.
    if (!injected) {
      int injectBoth = current & 0x6b;
      int injectStep = injectBoth + (current ^ 0x6b | injectBoth);
      lastStateIndex = injectStep % 128;
      int injectParity = injectStep % 2;
      injected = true;
      // The activity itself is treated as the holder of its generated component, which is then
      // cast to the screen's injector.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      int last = lastStateIndex;
      int lookupStep = ((last | 0x64) << 1) - (last ^ 0x64) - 1;
      stateIndex = lookupStep % 128;
      int lookupParity = lookupStep % 2;
      ((UpdateAddressActivityInjector) component).injectUpdateAddressActivity((UpdateAddressActivity) UnsafeCasts.unsafeCast(this));
      int afterInject = stateIndex;
      int exclusive = afterInject ^ 0x23;
      int shifted = (afterInject & 0x23 | exclusive) << 1;
      int negated = -exclusive;
      int injectedStep = (shifted & negated) + (shifted | negated);
      lastStateIndex = injectedStep % 128;
      if (injectedStep % 2 != 0) {
        int remainder = 2 % 4;
      }
    }
    // Runs whether or not injection happened on this call.
    int tail = stateIndex;
    int result = (tail & 0xb) + (tail | 0xb);
    lastStateIndex = result % 128;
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
