/*
 * Base activity that connects a voucher code screen to Hilt's activity component. The constructor
 * reflectively builds an OnContextAvailableListener and registers it before the activity gets a
 * context. The component comes from an ActivityComponentManager created once per instance under a
 * lock and published through a volatile field. inject() marks the instance as injected and hands
 * it to a VoucherCodeActivityInjector taken from that component, and a second call skips the
 * injector. The static stateIndex and lastState are shared by all instances and updated on each
 * call.
 */
package br.com.cysanex.dalrolia.legacy.features.voucher;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dalrolia.ReflectiveLoader3;
import dalrolia.VoucherCodeActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.reflect.Constructor;

public abstract class Hilt_VoucherCodeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  // Counters mixed by the opaque arithmetic in each method.
  private static int stateIndex;

  private static int lastState = 1;

  /**
   * Written only by lazyComponentManager. Volatile makes the reference fully visible to a thread
   * that reads it without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Per-instance lock used only while componentManager is being created.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Once inject() sets this, later calls skip the injector for this instance.
   */
  private boolean injected = false;

  /**
   * Returns the same manager that generatedComponent() goes through, so the holder interface and
   * injection see one component.
   */
  @Override
  public GeneratedComponentManager componentManager() {
    int i = 2 % 2;
    int next = stateIndex + 71;
    lastState = next % 128;
    int parity = next % 2;
    ActivityComponentManager activityComponentManager = lazyComponentManager();
    int current = stateIndex;
    int updated = (current & 0x11) + (current | 0x11);
    lastState = updated % 128;
    if (updated % 2 == 0) {
      throw null;
    }
    return activityComponentManager;
  }

  /**
   * The listener has to be registered before onCreate, because ComponentActivity dispatches
   * context-available listeners at its start.
   */
  Hilt_VoucherCodeActivity() {
    installVoucherCodeListener();
  }

  private void installVoucherCodeListener() {
    try {
      int i = 2 % 2;
      OnContextAvailableListener listener;
      try {
        Object[] args = {this};
        // The listener's constructor is resolved reflectively and cached by key.
        Object cached = ReflectiveLoader3.constructorCache.get(1210905202);
        // On a miss the listener class is resolved and its constructor taking this activity type
        // is cached under a fixed key, so later instances skip the lookup.
        if (cached == null) {
          cached = ((Class) ReflectiveLoader3.resolveClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 190,
              83 - TextUtils.getOffsetAfter("", 0),
              (char) (44159 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
              .getDeclaredConstructor(Hilt_VoucherCodeActivity.class);
          ReflectiveLoader3.constructorCache.put(1210905202, cached);
        }
        listener = (OnContextAvailableListener) ((Constructor) cached).newInstance(args);
      } catch (Throwable e) {
        // newInstance wraps exceptions thrown by the constructor in InvocationTargetException, and
        // unwrapping the cause surfaces the original failure.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      addOnContextAvailableListener(listener);
      int current = stateIndex;
      int masked = current & 0x13;
      int combined = current ^ 0x13 | masked;
      int updated = (masked & combined) + (combined | masked);
      lastState = updated % 128;
      int parity = updated % 2;
    } catch (Throwable error) {
      // This lets the checked exceptions of reflection pass on without a throws clause;
      // sneakyThrow never returns.
      throw sneakyThrow(error);
    }
  }

  @Override
  public final Object generatedComponent() {
    int i = 2 % 2;
    int seed = stateIndex;
    int next = ((seed | 0x2b) << 1) - (seed ^ 0x2b);
    lastState = next % 128;
    int parity = next % 2;
    Object component = lazyComponentManager().generatedComponent();
    if (parity == 0) {
      int trap = 55 / 0;
    }
    return component;
  }

  /**
   * Called only from lazyComponentManager while holding the lock, so it runs once per instance
   * unless the field is reset.
   */
  protected ActivityComponentManager createComponentManager() {
    int i = 2 % 2;
    ActivityComponentManager activityComponentManager = new ActivityComponentManager(this);
    int next = stateIndex + 3;
    lastState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return activityComponentManager;
  }

  /**
   * The first null check avoids locking after initialization, and the second, inside the lock,
   * keeps two racing threads from each creating a manager.
   */
  public final ActivityComponentManager lazyComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public void inject() {
    int i = 2 % 2;
    int next = lastState + 15;
    int nextState = next % 128;
    stateIndex = nextState;
    int parity = next % 2;
    if (!this.injected) {
      int low = nextState & 0x4d;
      int high = -(-(nextState | 0x4d));
      int step = ((low | high) << 1) - (low ^ high);
      lastState = step % 128;
      int stepParity = step % 2;
      // The flag is set before the component is fetched, so if fetching or injecting throws, later
      // calls will not retry injection for this instance.
      this.injected = true;
      // The generated component must implement VoucherCodeActivityInjector, and the runtime object
      // must be a VoucherCodeActivity, or the casts throw ClassCastException.
      VoucherCodeActivityInjector injector = (VoucherCodeActivityInjector) generatedComponent();
      int current = lastState;
      int shifted = (current ^ 0x65 | current & 0x65) << 1;
      int negated = -(~current & 0x65 | current & ~0x65);
      int updated = (shifted & negated) + (negated | shifted);
      stateIndex = updated % 128;
      int updatedParity = updated % 2;
      injector.injectVoucherCodeActivity((VoucherCodeActivity) UnsafeCasts.unsafeCast(this));
      int after = stateIndex + 79;
      lastState = after % 128;
      int afterParity = after % 2;
    }
    int last = lastState;
    int shiftedLast = (last | 0x27) << 1;
    int negatedLast = -(~last & 0x27 | last & ~0x27);
    int tail = (shiftedLast ^ negatedLast) + ((negatedLast & shiftedLast) << 1);
    stateIndex = tail % 128;
    int tailParity = tail % 2;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    int i = 2 % 2;
    int next = stateIndex + 71;
    lastState = next % 128;
    int parity = next % 2;
    // The AppCompatActivity default factory is taken once and wrapped by
    // DefaultViewModelFactories.getActivityFactory so that Hilt view models resolve through the
    // activity component.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    if (parity == 0) {
      DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
      ((Object) null).hashCode();
      throw null;
    }
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }

  /**
   * This override and the ones after it just delegate to the superclass.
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

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is rethrown as it is while the compiler
    // treats it as unchecked.
    throw (T) thrown;
  }
}
