/*
 * Base for a Firebase messaging service that fills its own fields from a Hilt component when it is
 * created. onCreate calls inject() before super.onCreate(). inject() fetches the component through
 * generatedComponent(), casts it to the injector type and passes the concrete service to it. The
 * injected flag limits this to once per instance. The component manager is built lazily, at most
 * once per instance, by double-checked locking on a volatile field. The static stateFlag and
 * stateCounter are shared by all instances and updated on each call.
 */
package br.com.cysanex.dalrolia.features.notifications;

import android.content.Context;
import android.content.res.Resources;

import dalrolia.CustomFirebaseMessagingServiceInjector;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomFirebaseMessagingService extends FirebaseMessagingService implements
    GeneratedComponentManagerHolder {
  /**
   * Read outside the lock by the first null check, so volatile is needed for a manager assigned
   * inside the lock to be seen there.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager() {
    int i = 2 % 2;
    int i2 = stateCounter;
    int i3 = ((i2 | 65) << 1) - (i2 ^ 65);
    stateFlag = i3 % 128;
    ServiceComponentManager manager;
    if (i3 % 2 == 0) {
      manager = getServiceComponentManager();
      int i4 = 4 / 0;
    } else {
      manager = getServiceComponentManager();
    }
    return manager;
  }

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_CustomFirebaseMessagingService() {
  }

  /**
   * Called only from getServiceComponentManager while the lock is held; its result is kept for all
   * later calls.
   */
  protected ServiceComponentManager createComponentManager() {
    int i = 2 % 2;
    ServiceComponentManager serviceComponentManager = new ServiceComponentManager(this);
    int i2 = stateFlag;
    int i3 = i2 & 119;
    int i4 = ((i2 | 119) & (~i3)) + (i3 << 1);
    stateCounter = i4 % 128;
    int i5 = i4 % 2;
    return serviceComponentManager;
  }

  public final ServiceComponentManager getServiceComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked inside the lock, so two threads that both passed the outer check still create
        // just one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate() {
    int i = 2 % 2;
    int i2 = stateCounter;
    int i3 = (i2 ^ 17) + ((i2 & 17) << 1);
    stateFlag = i3 % 128;
    if (i3 % 2 == 0) {
      inject();
      super.onCreate();
      throw null;
    }
    // Injection must come first so the fields are set before the base service's onCreate runs.
    inject();
    super.onCreate();
    int i4 = stateFlag;
    int i5 = i4 & 101;
    int i6 = ((i4 | 101) & (~i5)) + (i5 << 1);
    stateCounter = i6 % 128;
    int i7 = i6 % 2;
  }

  protected void inject() {
    int i = 2 % 2;
    int i2 = stateCounter;
    // Equals stateCounter + 37, since (a & b) + (a | b) is a + b. From the initial 0 it gives 37,
    // which is odd, so the branch below is skipped.
    int i3 = ((i2 & 38) + (i2 | 38)) - 1;
    stateFlag = i3 % 128;
    if (i3 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    if (!injected) {
      int i4 = (i2 ^ 35) + ((i2 & 35) << 1);
      stateFlag = i4 % 128;
      Object component;
      if (i4 % 2 == 0) {
        // The flag is set before generatedComponent(), so if that call fails, later inject() calls
        // skip injection instead of retrying.
        injected = true;
        component = generatedComponent();
      } else {
        injected = true;
        component = generatedComponent();
      }
      // Throws ClassCastException if the component does not implement
      // CustomFirebaseMessagingServiceInjector.
      CustomFirebaseMessagingServiceInjector injector = (CustomFirebaseMessagingServiceInjector) component;
      CustomFirebaseMessagingService service = UnsafeCasts.unsafeCast(this);
      int i5 = stateFlag;
      int i6 = ((i5 ^ 93) | (i5 & 93)) << 1;
      int i7 = -(((~i5) & 93) | (i5 & (-94)));
      int i8 = (i6 & i7) + (i7 | i6);
      stateCounter = i8 % 128;
      int i9 = i8 % 2;
      injector.injectCustomFirebaseMessagingService(service);
      int i10 = stateFlag;
      int i11 = i10 & 97;
      // ~(-x) is x - 1, so this reduces to 2(a | 97) - (a ^ 97), that is stateFlag + 97.
      int i12 = ((((i10 ^ 97) | i11) << 1) - (~(-((i10 | 97) & (~i11))))) - 1;
      stateCounter = i12 % 128;
      if (i12 % 2 != 0) {
        int i13 = 4 / 3;
      }
    }
    int i14 = stateCounter;
    int i15 = ((i14 ^ 57) | (i14 & 57)) << 1;
    int i16 = -(((~i14) & 57) | (i14 & (-58)));
    int i17 = (i15 & i16) + (i16 | i15);
    stateFlag = i17 % 128;
    if (i17 % 2 == 0) {
      int i18 = 72 / 0;
    }
  }

  @Override
  public final Object generatedComponent() {
    int i = 2 % 2;
    int i2 = stateFlag;
    int i3 = i2 & 89;
    int i4 = (i2 | 89) & (~i3);
    int i5 = i3 << 1;
    int i6 = (i4 & i5) + (i4 | i5);
    stateCounter = i6 % 128;
    int i7 = i6 % 2;
    // Creates the manager on first use, so this works even if componentManager() was never called.
    Object generatedComponent = getServiceComponentManager().generatedComponent();
    int i8 = stateFlag;
    int i9 = i8 & 3;
    int i10 = (i8 | 3) & (~i9);
    int i11 = i9 << 1;
    int i12 = (i10 & i11) + (i10 | i11);
    stateCounter = i12 % 128;
    if (i12 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return generatedComponent;
  }

  // Scrambled on every call; some parities lead to a deliberate exception.
  private static int stateFlag = 1;
  private static int stateCounter = 0;

  @Override
  public void attachBaseContext(
      Context context) {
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
}
