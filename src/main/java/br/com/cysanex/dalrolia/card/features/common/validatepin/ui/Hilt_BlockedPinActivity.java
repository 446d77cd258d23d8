/*
 * Base class for BlockedPinActivity that runs Hilt field injection once a Context becomes
 * available. The constructor registers a listener. When the listener fires, inject() reads the
 * generated component from this activity, casts it to BlockedPinActivityInjector and passes in
 * this activity as a BlockedPinActivity. The injected flag turns any later call into a no-op. The
 * context, resource and lifecycle overrides at the end only delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.card.features.common.validatepin.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.BlockedPinActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BlockedPinActivity extends BaseActivity {
  private static int stateCounter = 1;

  private static int stateValue;
  /**
   * One flag per activity instance, not static, so each new activity is injected once on its own.
   */
  private boolean injected = false;

  Hilt_BlockedPinActivity() {
    // Registered in the constructor so the listener already exists when the activity first gets
    // its context; injection therefore happens before code that runs after that point.
    observeLoadingState();
  }

  // Runs injection as soon as a context is available.
  private void observeLoadingState() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int stateCounter;

      private static int stateFlag = 1;
      @Override
      public void onContextAvailable(Context context) {
        int localStateCounter = stateCounter;
        int i = localStateCounter + 0x27;
        stateFlag = i % 128;
        boolean z = i % 2 == 0;
        inject();
        if (z) {
          throw null;
        }
      }
    });
    int localStateCounter = stateCounter;
    int i2 = localStateCounter + 0x31;
    stateValue = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
  }

  /**
   * Injects the component.
   */
  @Override
  public void inject() {
    int localStateCounter = stateCounter;
    int i = localStateCounter + 0x37;
    stateValue = i % 128;
    boolean z = i % 2 != 0;
    if (z) {
      boolean z2 = this.injected;
      int i2 = 73 / 0;
    } else if (!this.injected) {
      // Set before the component lookup, so if a cast or the injector throws below, the flag stays
      // true and inject() will not try again.
      this.injected = true;
      // Requires this activity to implement GeneratedComponentManagerHolder and its component to
      // be a BlockedPinActivityInjector; otherwise a ClassCastException is thrown here or at the
      // cast just below.
      Object generatedComponent = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      int i3 = stateValue;
      int i4 = i3 + 15;
      stateCounter = i4 % 128;
      boolean z3 = i4 % 2 == 0;
      BlockedPinActivityInjector blockedPinActivityInjector = (BlockedPinActivityInjector) generatedComponent;
      if (z3) {
        blockedPinActivityInjector.injectBlockedPinActivity((BlockedPinActivity) UnsafeCasts.unsafeCast(this));
        Object obj = null;
        obj.hashCode();
      } else {
        // This activity is passed as a BlockedPinActivity, so only a BlockedPinActivity instance
        // can be injected through this class.
        blockedPinActivityInjector.injectBlockedPinActivity((BlockedPinActivity) UnsafeCasts.unsafeCast(this));
        int localStateCounter2 = stateCounter;
        int i5 = localStateCounter2 + 0x31;
        stateValue = i5 % 128;
      }
    }
    int localStateCounter3 = stateCounter;
    int i6 = localStateCounter3 + 0x3b;
    stateValue = i6 % 128;
    if (i6 % 2 != 0) {
      throw null;
    }
  }

  /**
   * These overrides only call the BaseActivity version and add no behavior of their own.
   */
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
