/*
 * Base activity that wires injection for CreatePasswordFailedActivity: the constructor's _init
 * registers a runtime-loaded OnContextAvailableListener, and inject asks the generated component
 * to inject this activity. Both methods read and write two static counters shared by all
 * instances, so the path through inject depends on calls made earlier by any instance.
 */
package br.com.cysanex.dalrolia.authentication.features.password.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.CreatePasswordFailedComponent;
import dalrolia.PayloadLoader;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.reflect.Constructor;

public abstract class Hilt_CreatePasswordFailedActivity extends BaseActivity {
  // Control-flow counters; the parity of their sums guards the trap branches below.
  private static int flowSeed = 1;
  private static int flowState;

  private boolean injected = false;

  Hilt_CreatePasswordFailedActivity() {
    super();
    _init();
  }

  private void _init() {
    try {
      OnContextAvailableListener listener;
      try {
        // The listener class is resolved at runtime; its constructor is cached by key.
        Object[] args = {this};
        // On a cache miss the class is loaded through PayloadLoader and its one-argument
        // constructor, taking this activity type, is stored under the same key.
        Object constructor = PayloadLoader.constructorCache.get(1046664013);
        if (constructor == null) {
          constructor = ((Class) PayloadLoader.loadClass(98 - TextUtils.getOffsetBefore("", 0),
              (char) (TextUtils.indexOf("", '0') + 1),
              (ViewConfiguration.getWindowTouchSlop() >> 8) + 104))
              .getDeclaredConstructor(Hilt_CreatePasswordFailedActivity.class);
          PayloadLoader.constructorCache.put(1046664013, constructor);
        }
        listener = (OnContextAvailableListener) ((Constructor) constructor).newInstance(args);
      } catch (Throwable e) {
        // The constructor's own exception arrives wrapped by reflection, so the cause is rethrown
        // when it exists.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      addOnContextAvailableListener(listener);
      // From the initial values this sum is 46 (even), so _init returns normally and leaves
      // flowState at 46.
      int next = flowSeed + 0x2d;
      flowState = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void inject() {
    int state = flowState;
    // On the first call next is 46 + 23 = 69 (odd), so the method continues past this check.
    int next = state + 0x17;
    flowSeed = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    if (!injected) {
      // injected becomes true only when this sum is odd; on the first call it is 46 + 11 = 57, so
      // the flag is set, flowState then becomes 48, and the closing check of 84 (even) returns.
      state += 11;
      flowSeed = state % 128;
      Object holder;
      if (state % 2 == 0) {
        injected = false;
        holder = UnsafeCasts.<Object>unsafeCast(this);
      } else {
        injected = true;
        holder = UnsafeCasts.<Object>unsafeCast(this);
      }
      ((CreatePasswordFailedComponent) ((GeneratedComponentManagerHolder) holder).generatedComponent()).injectCreatePasswordFailedActivity(UnsafeCasts.<CreatePasswordFailedActivity>unsafeCast(this));
      flowState = (flowSeed + 0x77) % 128;
    }
    int check = flowSeed + 0x1b;
    flowState = check % 128;
    if (check % 2 != 0) {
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
