/*
 * Gives CardBenefitsActivity one-time field injection: the constructor calls updateUserLocation,
 * which only registers a context-available listener, and that listener calls inject(). inject()
 * fetches the generated component from this object, casts it to CardBenefitsActivityInjector and
 * injects this object as a CardBenefitsActivity, guarded by an instance flag. The two static
 * counters are shared across all instances and rewritten on each call, and the lifecycle and
 * context overrides just forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.homebank.features.cardbenefits.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.CardBenefitsActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardBenefitsActivity extends BaseActivity {

  // Counters that only feed the padding arithmetic around the real calls.
  private static int flowState = 1;
  private static int flowCheck;
  /**
   * False until the first injection; because it is per instance, each new activity object injects
   * once on its own.
   */
  private boolean injected = false;

  Hilt_CardBenefitsActivity() {
    // Must run in the constructor so the listener is in place before ComponentActivity dispatches
    // context availability during onCreate.
    updateUserLocation();
  }

  private void updateUserLocation() {
    int i = 2 % 2;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int listenerState;
      private static int listenerCheck = 1;

      @Override
      public void onContextAvailable(Context context) {
        int i = 2 % 2;
        int i1 = listenerCheck;
        int i2 = i1 & 0x21;
        int i3 = ((i1 ^ 0x21 | i2) << 1) - ~-((i1 | 0x21) & ~i2) - 1;
        listenerState = i3 % 128;
        int i4 = i3 % 2;
        // Every dispatch reaches inject(); duplicate dispatches are absorbed by the injected flag
        // there.
        inject();
        if (i4 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
      }
    });
    int i1 = flowCheck;
    int i2 = i1 & ~0x55 | ~i1 & 0x55;
    int i3 = (i1 & 0x55) << 1;
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    flowState = i4 % 128;
    int i5 = i4 % 2;
  }

  @Override
  public void inject() {
    int i = 2 % 2;
    int i1 = flowCheck;
    int i2 = i1 & 0x19;
    int i3 = ((i1 ^ 0x19 | i2) << 1) - ((i1 | 0x19) & ~i2);
    flowState = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    if (!injected) {
      // Set before the component lookup, so even if injection calls back into inject() this block
      // is not entered again.
      injected = true;
      GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
      int i4 = flowCheck;
      int i5 = i4 ^ 0x53;
      int i6 = (i4 & 0x53) << 1;
      int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
      flowState = i7 % 128;
      if (i7 % 2 == 0) {
        CardBenefitsActivityInjector cardBenefitsActivityInjector = (CardBenefitsActivityInjector) holder.generatedComponent();
        UnsafeCasts.unsafeCast(this);
        throw null;
      }
      // generatedComponent() comes from the holder interface this object must implement; the
      // result must also be a CardBenefitsActivityInjector or the cast throws ClassCastException.
      CardBenefitsActivityInjector cardBenefitsActivityInjector = (CardBenefitsActivityInjector) holder.generatedComponent();
      Object activity = UnsafeCasts.unsafeCast(this);
      int i8 = flowState;
      int i9 = i8 ^ 0x41;
      int i10 = (i8 & 0x41) << 1;
      int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
      flowCheck = i11 % 128;
      int i12 = i11 % 2;
      // Passes this same object, so the concrete class must be CardBenefitsActivity or a subclass
      // of it.
      cardBenefitsActivityInjector.injectCardBenefitsActivity((CardBenefitsActivity) activity);
      int i13 = flowState;
      int i14 = i13 & 0x3b;
      int i15 = ((i13 | 0x3b) & ~i14) - ~(i14 << 1) - 1;
      flowCheck = i15 % 128;
      int i16 = i15 % 2;
    }
    int i4 = flowCheck;
    int i5 = ((i4 | 0x5c) << 1) - (i4 ^ 0x5c) - 1;
    flowState = i5 % 128;
    int i6 = i5 % 2;
  }

  /**
   * Plain pass-throughs to BaseActivity with no added behavior.
   */
  @Override public void attachBaseContext(Context context) {
    super.attachBaseContext(context);
  }

  @Override public Context getApplicationContext() {
    return super.getApplicationContext();
  }

  @Override public Context getBaseContext() {
    return super.getBaseContext();
  }

  @Override public Resources getResources() {
    return super.getResources();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
