/*
 * Base class for InsuranceActivity that injects its fields the first time the activity's context
 * becomes available. The constructor registers an OnContextAvailableListener through
 * observeLoadingState, and that listener calls inject. inject does nothing if the injected flag is
 * set; otherwise it sets the flag, gets the generated component from this activity seen as a
 * GeneratedComponentManagerHolder, and asks the component to inject this object as an
 * InsuranceActivity. The lifecycle and context overrides at the end only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.InsuranceActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InsuranceActivity extends BaseActivity {
  private static int stateFlag=1;

  private static int stateCounter=0;

  /**
   * Guards inject: it is set before the component call, so a later call, or one made while
   * injection is still running, leaves the labelled block at once.
   */
  private boolean injected = false;

  /**
   * Runs at construction, so the listener is registered before the activity's context becomes
   * available.
   */
  Hilt_InsuranceActivity() {
    observeLoadingState();
  }

  private void observeLoadingState() {
    int i=2%2;
    // Injects once a context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int stateFlag=1;

      private static int stateCounter=0;

      @Override
      public void onContextAvailable(Context context) {
        int i=2%2;
        int i1=stateCounter + 116;
        int i2=~i1 + (i1 << 1);
        stateFlag=i2%128;
        int i3=i2%2;
        // The context argument is not used; injection relies on the component reached through this
        // activity.
        Hilt_InsuranceActivity.this.inject();
        int i4=stateCounter;
        int i5=i4 & 0x59;
        int i6=(i4 ^ 0x59 | i5) << 1;
        int i7=-((i4 | 0x59) & ~i5);
        int i8=(i6 ^ i7) + ((i7 & i6) << 1);
        stateFlag=i8%128;
        int i9=i8%2;
      }
    });
    int i1=stateCounter + 23;
    stateFlag=i1%128;
    if (i1%2==0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  public void inject() {
    int i=2%2;
    int i1=stateFlag;
    int i2=((i1 | 0x64) << 1) - (i1 ^ 0x64) - 1;
    int i3=i2%128;
    stateCounter=i3;
    // Breaking out of this label jumps past all injection work to the code after the block, which
    // runs whether or not injection happened.
    injection: {
      if (i2%2!=0) {
        boolean injected = this.injected;
        int i4=50/0;
        if (injected) {
          break injection;
        }
      } else if (this.injected) {
        break injection;
      }
      int i4=i3 ^ 0x45;
      int i5=(i3 & 0x45 | i4) << 1;
      int i6=-i4;
      int i7=(i5 ^ i6) + ((i5 & i6) << 1);
      stateFlag=i7%128;
      int i8=i7%2;
      this.injected = true;
      // The explicit cast throws ClassCastException unless the runtime object implements
      // GeneratedComponentManagerHolder.
      GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
      int i9=stateCounter;
      int i10=i9 ^ 0x15;
      int i11=(i9 & 0x15 | i10) << 1;
      int i12=-i10;
      int i13=((i11 | i12) << 1) - (i11 ^ i12);
      stateFlag=i13%128;
      if (i13%2==0) {
        InsuranceActivityInjector injector = (InsuranceActivityInjector) holder.generatedComponent();
        UnsafeCasts.unsafeCast(this);
        ((Object) null).hashCode();
        throw null;
      }
      ((InsuranceActivityInjector) holder.generatedComponent()).injectInsuranceActivity((InsuranceActivity) UnsafeCasts.unsafeCast(this));
      int i14=stateCounter + 39;
      stateFlag=i14%128;
      int i15=i14%2;
    }
    int i4=stateCounter;
    int i5=((i4 | 0x6a) << 1) - (i4 ^ 0x6a) - 1;
    stateFlag=i5%128;
    if (i5%2==0) {
      int i6=80/0;
    }
  }

  /**
   * These overrides do nothing beyond calling the BaseActivity versions.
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
