/*
 * Base for an activity whose fields are filled from a Hilt-generated component. The constructor
 * registers a context listener, and when a Context becomes available the listener calls inject.
 * inject casts the activity to a component holder, fetches the generated component and hands the
 * activity to that component's injector. The injected flag limits this to one pass per instance.
 * The two static counters are shared by every instance and are rewritten on each call. The
 * lifecycle and context overrides pass straight through to the superclass.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.imperva;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ImpervaErrorActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImpervaErrorActivity extends BaseActivity{
  /**
   * Set on the first inject call so that later calls skip the component lookup; it is per
   * instance, unlike the static counters at the end of the class.
   */
  private boolean injected = false;

  Hilt_ImpervaErrorActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    int i = 2 % 2;
    // Injection waits for this callback, which fires once a Context is attached, instead of
    // running directly in the constructor.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int listenerStateValue;
      private static int listenerSequenceValue = 1;

      @java.lang.Override
      public void onContextAvailable(Context context) {
        int i = 2 % 2;
        int i1 = listenerStateValue;
        int i2 = i1 & 49;
        int i3 = (i1 | 49) & ~i2;
        int i4 = i2 << 1;
        int i5 = (i3 & i4) + (i3 | i4);
        listenerSequenceValue = i5 % 128;
        if (i5 % 2 == 0) {
          inject();
          throw null;
        }
        inject();
      }
    });
    int i1 = stateValue;
    // ((a | b) << 1) - (a ^ b) equals a + b, so with stateValue at its initial 1 this gives 66 and
    // sequenceValue becomes 66.
    int i2 = ((i1 | 65) << 1) - (i1 ^ 65);
    sequenceValue = i2 % 128;
    int i3 = i2 % 2;
  }

  @java.lang.Override
  public void inject() {
    int i = 2 % 2;
    // Adds 67 to the shared counter; starting from 1 this gives 68, which is also the value stored
    // because it stays below 128.
    int i1 = stateValue + 67;
    int i2 = i1 % 128;
    sequenceValue = i2;
    int i3 = i1 % 2;
    if (!injected) {
      int i4 = i2 & 109;
      int i5 = i2 ^ 109 | i4;
      int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
      stateValue = i6 % 128;
      int i7 = i6 % 2;
      injected = true;
      // The activity serves as its own GeneratedComponentManagerHolder; the component it returns
      // is cast to the injector interface for this activity before the activity is passed in.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(
              this)).generatedComponent();
      int i8 = stateValue;
      int i9 = ((i8 ^ 103 | i8 & 103) << 1) - ~-(~i8 & 103 | i8 & ~103) - 1;
      sequenceValue = i9 % 128;
      if (i9 % 2 != 0) {
        ((ImpervaErrorActivityInjector) component).injectImpervaErrorActivity(UnsafeCasts.unsafeCast(this));
        throw null;
      }
      ((ImpervaErrorActivityInjector) component).injectImpervaErrorActivity(UnsafeCasts.unsafeCast(this));
      int i10 = stateValue + 13;
      sequenceValue = i10 % 128;
      int i11 = i10 % 2;
    }
    // (a ^ 51) + ((a & 51) << 1) is a + 51, so the counter moves on by 51 modulo 128 on every
    // call, whether or not injection ran.
    int i4 = sequenceValue;
    int i5 = (i4 ^ 51) + ((i4 & 51) << 1);
    stateValue = i5 % 128;
    if (i5 % 2 == 0) {
      int i6 = 59 / 0;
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

  private static int stateValue = 1;

  private static int sequenceValue;
}
