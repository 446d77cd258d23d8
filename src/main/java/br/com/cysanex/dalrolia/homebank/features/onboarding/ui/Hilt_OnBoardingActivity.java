/*
 * Sets up dependency injection for the onboarding activity. The constructor registers a
 * context-available listener, and that listener calls inject(). inject() reaches the activity's
 * generated component by casting this, gets the injector from it and has it fill
 * OnBoardingActivity's dependencies. The injected flag keeps inject() from repeating the work, and
 * the remaining overrides only pass through to BaseActivity. Static counters, shared by every
 * instance, are updated at each step, and their parity picks between branches.
 */
package br.com.cysanex.dalrolia.homebank.features.onboarding.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.OnBoardingActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnBoardingActivity extends BaseActivity {
  // Counters feeding the opaque branch predicates below
  private static int tempState;
  private static int slotState = 1;
  private boolean injected = false;

  Hilt_OnBoardingActivity() {
    // Registering in the constructor puts the listener in place before any context becomes
    // available, so inject() runs on that first availability.
    registerContextListener8();
  }

  private void registerContextListener8() {
    int i = 2 % 2;
    addOnContextAvailableListener(new OnContextAvailableListener(){
        // These static fields belong to the anonymous listener and shadow the activity's tempState
        // and slotState, so updates inside onContextAvailable never touch the outer counters.
        private static int tempState = 1;
        private static int slotState;
    
      @Override
      public void onContextAvailable(Context context) {
          int num = 2 % 2;
          int b = slotState;
          int i2 = b & 55;
          int i3 = i2 + (b ^ 55 | i2);
          tempState = i3 % 128;
          int i4 = i3 % 2;
        // This runs from the listener callback, so dependencies are filled only once a context
        // exists; the activity is reached through Hilt_OnBoardingActivity.this.
        Hilt_OnBoardingActivity.this.inject();
          int b2 = tempState;
          int i5 = b2 & 63;
          int i6 = b2 ^ 63 | i5;
          int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
          slotState = i7 % 128;
          if (i7 % 2 != 0) {
              int i8 = 83 / 0;
          }
      }
    });
    int i4 = tempState + 101;
    slotState = i4 % 128;
    int i5 = i4 % 2;
  }

  @Override
  public  void inject() {
      int i = 2 % 2;
      int b = slotState;
      int i2 = (b & 11) + (b | 11);
      tempState = i2 % 128;
      int i3 = i2 % 2;
      if (!injected) {
          int i4 = b + 22;
          int i5 = (~i4) + (i4 << 1);
          tempState = i5 % 128;
          Object obj = null;
          // injected becomes true only on the even-parity branch; on the odd branch it stays
          // false, so a later call to inject() asks the component to inject again.
          if (i5 % 2 != 0) {
              injected = false;
              obj = UnsafeCasts.unsafeCast(this);
          } else {
              injected = true;
              obj = UnsafeCasts.unsafeCast(this);
          }
          ((OnBoardingActivityInjector) ((GeneratedComponentManagerHolder) obj).generatedComponent()).injectOnBoardingActivity(UnsafeCasts.<OnBoardingActivity>unsafeCast(this));
          int b2 = slotState;
          int i6 = b2 & 45;
          int i7 = -(-(b2 ^ 45 | i6));
          int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
          tempState = i8 % 128;
          int i9 = i8 % 2;
      }
      int b3 = slotState;
      int i13 = ((b3 ^ 102) + ((b3 & 102) << 1)) - 1;
      tempState = i13 % 128;
      if (i13 % 2 != 0) {
          int i14 = 49 / 0;
      }
  }

  @Override
  public void attachBaseContext(Context super_App) {
    super.attachBaseContext(super_App);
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
