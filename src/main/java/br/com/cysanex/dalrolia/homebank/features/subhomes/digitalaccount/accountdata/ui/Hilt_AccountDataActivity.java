/*
 * Defers field injection of AccountDataActivity until the activity has a context. The constructor
 * registers a context-available listener whose callback calls inject(). inject() casts the
 * activity to a component holder, takes its generated component, casts that to the activity's
 * injector and passes the activity in. A per-instance flag stops injection from running twice, and
 * the remaining overrides forward directly to BaseActivity.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.AccountDataActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountDataActivity extends BaseActivity {
  // Opaque counters; they are updated but never change a result.
  private static int opaqueSeed = 1;
  private static int opaqueState;
  /**
   * Set to true before the injector is called, so any later inject() call on this instance skips
   * the component lookup.
   */
  private boolean injected = false;

  Hilt_AccountDataActivity() {
    super();
    // Registering in the constructor ensures the listener exists before AndroidX dispatches the
    // context-available event, so no injection point is missed.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    int i = 2 % 2;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int listenerSeed = 1;
      private static int listenerState;

      @Override
      public void onContextAvailable(Context context) {
        int i = 2 % 2;
        int i1 = listenerState;
        int i2 = i1 & 0x31;
        int i3 = (i1 | 0x31) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        listenerSeed = i5 % 128;
        int i6 = i5 % 2;
        // The listener's only effect is this call. Injection therefore waits for the event instead
        // of running inside the constructor.
        inject();
        int i7 = listenerSeed;
        int i8 = (i7 ^ 0x39) + ((i7 & 0x39) << 1);
        listenerState = i8 % 128;
        int i9 = i8 % 2;
      }
    });
    int i1 = opaqueState;
    int i2 = i1 & 0x57;
    int i3 = (i1 | 0x57) & ~i2;
    int i4 = i2 << 1;
    int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
    opaqueSeed = i5 % 128;
    int i6 = i5 % 2;
  }

  @Override
  public void inject() {
    int i = 2 % 2;
    int i1 = opaqueSeed;
    int i2 = i1 ^ 0x75;
    int i3 = ((i1 & 0x75 | i2) << 1) - ~-i2 - 1;
    opaqueState = i3 % 128;
    if (i3 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    if (!injected) {
      injected = true;
      // Both casts must hold at runtime. The activity must implement
      // GeneratedComponentManagerHolder, and its component must implement
      // AccountDataActivityInjector, or a ClassCastException is thrown here.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      int i4 = opaqueState;
      int i5 = ((i4 | 0x10) << 1) - (i4 ^ 0x10) - 1;
      opaqueSeed = i5 % 128;
      int i6 = i5 % 2;
      ((AccountDataActivityInjector) component).injectAccountDataActivity(UnsafeCasts.<AccountDataActivity>unsafeCast(this));
      int i7 = opaqueSeed;
      int i8 = i7 | 0x67;
      int i9 = (i8 << 1) - ~-(~(i7 & 0x67) & i8) - 1;
      opaqueState = i9 % 128;
      int i10 = i9 % 2;
    }
    int i4 = opaqueSeed;
    int i5 = (i4 ^ 0x56) + ((i4 & 0x56) << 1) - 1;
    opaqueState = i5 % 128;
    int i6 = i5 % 2;
  }

  /**
   * This override and the ones below only call the superclass. Lifecycle and resource behaviour
   * therefore comes entirely from BaseActivity.
   */
  @Override
  public void attachBaseContext(final Context context) {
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
  public void onCreate(final Bundle bundle) {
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
