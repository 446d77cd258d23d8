/*
 * Base for an activity filled from a Hilt-generated component. The constructor registers a context
 * listener, and the listener calls inject and then updates its own static counters. The first
 * inject call sets the injected flag and then fetches the generated component through the activity
 * cast as a component holder. It passes the activity to NetworkErrorActivityInjector. Later calls
 * skip straight to the counter update at the end. The lifecycle and context overrides pass through
 * to the superclass.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.network;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.NetworkErrorActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NetworkErrorActivity extends BaseActivity{
  /**
   * Per-instance guard, checked and set inside inject; the static counters at the end of the class
   * are shared across instances instead.
   */
  private boolean injected = false;

  Hilt_NetworkErrorActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    int i = 2 % 2;
    // Injection runs from this callback, once a Context is attached, and not directly in the
    // constructor.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int listenerSequenceValue = 1;
      private static int listenerStateValue;

      @java.lang.Override
      public void onContextAvailable(Context context) {
        int i = 2 % 2;
        int i1 = listenerSequenceValue;
        int i2 = i1 & 41;
        int i3 = i1 ^ 41 | i2;
        // i3 is (a ^ 41) | (a & 41), that is a | 41, and the sum adds i2 and i3; from the initial
        // 1 this is 1 + 41 = 42.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        listenerStateValue = i4 % 128;
        int i5 = i4 % 2;
        inject();
        int i6 = listenerStateValue;
        int i7 = (i6 & 46) + (i6 | 46);
        int i8 = ~i7 + (i7 << 1);
        listenerSequenceValue = i8 % 128;
        int i9 = i8 % 2;
      }
    });
    int i1 = sequenceValue;
    // Equals sequenceValue + 5, so starting from 1 stateValue becomes 6.
    int i2 = ((i1 | 5) << 1) - (i1 ^ 5);
    stateValue = i2 % 128;
    int i3 = i2 % 2;
  }

  @java.lang.Override
  public void inject() {
    int i = 2 % 2;
    int i1 = sequenceValue;
    int i2 = (i1 | 61) << 1;
    int i3 = -(i1 ^ 61);
    int i4 = (i2 & i3) + (i3 | i2);
    int i5 = i4 % 128;
    stateValue = i5;
    if (i4 % 2 != 0) {
      throw null;
    }
    if (!injected) {
      i5 += 18;
      // -2 - ~x equals x - 1, so together with the previous line the counter grows by 17 in total.
      int i6 = -2 - ~i5;
      sequenceValue = i6 % 128;
      if (i6 % 2 == 0) {
        // Both branches set the flag the same way, before the injector runs.
        injected = true;
      } else {
        injected = true;
      }
      GeneratedComponentManagerHolder holder = UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this);
      int i7 = sequenceValue + 55;
      stateValue = i7 % 128;
      int i8 = i7 % 2;
      // The generated component is cast to this activity's injector interface; the activity itself
      // is then cast back to NetworkErrorActivity for the call.
      NetworkErrorActivityInjector injector = (NetworkErrorActivityInjector) holder.generatedComponent();
      Object activity = UnsafeCasts.unsafeCast(this);
      int i9 = stateValue;
      int i10 = ((i9 | 57) << 1) - (i9 ^ 57);
      sequenceValue = i10 % 128;
      if (i10 % 2 == 0) {
        injector.injectNetworkErrorActivity((NetworkErrorActivity) activity);
        int length = 70 / 0;
      } else {
        injector.injectNetworkErrorActivity((NetworkErrorActivity) activity);
      }
      int i11 = stateValue;
      // (x & ~49 | ~x & 49) is x ^ 49, and adding ((x & 49) << 1) makes the whole expression x +
      // 49.
      int i12 = (i11 & ~49 | ~i11 & 49) + ((i11 & 49) << 1);
      sequenceValue = i12 % 128;
      int i13 = i12 % 2;
    }
    int i6 = sequenceValue + 105;
    stateValue = i6 % 128;
    if (i6 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @java.lang.Override
  public void attachBaseContext(Context context) {
    super.attachBaseContext(context);
  }

  @java.lang.Override
  public Context getApplicationContext() {
    return super.getApplicationContext();
  }

  @java.lang.Override
  public Context getBaseContext() {
    return super.getBaseContext();
  }

  @java.lang.Override
  public Resources getResources() {
    return super.getResources();
  }

  @java.lang.Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }

  @java.lang.Override
  public void onPause() {
    super.onPause();
  }

  @java.lang.Override
  public void onResume() {
    super.onResume();
  }

  private static int sequenceValue = 1;

  private static int stateValue;
}
