/*
 * Base activity that connects a selfie capture screen to Hilt's activity component. The
 * constructor builds an OnContextAvailableListener reflectively and registers it, so the listener
 * is in place before the first onCreate. The component comes from an ActivityComponentManager that
 * is created lazily, once per instance, under a lock. inject() takes that component as a
 * SelfieCaptureActivityInjector and passes the activity to it. The static stateIndex and lastState
 * are shared by every instance and rewritten on each call, and their parity picks which branch
 * runs.
 */
package br.com.cysanex.dalrolia.legacy.features.bridges.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dalrolia.ReflectiveLoader3;
import dalrolia.SelfieCaptureActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.reflect.Constructor;

public abstract class Hilt_SelfieCaptureActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  // Counters mixed by the opaque arithmetic in each method.
  private static int stateIndex = 1;

  private static int lastState;

  /**
   * Set only inside lazyComponentManager. Volatile lets a thread that skips the lock still see a
   * fully built manager once another thread has published it.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Per-instance lock that serializes creation of componentManager. It is final, so every thread
   * synchronizes on the same object.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Read and written only by inject(), which uses it to decide whether the injector still has to
   * run for this instance.
   */
  private boolean injected = false;

  /**
   * Required by GeneratedComponentManagerHolder. It hands back the same lazily created manager
   * that generatedComponent() uses, so both paths share one component.
   */
  @Override
  public GeneratedComponentManager componentManager() {
    int i = 2 % 2;
    int seed = stateIndex;
    int flipped = seed ^ 0x6b;
    int next = ((seed & 0x6b | flipped) << 1) - ~-flipped - 1;
    lastState = next % 128;
    int parity = next % 2;
    ActivityComponentManager activityComponentManager = lazyComponentManager();
    if (parity != 0) {
      int trap = 6 / 0;
    }
    return activityComponentManager;
  }

  /**
   * ComponentActivity dispatches context-available listeners at the start of onCreate, so
   * registering here in the constructor makes the listener run for the very first onCreate.
   */
  Hilt_SelfieCaptureActivity() {
    installSelfieCaptureListener();
  }

  private void installSelfieCaptureListener() {
    try {
      int i = 2 % 2;
      OnContextAvailableListener listener;
      try {
        Object[] args = {this};
        // The listener's constructor is resolved reflectively and cached by key.
        Object cached = ReflectiveLoader3.constructorCache.get(-337554710);
        // On a cache miss the listener class is resolved, its constructor taking this activity
        // type is looked up and stored under a fixed key. Every instance of this class then reuses
        // the same cached constructor.
        if (cached == null) {
          cached = ((Class) ReflectiveLoader3.resolveClass(View.combineMeasuredStates(0, 0), TextUtils.lastIndexOf("", '0') + 89,
              (char) (27811 - Drawable.resolveOpacity(0, 0))))
              .getDeclaredConstructor(Hilt_SelfieCaptureActivity.class);
          ReflectiveLoader3.constructorCache.put(-337554710, cached);
        }
        // The reflective constructor gets this activity as its only argument.
        listener = (OnContextAvailableListener) ((Constructor) cached).newInstance(args);
      } catch (Throwable e) {
        // Constructor.newInstance wraps failures thrown by the constructor in
        // InvocationTargetException, so the cause is rethrown to surface the original error;
        // failures with no cause, such as a missing constructor, are rethrown as they are.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      addOnContextAvailableListener(listener);
      int next = lastState + 85;
      stateIndex = next % 128;
      if (next % 2 == 0) {
        throw null;
      }
    } catch (Throwable error) {
      // Checked exceptions from the reflection calls pass on without a throws clause. sneakyThrow
      // never returns, so the throw statement only satisfies the compiler.
      throw sneakyThrow(error);
    }
  }

  @Override
  public final Object generatedComponent() {
    int i = 2 % 2;
    int seed = stateIndex;
    int next = (seed & 0x1d) + (seed | 0x1d);
    lastState = next % 128;
    int parity = next % 2;
    // The manager builds the Hilt activity component on the first request and returns it on later
    // calls.
    Object component = lazyComponentManager().generatedComponent();
    int current = stateIndex;
    int shifted = (current ^ 0x61 | current & 0x61) << 1;
    int negated = -(~current & 0x61 | current & ~0x61);
    int updated = (shifted & negated) + (negated | shifted);
    lastState = updated % 128;
    if (updated % 2 != 0) {
      int trap = 13 / 0;
    }
    return component;
  }

  /**
   * Protected hook that lazyComponentManager calls under the lock, at most once for each instance
   * while the field is still null.
   */
  protected ActivityComponentManager createComponentManager() {
    int i = 2 % 2;
    ActivityComponentManager activityComponentManager = new ActivityComponentManager(this);
    int seed = stateIndex;
    int masked = seed & 0x67;
    int combined = seed ^ 0x67 | masked;
    int next = (masked ^ combined) + ((combined & masked) << 1);
    lastState = next % 128;
    int parity = next % 2;
    return activityComponentManager;
  }

  /**
   * Double-checked locking. The outer check skips the lock once the manager exists, and the inner
   * check stops two threads that both saw null from creating two managers.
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
    int seed = stateIndex;
    int masked = seed & 0x63;
    int next = ((seed ^ 0x63 | masked) << 1) - ((seed | 0x63) & ~masked);
    int nextState = next % 128;
    lastState = nextState;
    int parity = next % 2;
    if (!this.injected) {
      int low = nextState & 0x37;
      int high = -(-(nextState ^ 0x37 | low));
      int step = ((low | high) << 1) - (high ^ low);
      stateIndex = step % 128;
      if (step % 2 == 0) {
        this.injected = false;
      } else {
        this.injected = true;
      }
      ((SelfieCaptureActivityInjector) generatedComponent())
          .injectSelfieCaptureActivity((SelfieCaptureActivity) UnsafeCasts.unsafeCast(this));
      int current = stateIndex;
      int shifted = (current | 0x2d) << 1;
      int negated = -(~current & 0x2d | current & ~0x2d);
      int updated = ((shifted | negated) << 1) - (negated ^ shifted);
      lastState = updated % 128;
      int updatedParity = updated % 2;
    }
    int last = lastState;
    int tail = (last ^ 0x3a) + ((last & 0x3a) << 1) - 1;
    stateIndex = tail % 128;
    if (tail % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * DefaultViewModelFactories.getActivityFactory wraps the factory from AppCompatActivity so that
   * Hilt-injected view models can be created. Both branches build the factory the same way.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    int i = 2 % 2;
    int seed = lastState;
    int next = ((seed | 0x71) << 1) - (seed ^ 0x71);
    stateIndex = next % 128;
    ViewModelProvider.Factory factory;
    if (next % 2 == 0) {
      factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
      int trap = 17 / 0;
    } else {
      factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    int current = lastState;
    int masked = current & 0xb;
    int combined = current ^ 0xb | masked;
    int updated = ((masked | combined) << 1) - (combined ^ masked);
    stateIndex = updated % 128;
    int parity = updated % 2;
    return factory;
  }

  /**
   * This override and the ones below it only forward to AppCompatActivity and add no behavior of
   * their own.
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
    // T is inferred at the call site, and the cast is erased at runtime, so any Throwable, checked
    // or not, leaves the method unchanged.
    throw (T) thrown;
  }
}
