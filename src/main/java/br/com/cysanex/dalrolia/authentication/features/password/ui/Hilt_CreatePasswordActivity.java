/*
 * Base activity that wires injection for CreatePasswordActivity. The constructor runs _init, which
 * builds an OnContextAvailableListener from a class resolved at runtime through PayloadLoader and
 * registers it during construction. inject views this activity as a
 * GeneratedComponentManagerHolder, obtains its generated component and injects the activity into
 * it, with the injected flag limiting that to the first call. The context and lifecycle overrides
 * only delegate to BaseActivity.
 */
package br.com.cysanex.dalrolia.authentication.features.password.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.CreatePasswordActivityComponent;
import dalrolia.PayloadLoader;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.reflect.Constructor;

public abstract class Hilt_CreatePasswordActivity extends BaseActivity {
  // Control-flow counters; the parity of their sums guards the trap branches below.
  private static int flowState;
  private static int flowSeed = 1;

  private boolean injected = false;

  Hilt_CreatePasswordActivity() {
    super();
    _init();
  }

  private void _init() {
    try {
      OnContextAvailableListener listener;
      try {
        // The listener class is resolved at runtime; its constructor is cached by key.
        Object[] args = {this};
        // The class is loaded and reflected only on a cache miss; later instances reuse the stored
        // constructor.
        Object constructor = PayloadLoader.constructorCache.get(-2001367028);
        if (constructor == null) {
          constructor = ((Class) PayloadLoader.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0),
              (char) (28486 - TextUtils.indexOf("", "", 0, 0)),
              98 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
              .getDeclaredConstructor(Hilt_CreatePasswordActivity.class);
          PayloadLoader.constructorCache.put(-2001367028, constructor);
        }
        listener = (OnContextAvailableListener) ((Constructor) constructor).newInstance(args);
      } catch (Throwable e) {
        // Reflection wraps the constructor's own exception, so its cause is rethrown when present
        // and the original throwable otherwise.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      addOnContextAvailableListener(listener);
      flowState = (flowSeed + 7) % 128;
    } catch (Throwable throwable) {
      // rethrow never returns; the throw keyword only satisfies the compiler, and any throwable,
      // checked or not, leaves _init unchanged.
      throw rethrow(throwable);
    }
  }

  @Override
  public void inject() {
    flowState = (flowSeed + 0x63) % 128;
    // From the initial values _init leaves flowState at 8; the first call then gets next 124
    // (even), takes the else branch and ends with a check of 132 (even), so it returns. A later
    // call skips injection and checks 132 again.
    if (!injected) {
      flowSeed = (flowState + 0x11) % 128;
      injected = true;
      GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this);
      int next = flowSeed + 7;
      flowState = next % 128;
      CreatePasswordActivityComponent component = (CreatePasswordActivityComponent) holder.generatedComponent();
      Object activity;
      if (next % 2 != 0) {
        activity = UnsafeCasts.<Object>unsafeCast(this);
        int trap = 41 / 0;
      } else {
        activity = UnsafeCasts.<Object>unsafeCast(this);
      }
      flowSeed = (flowState + 59) % 128;
      component.injectCreatePasswordActivity((CreatePasswordActivity) activity);
      flowState = (flowSeed + 0x4d) % 128;
    }
    int check = flowSeed + 0x4d;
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
