/*
 * Keeps the application object and one shared instance of each SDK component in static fields.
 * Each getter creates its component on the first call while holding the class monitor, so
 * concurrent first calls still create only one. initialize stores the application and then starts
 * the SDK, but the component getters do not check for it, and neither does getMelvalor. The two
 * nested provider classes each cache a single value per provider object with double-checked
 * locking, and getMelvalorProvider wraps getMelvalor in one of them.
 */
package com.melvalor.android.internal;

import android.app.Application;
import android.content.Context;

import dalrolia.AppLifecycleManager;
import dalrolia.CampaignDispatcher;
import dalrolia.ConfigStore;
import dalrolia.ConnectivityMonitor;
import dalrolia.ContextSession;
import dalrolia.MelvalorManager;
import dalrolia.EventQueue;
import dalrolia.InAppMessageManager;
import dalrolia.PushTokenManager;
import dalrolia.Sender;

import com.melvalor.android.Melvalor;
import com.melvalor.android.internal.util.Logger;

/**
 * Manages creation and caching of dependencies, each created lazily once and then shared.
 */
public class DependencyManager {
    /**
     * Never locked on. It only marks a provider's value as not yet computed, which keeps that
     * state distinct from a computed null.
     */
    private static final Object lock = new Object();

    /**
     * Null until initialize stores a non-null application, and null again after initialize
     * receives null.
     */
    private static Application application;
    private static MelvalorManager melvalorInstance;
    private static ContextSession globalComponent;

    private static PushTokenManager sessionComponent;

    private static ConfigStore userComponent;

    private static AppLifecycleManager stateComponent;

    private static ConnectivityMonitor storageComponent;

    private static Sender trackingComponent;
    private static EventQueue eventComponent;

    private static CampaignDispatcher configComponent;

    private static InAppMessageManager inAppComponent;

    /**
     * Initializes the SDK with the application context.
     *
     * @param application application instance created during app startup
     */
    public static void initialize(Application application) {
        // The class monitor is reentrant, so the nested synchronized block in setApplication does
        // not block. The application is stored first, so anything initializeSdk reaches through
        // getApplication or getAppContext already sees it.
        synchronized (DependencyManager.class) {
            setApplication(application);
            Logger.setLogThresholdToDefault(true);
            MelvalorManager.initializeSdk();
        }
    }

    /**
     * Computes its value at most once per provider object, even when provideOnce returns null,
     * because only the sentinel means unset.
     */
    public static abstract class DependencyProvider<T> {
        // lock doubles as the marker for "not provided yet"
        private volatile Object cachedValue = lock;

        public T get() {
            // The fast path reads the volatile field without locking. The second check inside the
            // monitor stops two threads that both saw the sentinel from both calling provideOnce.
            // If provideOnce throws, the sentinel stays in place and the next get tries again.
            if (cachedValue == lock) {
                synchronized (this) {
                    if (cachedValue == lock) {
                        cachedValue = provideOnce();
                    }
                }
            }

            //noinspection unchecked
            return (T) cachedValue;
        }

        protected abstract T provideOnce();
    }

    /**
     * Uses the same caching logic as DependencyProvider, but is a separate type, so the two kinds
     * of provider are not interchangeable.
     */
    public static abstract class LazyProvider<T> {
        // lock doubles as the marker for "not provided yet"
        private volatile Object cachedValue = lock;

        public T get() {
            if (cachedValue == lock) {
                synchronized (this) {
                    if (cachedValue == lock) {
                        cachedValue = provideOnce();
                    }
                }
            }

            //noinspection unchecked
            return (T) cachedValue;
        }

        protected abstract T provideOnce();
    }

    // Global dependencies

    private static void setApplication(Application application) {
        synchronized (DependencyManager.class) {
            // Given the declared parameter type, instanceof is false only for null, so a null
            // argument is logged and also clears any application stored earlier.
            if (!(application instanceof Application)) {
                Logger.log(Integer.MAX_VALUE, Melvalor.TAG, null,
                        "Expected instance of Application but given: " + application);
                DependencyManager.application = null;
            } else {
                DependencyManager.application = application;
            }
        }
    }

    public static Application getApplication() {
        synchronized (DependencyManager.class) {
            return application;
        }
    }

    public static Context getAppContext() {
        synchronized (DependencyManager.class) {
            // Returns null until a non-null application has been stored.
            return (application != null) ? application.getApplicationContext() : null;
        }
    }

    public static ConfigStore getUserComponent() {
        synchronized (DependencyManager.class) {
            // Every component getter below follows the same pattern: the field starts null, the
            // first call under the class monitor creates the object, and every later call returns
            // that same object.
            if (userComponent == null) {
                userComponent = new ConfigStore();
            }

            return userComponent;
        }
    }

    public static AppLifecycleManager getStateComponent() {
        synchronized (DependencyManager.class) {
            if (stateComponent == null) {
                stateComponent = new AppLifecycleManager();
            }

            return stateComponent;
        }
    }

    public static ConnectivityMonitor getStorageComponent() {
        synchronized (DependencyManager.class) {
            if (storageComponent == null) {
                storageComponent = new ConnectivityMonitor();
            }

            return storageComponent;
        }
    }

    public static Sender getTrackingComponent() {
        synchronized (DependencyManager.class) {
            if (trackingComponent == null) {
                trackingComponent = new Sender();
            }

            return trackingComponent;
        }
    }

    public static EventQueue getEventComponent() {
        synchronized (DependencyManager.class) {
            if (eventComponent == null) {
                eventComponent = new EventQueue();
            }

            return eventComponent;
        }
    }

    public static CampaignDispatcher getConfigComponent() {
        synchronized (DependencyManager.class) {
            if (configComponent == null) {
                configComponent = new CampaignDispatcher();
            }

            return configComponent;
        }
    }

    /**
     * Caches its result in the inAppComponent field.
     */
    public static InAppMessageManager getNetworkComponent() {
        synchronized (DependencyManager.class) {
            if (inAppComponent == null) {
                inAppComponent = new InAppMessageManager();
            }

            return inAppComponent;
        }
    }

    public static PushTokenManager getSessionComponent() {
        synchronized (DependencyManager.class) {
            if (sessionComponent == null) {
                sessionComponent = new PushTokenManager();
            }

            return sessionComponent;
        }
    }

    // Public singleton Melvalor interface

    public static Melvalor getMelvalor() {
        synchronized (DependencyManager.class) {
            // Created here rather than in initialize, so the first caller of either getMelvalor or
            // Melvalor.getInstance creates it.
            if (melvalorInstance == null) {
                melvalorInstance = new MelvalorManager();
            }

            return melvalorInstance;
        }
    }

    /**
     * Returns a new provider on every call. They all resolve to the one instance from getMelvalor.
     */
    public static DependencyProvider<MelvalorManager> getMelvalorProvider() {
        // The provider calls getMelvalor only on its first get, so creating a provider does not by
        // itself create the instance.
        return new DependencyProvider<MelvalorManager>() {
            @Override
            protected MelvalorManager provideOnce() {
                // getMelvalor is declared to return Melvalor, but the object it holds is always
                // the MelvalorManager created there.
                return (MelvalorManager) getMelvalor();
            }
        };
    }

    public static ContextSession getGlobalComponent() {
        synchronized (DependencyManager.class) {
            if (globalComponent == null) {
                // Constructed with the string "Global". Like the other components, it does not
                // depend on initialize having run.
                globalComponent = new ContextSession("Global");
            }

            return globalComponent;
        }
    }
}
