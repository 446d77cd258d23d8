/*
 * Base activity that connects Hilt injection to PwaActivity. The constructor registers a
 * context-available listener whose class is looked up by reflection. A component manager is
 * created lazily under a lock and supplies the generated component. inject() casts that component
 * to PwaActivityInjector and injects this activity, guarded by a flag so that it runs at most once
 * per instance. The default ViewModel factory is wrapped by Hilt's activity factory, and the
 * lifecycle and context overrides only forward to super.
 */
package br.com.cysanex.dalrolia.legacy.features.webview;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dalrolia.PwaActivityInjector;
import dalrolia.ReflectiveLoader;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.reflect.Constructor;

public abstract class Hilt_PwaActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
  private static int lastState = 0;
  private static int valueBuffer = 1;

  /**
   * Volatile, so the unsynchronized first check in componentManager_2 sees a fully assigned
   * manager published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A dedicated lock object, so that lazy creation does not synchronize on the activity itself.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated inject() call skips injection; it stays true even
   * if injection throws.
   */
  private boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager() {
    int i = 2 % 2;
    int i1 = valueBuffer;
    int i2 = i1 & 0x39;
    int i3 = ((i1 | 0x39) & ~i2) + (i2 << 1);
    lastState = i3 % 128;
    int i4 = i3 % 2;
    // Both public getters go through componentManager_2, so they always return the same lazily
    // created manager.
    ActivityComponentManager componentManager_2 = componentManager_2();
    int i5 = valueBuffer;
    int i6 = i5 & 0x1d;
    int i7 = ((i5 | 0x1d) & ~i6) + (i6 << 1);
    lastState = i7 % 128;
    if (i7 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return componentManager_2;
  }

  Hilt_PwaActivity() {
    super();
    // Registering in the constructor puts the listener in place before the activity gets its
    // context, which is when such listeners are invoked.
    registerContextListener();
  }

  private void registerContextListener() {
    try {
      int i = 2 % 2;
      OnContextAvailableListener listener;
      try {
        // The reflected constructor takes this activity as its only argument.
        Object[] objArr = {this};
        // The listener class is resolved reflectively; its constructor is cached.
        Object obj = ReflectiveLoader.fibonacciCache.get(-817691365);
        // The first construction resolves the class and stores its constructor in the shared cache
        // under a fixed key; later instances reuse the cached constructor.
        if (obj == null) {
          obj = ((Class) ReflectiveLoader.resolveClass(574 - AndroidCharacter.getMirror('0'),
              75 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
              (char) (29955 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
              .getDeclaredConstructor(Hilt_PwaActivity.class);
          ReflectiveLoader.fibonacciCache.put(-817691365, obj);
        }
        listener = (OnContextAvailableListener) ((Constructor) obj).newInstance(objArr);
      } catch (Throwable th) {
        // Constructor.newInstance wraps failures thrown inside the constructor; the underlying
        // cause is rethrown when there is one, otherwise the original throwable is.
        Throwable cause = th.getCause();
        if (cause != null) {
          throw cause;
        }
        throw th;
      }
      addOnContextAvailableListener(listener);
      int i1 = valueBuffer;
      int i2 = ((i1 | 0x57) << 1) - (i1 ^ 0x57);
      lastState = i2 % 128;
      if (i2 % 2 != 0) {
        throw null;
      }
    } catch (Throwable thrown) {
      // Lets checked throwables from the reflective path escape a constructor-called method that
      // declares none.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object generatedComponent() {
    int i = 2 % 2;
    int i1 = valueBuffer;
    int i2 = -2 - ~((i1 ^ 0x12) + ((i1 & 0x12) << 1));
    lastState = i2 % 128;
    int i3 = i2 % 2;
    // Forces the manager to exist first, then asks it for the component.
    Object generatedComponent = componentManager_2().generatedComponent();
    int i4 = lastState;
    int i5 = (i4 ^ 0x23) + ((i4 & 0x23) << 1);
    valueBuffer = i5 % 128;
    int i6 = i5 % 2;
    return generatedComponent;
  }

  /**
   * Called at most once per instance, from inside the lock in componentManager_2.
   */
  protected ActivityComponentManager createComponentManager() {
    int i = 2 % 2;
    ActivityComponentManager activityComponentManager = new ActivityComponentManager(this);
    int i1 = valueBuffer + 125;
    lastState = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    return activityComponentManager;
  }

  /**
   * Double-checked locking: the outer check skips the lock once the manager is set, and the inner
   * check stops two threads from both creating one.
   */
  public final ActivityComponentManager componentManager_2() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    int i = 2 % 2;
    int i1 = valueBuffer + 43;
    int i2 = i1 % 128;
    lastState = i2;
    int i3 = i1 % 2;
    // The flag check is not synchronized, so it guards against repeated calls on one thread.
    if (!injected) {
      i2 += 121;
      valueBuffer = i2 % 128;
      Object component;
      if (i2 % 2 == 0) {
        injected = true;
        component = generatedComponent();
      } else {
        injected = true;
        component = generatedComponent();
      }
      // A component that does not implement PwaActivityInjector throws ClassCastException here,
      // after the flag has already been set.
      PwaActivityInjector pwaActivityInjector = (PwaActivityInjector) component;
      Object generatedComponent = UnsafeCasts.unsafeCast(this);
      int i4 = lastState;
      int i5 = (i4 ^ 0x63) + ((i4 & 0x63) << 1);
      valueBuffer = i5 % 128;
      int i6 = i5 % 2;
      // unsafeCast does no check, so the explicit cast to PwaActivity is the point where a
      // subclass of another type fails.
      pwaActivityInjector.injectPwaActivity((PwaActivity) generatedComponent);
      if (i6 == 0) {
        throw null;
      }
    }
    int i4 = valueBuffer;
    int i5 = i4 & ~1 | ~i4 & 1;
    int i6 = -(-((i4 & 1) << 1));
    int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
    lastState = i7 % 128;
    if (i7 % 2 != 0) {
      throw null;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    int i = 2 % 2;
    int i1 = valueBuffer;
    int i2 = i1 & 0x43;
    int i3 = ((i1 ^ 0x43 | i2) << 1) - ((i1 | 0x43) & ~i2);
    lastState = i3 % 128;
    ViewModelProvider.Factory activityFactory;
    if (i3 % 2 != 0) {
      // The superclass factory is passed as the fallback that Hilt's activity factory wraps.
      activityFactory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
      int i4 = 82 / 0;
    } else {
      activityFactory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    int i4 = lastState + 9;
    valueBuffer = i4 % 128;
    int i5 = i4 % 2;
    return activityFactory;
  }

  @Override
  public void attachBaseContext(Context context) {
    // This override and those below add nothing to the superclass behaviour.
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
    // Because of type erasure the cast to T is not checked at runtime, so the original throwable
    // propagates unchanged and the method never returns normally.
    throw (T) thrown;
  }
}
