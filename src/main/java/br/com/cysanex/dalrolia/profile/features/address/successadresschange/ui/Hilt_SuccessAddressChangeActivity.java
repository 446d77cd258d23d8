/*
 * Supplies SuccessAddressChangeActivity with its dependencies. The constructor registers a context
 * listener. When the context becomes available, the listener calls inject, which gets the
 * generated component through GeneratedComponentManagerHolder and hands the activity to
 * SuccessAddressChangeInjector. The injected flag makes later calls skip the injector. Static
 * counters are rewritten with bit arithmetic around each step, and the context and lifecycle
 * overrides only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.address.successadresschange.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.SuccessAddressChangeInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SuccessAddressChangeActivity extends BaseActivity {
  // Counters driving the opaque arithmetic below.
  private static int stateCounter = 1;

  private static int stateValue;

  /**
   * Set to true before the injector call, so any later inject skips the component lookup.
   */
  private boolean injected = false;

  Hilt_SuccessAddressChangeActivity() {
    // Registering from the constructor means the listener exists before any lifecycle callback can
    // report the context as available.
    registerContextListener();
  }

  private void registerContextListener() {
    int i = 2 % 2;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      // These fields shadow the outer counters, so the listener's arithmetic never touches the
      // activity's static state.
      private static int stateCounter = 1;

      private static int stateValue;

      @Override
      public void onContextAvailable(Context context) {
        int i = 2 % 2;
        int i1 = stateCounter;
        // Equals i1 + 0x23, because 2*(i1 | 0x23) - (i1 ^ 0x23) is a sum. With stateCounter at 1
        // this is 70 - 34 = 36, so stateValue becomes 36.
        int i2 = ((i1 ^ 0x23 | i1 & 0x23) << 1) - (~i1 & 0x23 | i1 & ~0x23);
        stateValue = i2 % 128;
        int i3 = i2 % 2;
        Hilt_SuccessAddressChangeActivity.this.inject();
        if (i3 != 0) {
          throw null;
        }
      }
    });
    int i1 = stateCounter;
    // Adding the xor to the doubled and gives plain addition: 1 ^ 0x71 = 112, plus 2, makes 114.
    int i2 = (i1 ^ 0x71) + ((i1 & 0x71) << 1);
    stateValue = i2 % 128;
    int i3 = i2 % 2;
  }

  @Override
  public void inject() {
    int i = 2 % 2;
    int i1 = stateCounter;
    // Reduces to i1 + 5. Since ~x is -x - 1, the subtraction and the trailing -1 cancel, so from 1
    // the result is 6.
    int i2 = (i1 ^ 5) - ~-(-((i1 & 5) << 1)) - 1;
    stateValue = i2 % 128;
    int i3 = i2 % 2;
    if (!injected) {
      // Adds 43 to the counter read at entry, not to the value just stored.
      i1 += 43;
      stateValue = i1 % 128;
      int i4 = i1 % 2;
      this.injected = true;
      // The component is later cast to SuccessAddressChangeInjector, so it must implement that
      // interface or a ClassCastException follows.
      Object generatedComponent = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      int i5 = stateCounter;
      int i6 = i5 & 0x77;
      int i7 = -(-(i5 | 0x77));
      int i8 = (i6 & i7) + (i7 | i6);
      stateValue = i8 % 128;
      if (i8 % 2 != 0) {
        ((SuccessAddressChangeInjector) generatedComponent).injectSuccessAddressChangeActivity(((SuccessAddressChangeActivity) UnsafeCasts.unsafeCast(this)));
        throw null;
      }
      ((SuccessAddressChangeInjector) generatedComponent).injectSuccessAddressChangeActivity(((SuccessAddressChangeActivity) UnsafeCasts.unsafeCast(this)));
    }
    int i4 = stateValue;
    int i5 = ((i4 ^ 0x1b | i4 & 0x1b) << 1) - (~i4 & 0x1b | i4 & ~0x1b);
    // Adds 0x1b to stateValue by the same 2*(a|b) - (a^b) identity.
    stateCounter = i5 % 128;
    int i6 = i5 % 2;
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
