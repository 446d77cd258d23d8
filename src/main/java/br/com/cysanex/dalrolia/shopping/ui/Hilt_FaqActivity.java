/*
 * Gives FaqActivity its dependency injection. The constructor registers a context-available
 * listener, and when that listener fires it calls inject(). inject() casts the activity to
 * GeneratedComponentManagerHolder, casts its component to FaqActivityInjector and passes the
 * activity to injectFaqActivity, but only while the per-instance injected flag is false. The two
 * static counters are shared by every instance and are rewritten on each call with masked
 * additions taken modulo 128. The lifecycle and context overrides only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.shopping.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.FaqActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FaqActivity extends BaseActivity {
  // Obfuscation counters; their parity decides some throwing branches.
  private static int faqRegisterState = 1;

  private static int faqInjectState;

  private boolean injected = false;

  Hilt_FaqActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    int i = 2 % 2;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int faqListenerTemp = 1;

      private static int faqListenerState;

      @Override
      public void onContextAvailable(Context context) {
        int i = 2 % 2;
        int i1 = faqListenerTemp;
        int i2 = i1 & 0xb;
        int i3 = i1 | 0xb;
        // The mask expression reduces to faqListenerTemp + 11; from its starting value 1 the
        // listener computes 12, stores 12 and finds the sum even.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        faqListenerState = i4 % 128;
        int i5 = i4 % 2;
        Hilt_FaqActivity.this.inject();
        if (i5 != 0) {
          int i6 = 3 / 0;
        }
      }
    });
    int i1 = faqRegisterState;
    int i2 = i1 & 0x55;
    int i3 = ((i1 | 0x55) & ~i2) - ~(i2 << 1) - 1;
    faqInjectState = i3 % 128;
    int i4 = i3 % 2;
  }

  @Override
  public void inject() {
    int i = 2 % 2;
    int i1 = faqRegisterState;
    int i2 = i1 & 0x65;
    int i3 = i1 ^ 0x65 | i2;
    // Adding the AND and OR parts of i1 and 0x65 gives i1 + 101; for the first activity created
    // faqRegisterState is still 1, so 102 is stored.
    int i4 = (i2 & i3) + (i3 | i2);
    int i5 = i4 % 128;
    faqInjectState = i5;
    if (i4 % 2 != 0) {
      throw null;
    }
    if (!injected) {
      int i6 = i5 & 0x63;
      int i7 = -(-(i5 ^ 0x63 | i6));
      int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
      faqRegisterState = i8 % 128;
      int i9 = i8 % 2;
      // The flag is set before the component is fetched, so a call that re-enters inject() during
      // injection skips straight to the final counter update.
      injected = true;
      // unsafeCast does no check of its own; the explicit cast to GeneratedComponentManagerHolder
      // is what is checked at run time.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      int i10 = faqInjectState;
      int i11 = (i10 & ~0xf | ~i10 & 0xf) + ((i10 & 0xf) << 1);
      faqRegisterState = i11 % 128;
      int i12 = i11 % 2;
      ((FaqActivityInjector) component).injectFaqActivity(
          (FaqActivity) UnsafeCasts.unsafeCast(this));
      int i13 = faqRegisterState;
      int i14 = i13 & ~0xb | ~i13 & 0xb;
      int i15 = -(-((i13 & 0xb) << 1));
      int i16 = (i14 & i15) + (i15 | i14);
      faqInjectState = i16 % 128;
      int i17 = i16 % 2;
    }
    int i6 = faqRegisterState;
    // Runs whether or not injection happened in this call, so repeated listener calls still move
    // the shared counter.
    int i7 = (i6 ^ 0x21) + ((i6 & 0x21) << 1);
    faqInjectState = i7 % 128;
    int i8 = i7 % 2;
  }

  @Override
  public void attachBaseContext(Context paramContext) {
    super.attachBaseContext(paramContext);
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
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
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
