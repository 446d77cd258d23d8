/*
 * Supplies UpdateAddressActivity with its dependencies. The constructor calls updateUserLocation,
 * which registers a context listener. When the context becomes available, the listener calls
 * inject. inject gets the generated component from the holder, casts it to UpdateAddressInjector
 * and injects the activity, guarded by the injected flag. Static counters are updated around these
 * steps, and the context and lifecycle overrides forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.profile.features.address.updateaddress.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.UpdateAddressInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateAddressActivity extends BaseActivity {
  // Counters driving the opaque arithmetic below.
  private static int stateCounter = 1;

  private static int stateValue;

  /**
   * Set before the injector call, so repeated inject calls skip the component lookup.
   */
  private boolean injected = false;

  Hilt_UpdateAddressActivity() {
    // Runs from the constructor, so the listener is in place before any lifecycle callback can
    // dispatch context availability.
    updateUserLocation();
  }

  private void updateUserLocation() {
    int i = 2 % 2;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      // Shadows the outer counters, so arithmetic inside the listener only changes the listener's
      // own statics.
      private static int stateCounter;

      private static int stateValue = 1;

      @Override
      public void onContextAvailable(Context context) {
        int i = 2 % 2;
        // Adds 87 to the listener's stateValue; from 1, the value 88 is stored in the listener's
        // stateCounter.
        int i1 = stateValue + 87;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        // Injection runs from this callback, once the activity reports its context as available.
        Hilt_UpdateAddressActivity.this.inject();
        int i3 = stateValue;
        int i4 = (i3 ^ 0x69 | i3 & 0x69) << 1;
        int i5 = -(~i3 & 0x69 | i3 & ~0x69);
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        stateCounter = i6 % 128;
        if (i6 % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
      }
    });
    int i1 = stateValue;
    int i2 = i1 & 0x27;
    int i3 = i1 ^ 0x27 | i2;
    // i2 is a bit subset of i3, which is i1 | 0x27, so this sum is i1 + 0x27; from 0 the result is
    // 39.
    int i4 = (i2 & i3) + (i3 | i2);
    stateCounter = i4 % 128;
    if (i4 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  public void inject() {
    int i = 2 % 2;
    int i1 = stateValue;
    // (i1 & 0x7d) + (i1 | 0x7d) equals i1 + 0x7d.
    int i2 = (i1 & 0x7d) + (i1 | 0x7d);
    stateCounter = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    if (!injected) {
      int i3 = i1 & 0x67;
      int i4 = (i1 ^ 0x67 | i3) << 1;
      int i5 = -((i1 | 0x67) & ~i3);
      int i6 = (i4 & i5) + (i5 | i4);
      stateCounter = i6 % 128;
      int i7 = i6 % 2;
      this.injected = true;
      // The component is cast straight to UpdateAddressInjector, so it must implement that
      // interface.
      UpdateAddressInjector updateAddressInjector = (UpdateAddressInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      // unsafeCast only changes the static type. The checked cast to UpdateAddressActivity happens
      // at the injector call, so an instance of another class fails there.
      Object unsafeCast = UnsafeCasts.unsafeCast(this);
      int i8 = stateValue;
      int i9 = ((i8 ^ 0x61 | i8 & 0x61) << 1) - ~-(~i8 & 0x61 | i8 & ~0x61) - 1;
      stateCounter = i9 % 128;
      if (i9 % 2 == 0) {
        updateAddressInjector.injectUpdateAddressActivity((UpdateAddressActivity) unsafeCast);
        throw null;
      }
      updateAddressInjector.injectUpdateAddressActivity((UpdateAddressActivity) unsafeCast);
      // Adds 79 to stateCounter and stores the result in stateValue modulo 128.
      int i10 = stateCounter + 79;
      stateValue = i10 % 128;
      int i11 = i10 % 2;
    }
    int i3 = stateValue;
    // 2*(i3 | 0x74) - (i3 ^ 0x74) - 1 equals i3 + 115, taken modulo 128.
    int i4 = ((i3 | 0x74) << 1) - (i3 ^ 0x74) - 1;
    stateCounter = i4 % 128;
    int i5 = i4 % 2;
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
