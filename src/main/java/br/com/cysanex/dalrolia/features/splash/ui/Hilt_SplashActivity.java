/*
 * Abstract base for SplashActivity that performs Hilt member injection once the activity gets a
 * context. The constructor registers a context-available listener that calls inject, and the
 * injected flag makes injectSplashActivity run at most once per instance. Two static counters are
 * advanced along the way: guardSeed stays odd and guardState stays even, which keeps every parity
 * check on the non-throwing path. The remaining overrides only call the superclass.
 */
package br.com.cysanex.dalrolia.features.splash.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.SplashActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashActivity extends BaseActivity {
  // Scrambled counters that decide whether the trap branches below throw.
  private static int guardSeed = 1;

  private static int guardState;

  /**
   * Set to true before injection runs, so later inject calls skip straight to the final counter
   * update.
   */
  private boolean injected = false;

  Hilt_SplashActivity() {
    // Registered in the constructor so the listener exists before the activity receives its
    // context.
    observeLoadingState();
  }

  private void observeLoadingState() {
    int i = 2 % 2;
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        private static int guardSeed = 1;

        private static int guardState;

        @Override
        public void onContextAvailable(Context context) {
          int i = 2 % 2;
          int i1 = guardState;
          int i2 = i1 & 0x6d;
          // Equals this listener's own guardState + 0x6d. That field is never written, so the
          // result is always 109, which is odd, and the throw is not reached.
          int i3 = i2 - ~(i1 ^ 0x6d | i2) - 1;
          guardSeed = i3 % 128;
          int i4 = i3 % 2;
          Hilt_SplashActivity.this.inject();
          if (i4 == 0) {
            ((Object) null).hashCode();
            throw null;
          }
        }
      });
    int i1 = guardSeed;
    // This is the sum of guardSeed and 0x67, so an odd guardSeed gives an even guardState. From
    // the initial value 1 it gives 104.
    int i2 = (i1 & ~0x67 | ~i1 & 0x67) + ((i1 & 0x67) << 1);
    guardState = i2 % 128;
    int i3 = i2 % 2;
  }

  @Override
  public void inject() {
    int i = 2 % 2;
    int i1 = guardSeed;
    int i2 = i1 & 0x65;
    int i3 = (i1 ^ 0x65 | i2) << 1;
    int i4 = -((i1 | 0x65) & ~i2);
    // i3 + i4 reduces to guardSeed + 0x65. guardSeed is odd, so i5 is even (102 at first) and the
    // check below passes.
    int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
    int i6 = i5 % 128;
    guardState = i6;
    if (i5 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    if (!injected) {
      int i7 = i6 & 0x59;
      int i8 = i7 + (i6 ^ 0x59 | i7);
      guardSeed = i8 % 128;
      int i9 = i8 % 2;
      injected = true;
      // The unsafe casts are not checked at compile time. At run time this object must be a
      // GeneratedComponentManagerHolder and a SplashActivity, otherwise a ClassCastException is
      // thrown.
      GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
      int i10 = guardState;
      int i11 = (i10 | 0x49) << 1;
      int i12 = -(i10 ^ 0x49);
      int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
      guardSeed = i13 % 128;
      int i14 = i13 % 2;
      SplashActivityInjector injector = (SplashActivityInjector) holder.generatedComponent();
      Object activity = UnsafeCasts.unsafeCast(this);
      // guardState is even, so adding 125 gives an odd value (102 + 125 = 227) and the else branch
      // injects without throwing.
      int i15 = guardState + 125;
      guardSeed = i15 % 128;
      if (i15 % 2 == 0) {
        injector.injectSplashActivity((SplashActivity) activity);
        int i16 = 44 / 0;
      } else {
        injector.injectSplashActivity((SplashActivity) activity);
      }
    }
    int i7 = guardState;
    int i8 = (i7 & 0xb) + (i7 | 0xb);
    guardSeed = i8 % 128;
    int i9 = i8 % 2;
  }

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
