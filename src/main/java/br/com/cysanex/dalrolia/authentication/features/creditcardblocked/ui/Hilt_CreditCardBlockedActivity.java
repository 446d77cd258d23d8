/*
 * Base activity that runs Hilt field injection once a context is available. The constructor
 * registers a listener that calls inject(), and inject() asks the generated component to fill this
 * activity's fields, guarded by the injected flag so that this happens at most once per instance.
 * The remaining overrides only delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.CreditCardBlockedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreditCardBlockedActivity extends BaseActivity {
  // Counters stepped on every call; certain parities make the call throw.
  private static int branchCounter;

  private static int branchState = 1;

  /**
   * Set before the component call, so a repeated onContextAvailable, or a throw during injection,
   * never triggers a second component injection.
   */
  private boolean injected = false;

  Hilt_CreditCardBlockedActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
    // With branchState odd, branchCounter becomes even here (1 + 33 = 34 at first). inject() then
    // computes 109 and 157, both odd, and 54, which is even, so none of its throws fires.
    branchCounter = (branchState + 33) % 128;
  }

  @Override
  public void inject() {
    int step = branchCounter + 75;
    branchState = step % 128;
    if (step % 2 == 0) {
      throw new ArithmeticException("/ by zero");
    }
    if (!injected) {
      injected = true;
      // Both casts assume this instance holds a component implementing CreditCardBlockedInjector.
      // Otherwise a ClassCastException is thrown with injected already true.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      step = branchCounter + 123;
      branchState = step % 128;
      ((CreditCardBlockedInjector) component).injectCreditCardBlockedActivity((CreditCardBlockedActivity) UnsafeCasts.unsafeCast(this));
      if (step % 2 == 0) {
        throw new ArithmeticException("/ by zero");
      }
    }
    step = branchState + 25;
    branchCounter = step % 128;
    if (step % 2 != 0) {
      throw new NullPointerException();
    }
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
