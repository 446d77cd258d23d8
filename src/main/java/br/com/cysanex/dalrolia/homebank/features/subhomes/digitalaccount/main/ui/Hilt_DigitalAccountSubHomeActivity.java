/*
 * Hilt base class for DigitalAccountSubHomeActivity. The constructor registers a context-available
 * listener that calls inject(), and inject() takes the generated component from
 * GeneratedComponentManagerHolder and injects the activity's members. The context and lifecycle
 * overrides only delegate to BaseActivity. The static counters flowKey and flowIndex are shared by
 * all instances.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.DigitalAccountSubHomeActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DigitalAccountSubHomeActivity extends BaseActivity {
  // Rolling counters; some of their parities deliberately abort the call.
  private static int flowKey;
  private static int flowIndex = 1;

  private boolean injected = false;

  Hilt_DigitalAccountSubHomeActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      private static int flowKey;
      private static int flowIndex = 1;

      @Override
      public void onContextAvailable(Context context) {
        // This listener's flowIndex is never written, so before is always 112 and after always 56,
        // both even: each context-available event runs inject() exactly once and never throws.
        int before = flowIndex + 111;
        flowKey = before % 128;
        if (before % 2 != 0) {
          inject();
          throw new NullPointerException();
        }
        inject();
        int after = flowIndex + 55;
        flowKey = after % 128;
        if (after % 2 != 0) {
          throw new NullPointerException();
        }
      }
    });
    // Runs in the constructor, and since the counters are static, each new activity starts from
    // what earlier instances left; from flowKey 0 the first sum is 41 (odd), so no exception is
    // thrown.
    int next = flowKey + 41;
    flowIndex = next % 128;
    if (next % 2 == 0) {
      throw new ArithmeticException("/ by zero");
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
  public void inject() {
    // After the first constructor (flowKey 0), flowIndex becomes 91 and mark becomes 124, so the
    // flag is set to true before the component call; if that call throws, later inject() calls
    // skip injection.
    flowIndex = (flowKey + 91) % 128;
    if (!injected) {
      int mark = flowIndex + 33;
      flowKey = mark % 128;
      // An odd counter leaves the flag unset.
      injected = mark % 2 == 0;
      flowKey = (flowIndex + 5) % 128;
      ((DigitalAccountSubHomeActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDigitalAccountSubHomeActivity(UnsafeCasts.<DigitalAccountSubHomeActivity>unsafeCast(this));
      flowKey = (flowIndex + 33) % 128;
    }
    flowIndex = (flowKey + 3) % 128;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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
