/*
 * Wires field injection into an activity base class: the constructor registers a context-available
 * listener, the listener calls inject(), and inject() looks up the activity's generated component,
 * casts it to ApagBenefitsActivityInjector and hands it this object as an ApagBenefitsActivity. An
 * instance flag limits that injection to once per activity. The static counters are shared by
 * every instance and touched on each call, while the lifecycle and context overrides only forward
 * to BaseActivity.
 */
package br.com.cysanex.dalrolia.homebank.features.apagbenefits.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ApagBenefitsActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApagBenefitsActivity extends BaseActivity {

  // Counters that only feed the padding arithmetic around the real calls.
  private static int flowState = 1;
  private static int flowCheck;
  /**
   * Per-instance guard that only inject() reads and sets; it starts false, so the first call
   * injects and later calls skip the component lookup.
   */
  private boolean injected = false;

  Hilt_ApagBenefitsActivity() {
    // Registering in the constructor ties injection to the androidx context-available dispatch,
    // which ComponentActivity runs inside onCreate, so fields are set once super.onCreate returns
    // to the subclass.
    registerContextListener();
  }

  private void registerContextListener() {
    int i = 2 % 2;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int listenerState = 1;
      private static int listenerCheck;

      @Override
      public void onContextAvailable(Context context) {
        int i = 2 % 2;
        int i1 = listenerState;
        int i2 = i1 & 0x77;
        int i3 = i1 ^ 0x77 | i2;
        int i4 = (i2 & i3) + (i3 | i2);
        listenerCheck = i4 % 128;
        int i5 = i4 % 2;
        // Every dispatch reaches inject(); a repeated dispatch is absorbed by the injected flag
        // there.
        inject();
        if (i5 != 0) {
          int i6 = 71 / 0;
        }
      }
    });
    int i1 = flowCheck;
    int i2 = (i1 & 0x13) + (i1 | 0x13);
    flowState = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 95 / 0;
    }
  }

  @Override
  public void inject() {
    int i = 2 % 2;
    int i1 = flowState;
    int i2 = i1 ^ 1;
    int i3 = (i1 & 1 | i2) << 1;
    int i4 = -i2;
    int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
    flowCheck = i5 % 128;
    if (i5 % 2 != 0) {
      throw null;
    }
    if (!injected) {
      int i6 = i1 & 0x4f;
      int i7 = i6 + (i1 ^ 0x4f | i6);
      flowCheck = i7 % 128;
      int i8 = i7 % 2;
      // The flag flips before the component is fetched, so a repeated or reentrant call cannot
      // inject a second time.
      injected = true;
      // unsafeCast only casts, so the runtime object must implement
      // GeneratedComponentManagerHolder or this line throws ClassCastException.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      int i9 = flowCheck;
      int i10 = ((i9 | 0x65) << 1) - (i9 ^ 0x65);
      flowState = i10 % 128;
      int i11 = i10 % 2;
      ApagBenefitsActivityInjector apagBenefitsActivityInjector = (ApagBenefitsActivityInjector) component;
      Object activity = UnsafeCasts.unsafeCast(this);
      if (i11 == 0) {
        apagBenefitsActivityInjector.injectApagBenefitsActivity((ApagBenefitsActivity) activity);
        int i12 = 77 / 0;
      } else {
        apagBenefitsActivityInjector.injectApagBenefitsActivity((ApagBenefitsActivity) activity);
      }
      int i12 = flowState + 87;
      flowCheck = i12 % 128;
      int i13 = i12 % 2;
    }
    int i6 = flowCheck;
    int i7 = (i6 & 0x2f) + (i6 | 0x2f);
    flowState = i7 % 128;
    if (i7 % 2 == 0) {
      throw null;
    }
  }

  /**
   * These overrides add nothing beyond calling the BaseActivity versions.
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
