/*
 * Base activity that wires injection for CreatePasswordSuccessActivity. Construction runs _init,
 * which obtains a listener through a reflected constructor held in PayloadLoader's cache and
 * registers it. inject fetches the generated component from this activity and injects the
 * activity, with the injected flag guarding repeat calls; the static counters it updates decide
 * whether each call returns. The context and lifecycle overrides pass straight through to
 * BaseActivity.
 */
package br.com.cysanex.dalrolia.authentication.features.password.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.CreatePasswordSuccessComponent;
import dalrolia.PayloadLoader;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.reflect.Constructor;

public abstract class Hilt_CreatePasswordSuccessActivity extends BaseActivity {
  // Control-flow counters; the parity of their sums guards the trap branches below.
  private static int flowSeed = 1;
  private static int flowState;

  private boolean injected = false;

  Hilt_CreatePasswordSuccessActivity() {
    super();
    _init();
  }

  private void _init() {
    try {
      OnContextAvailableListener listener;
      try {
        // The listener class is resolved at runtime; its constructor is cached by key.
        Object[] args = {this};
        // Only when the key has no cached entry is the class loaded and its constructor taking
        // this activity type looked up and stored; later instances reuse it.
        Object constructor = PayloadLoader.constructorCache.get(405860733);
        if (constructor == null) {
          constructor = ((Class) PayloadLoader.loadClass(TextUtils.getTrimmedLength("") + 202,
              (char) (-1 - MotionEvent.axisFromString("")),
              (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 105))
              .getDeclaredConstructor(Hilt_CreatePasswordSuccessActivity.class);
          PayloadLoader.constructorCache.put(405860733, constructor);
        }
        listener = (OnContextAvailableListener) ((Constructor) constructor).newInstance(args);
      } catch (Throwable e) {
        // Exceptions from the reflected constructor come wrapped, so the cause, if any, is what
        // propagates.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      addOnContextAvailableListener(listener);
      // From the initial values this sets flowSeed to 89, which inject reads first.
      flowSeed = (flowState + 0x59) % 128;
    } catch (Throwable throwable) {
      // rethrow passes any throwable through unchanged, checked or not.
      throw rethrow(throwable);
    }
  }

  @Override
  public void inject() {
    int seed = flowSeed;
    int next = seed + 0x71;
    flowState = next % 128;
    // With seed 89 the sum is 202 (even), so the call continues; the first call ends with
    // flowState 72 and a check of 129 (odd), leaving flowSeed at 1.
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    if (!injected) {
      flowState = (seed + 0x2d) % 128;
      injected = true;
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
      flowSeed = (flowState + 0x13) % 128;
      ((CreatePasswordSuccessComponent) component).injectCreatePasswordSuccessActivity(UnsafeCasts.<CreatePasswordSuccessActivity>unsafeCast(this));
      flowState = (flowSeed + 0x2f) % 128;
    }
    int check = flowState + 0x39;
    flowSeed = check % 128;
    if (check % 2 == 0) {
      throw null;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
  }

  @Override
  public Resources getResources() {
    return super.getResources();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
