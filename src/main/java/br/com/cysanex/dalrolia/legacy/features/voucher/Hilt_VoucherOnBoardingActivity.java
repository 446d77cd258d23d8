/*
 * Base activity that connects a voucher onboarding screen to Hilt's activity component. The
 * constructor resolves a listener constructor through a shared reflective cache, creates the
 * listener with this activity and registers it for the context-available callback. A per-instance
 * ActivityComponentManager is created lazily with double-checked locking, and
 * generatedComponent(), componentManager() and inject() all reach the component through it.
 * inject() sets its flag, then passes the activity to a VoucherOnBoardingActivityInjector. The
 * static counters stateIndex and lastState are shared by all instances and rewritten on most
 * calls.
 */
package br.com.cysanex.dalrolia.legacy.features.voucher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dalrolia.ReflectiveLoader3;
import dalrolia.VoucherOnBoardingActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.reflect.Constructor;

public abstract class Hilt_VoucherOnBoardingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  // Counters mixed by the opaque arithmetic in each method.
  private static int stateIndex;

  private static int lastState = 1;

  /**
   * Published once by lazyComponentManager. Volatile gives lock-free readers a fully constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards only the creation of componentManager for this instance.
   */
  private final Object componentManagerLock = new Object();

  /**
   * After inject() has set it, further calls bypass the injector.
   */
  private boolean injected = false;

  /**
   * Both branches call lazyComponentManager, so the manager exists once this method has run,
   * whichever branch is taken.
   */
  @Override
  public GeneratedComponentManager componentManager() {
    int i = 2 % 2;
    int next = stateIndex + 51;
    lastState = next % 128;
    if (next % 2 == 0) {
      lazyComponentManager();
      ((Object) null).hashCode();
      throw null;
    }
    return lazyComponentManager();
  }

  /**
   * The registration happens in the constructor, so the listener is attached before
   * ComponentActivity dispatches context-available callbacks in onCreate.
   */
  Hilt_VoucherOnBoardingActivity() {
    installVoucherOnBoardingListener();
  }

  private void installVoucherOnBoardingListener() {
    try {
      int i = 2 % 2;
      OnContextAvailableListener listener;
      try {
        Object[] args = {this};
        // The listener's constructor is resolved reflectively and cached by key.
        Object cached = ReflectiveLoader3.constructorCache.get(-726756852);
        // The arguments to resolveClass are computed only on a cache miss, and the resulting
        // constructor is stored under a fixed key shared by every instance of this class.
        if (cached == null) {
          int scrollOffset = 273 - (ViewConfiguration.getScrollBarSize() >> 8);
          int colorOffset = Color.blue(0) + 89;
          long uptimeMillis = SystemClock.uptimeMillis();
          cached = ((Class) ReflectiveLoader3.resolveClass(scrollOffset, colorOffset,
              (char) (10158 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
              .getDeclaredConstructor(Hilt_VoucherOnBoardingActivity.class);
          ReflectiveLoader3.constructorCache.put(-726756852, cached);
        }
        // The single argument is this activity, which matches the constructor parameter type
        // looked up above.
        listener = (OnContextAvailableListener) ((Constructor) cached).newInstance(args);
      } catch (Throwable e) {
        // InvocationTargetException from newInstance carries the constructor's own exception as
        // its cause, and that cause is rethrown in its place.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      addOnContextAvailableListener(listener);
      int next = stateIndex + 102;
      int updated = ~next + (next << 1);
      lastState = updated % 128;
      if (updated % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    } catch (Throwable error) {
      // Rethrows checked reflective failures without declaring them. The throw keyword is there
      // only because sneakyThrow never returns normally.
      throw sneakyThrow(error);
    }
  }

  @Override
  public final Object generatedComponent() {
    int i = 2 % 2;
    int next = stateIndex + 63;
    lastState = next % 128;
    int parity = next % 2;
    // The manager creates the Hilt component on the first call and returns the same one
    // afterwards.
    Object component = lazyComponentManager().generatedComponent();
    int current = stateIndex;
    int shifted = (current ^ 0x4f | current & 0x4f) << 1;
    int negated = -(~current & 0x4f | current & ~0x4f);
    int updated = (shifted ^ negated) + ((negated & shifted) << 1);
    lastState = updated % 128;
    if (updated % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return component;
  }

  /**
   * Overridable factory hook that lazyComponentManager calls under its lock.
   */
  protected ActivityComponentManager createComponentManager() {
    int i = 2 % 2;
    ActivityComponentManager activityComponentManager = new ActivityComponentManager(this);
    int next = lastState + 77;
    stateIndex = next % 128;
    int parity = next % 2;
    return activityComponentManager;
  }

  /**
   * The double null check keeps creation to one per instance while letting later calls read the
   * volatile field without locking.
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
    int next = (seed ^ 8) + ((seed & 8) << 1) - 1;
    lastState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    if (!this.injected) {
      // The flag is set before the component is fetched, so an exception from fetching or
      // injecting leaves the instance marked and it is not retried.
      this.injected = true;
      VoucherOnBoardingActivityInjector injector = (VoucherOnBoardingActivityInjector) generatedComponent();
      // unsafeCast does no checking itself. The cast at the injector call then requires the
      // runtime object to be a VoucherOnBoardingActivity.
      Object activity = UnsafeCasts.unsafeCast(this);
      int current = stateIndex;
      int masked = current & 0x79;
      int step = ((current | 0x79) & ~masked) - ~-(-(masked << 1)) - 1;
      lastState = step % 128;
      int stepParity = step % 2;
      injector.injectVoucherOnBoardingActivity((VoucherOnBoardingActivity) activity);
      int after = stateIndex;
      int afterMasked = after & 5;
      int afterCombined = -(-(after ^ 5 | afterMasked));
      int updated = (afterMasked ^ afterCombined) + ((afterCombined & afterMasked) << 1);
      lastState = updated % 128;
      int updatedParity = updated % 2;
    }
    int last = lastState;
    int lastStep = ((last | 0x44) << 1) - (last ^ 0x44);
    int tail = ~lastStep + (lastStep << 1);
    stateIndex = tail % 128;
    int tailParity = tail % 2;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    int i = 2 % 2;
    int next = lastState + 125;
    stateIndex = next % 128;
    int parity = next % 2;
    // The default factory from AppCompatActivity is wrapped so that Hilt-provided view models are
    // created through this activity's component.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    int current = stateIndex;
    int shifted = (current ^ 0x4f | current & 0x4f) << 1;
    int negated = -(~current & 0x4f | current & ~0x4f);
    int updated = (shifted ^ negated) + ((negated & shifted) << 1);
    lastState = updated % 128;
    int updatedParity = updated % 2;
    return factory;
  }

  /**
   * This override and the ones below it only delegate to the superclass.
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
    // The generic cast is erased, so any Throwable propagates unchanged while the compiler sees no
    // checked exception.
    throw (T) thrown;
  }
}
