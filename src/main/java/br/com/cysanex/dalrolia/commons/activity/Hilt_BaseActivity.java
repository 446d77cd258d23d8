/*
 * Lazily builds one Hilt activity component manager per activity, exposes its component, and
 * injects the activity's fields through it. The constructor registers a context-available
 * listener, so inject runs once the androidx activity reports its context is ready. inject reads
 * generatedComponent, which goes through getActivityComponentManager and, on first use,
 * createComponentManager. The volatile componentManager field and its lock are shared by every
 * path that needs the component. The default view-model factory is wrapped so Hilt can supply view
 * models.
 */
package br.com.cysanex.dalrolia.commons.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dalrolia.BaseActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseActivity extends FragmentActivity implements
        GeneratedComponentManagerHolder {
    // Counters that only feed the parity checks in each method.
    private static int tokenIndex = 1;
    private static int tokenState;
    /**
     * Written only under componentManagerLock; volatile so threads that read it without the lock
     * still see the fully published reference.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read by inject; once it is true, inject skips the component lookup and the
     * injectBaseActivity call.
     */
    private boolean injected = false;

    /**
     * Satisfies GeneratedComponentManagerHolder by returning the same lazily created manager as
     * getActivityComponentManager; the counter arithmetic around the call never changes the
     * result.
     */
    @Override
    public GeneratedComponentManager componentManager() {
        int nextString4 = (2 % 2);
        int o = tokenIndex;
        int nextString3 = -2 - ~(((o | 38) << 1) - (o ^ 38));
        tokenState = nextString3 % 128;
        int o2 = nextString3 % 2;
        ActivityComponentManager activityComponentManager = getActivityComponentManager();
        int exception2 = tokenIndex;
        int masked = exception2 & 119;
        int f15 = ((exception2 ^ 119 | masked) << 1) - ((exception2 | 119) & ~masked);
        tokenState = f15 % 128;
        int parity = f15 % 2;
        return activityComponentManager;
    }

    /**
     * Registering the listener here, before the activity has a context, lets injection run later
     * without any subclass calling inject itself.
     */
    Hilt_BaseActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        int nextString2 = (2 % 2);
        // The anonymous listener's own static counters shadow the outer fields of the same names.
        // On its first call tokenIndex is 0, so f14 is 31, then f11 is 73 and f12 is 72; 72 is
        // even, so the callback returns normally after inject.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            private static int tokenIndex;
            private static int tokenState = 1;

            @Override
            public void onContextAvailable(Context context) {
                int f15 = (2 % 2);
                int f13 = tokenIndex;
                int i = (f13 ^ 31 | f13 & 31) << 1;
                int i2 = -(~f13 & 31 | f13 & ~31);
                int f14 = (i ^ i2) + ((i2 & i) << 1);
                tokenState = f14 % 128;
                int i3 = f14 % 2;
                Hilt_BaseActivity.this.inject();
                int exception2 = tokenState;
                int f11 = (exception2 & 42) + (exception2 | 42);
                int f12 = ~f11 + (f11 << 1);
                tokenIndex = f12 % 128;
                if (f12 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        });
        // While tokenIndex still holds its initial 1, f8 is tokenIndex plus 99, that is 100; it is
        // even, so the constructor finishes without throwing.
        int f9 = tokenIndex;
        int f7 = f9 & ~99 | ~f9 & 99;
        int f6 = (f9 & 99) << 1;
        int f8 = (f7 & f6) + (f6 | f7);
        tokenState = f8 % 128;
        if (f8 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the manager's component, creating the manager first if needed. With tokenState at 0,
     * nextString8 is 61 and f9 is 9, both odd, so neither the division nor the throw is reached.
     */
    @Override
    public final Object generatedComponent() {
        int nextString = (2 % 2);
        int nextString7 = tokenState;
        int nextString5 = (nextString7 ^ 61 | nextString7 & 61) << 1;
        int nextString6 = -(~nextString7 & 61 | nextString7 & ~61);
        int nextString8 = ((nextString5 | nextString6) << 1) - (nextString6 ^ nextString5);
        tokenIndex = nextString8 % 128;
        int f5 = nextString8 % 2;
        Object generatedComponent = getActivityComponentManager().generatedComponent();
        if (f5 == 0) {
            int trap = 70 / 0;
        }
        int exception2 = tokenState;
        int f6 = exception2 & 9;
        int f7 = (exception2 | 9) & ~f6;
        int f8 = -(-(f6 << 1));
        int f9 = (f7 & f8) + (f7 | f8);
        tokenIndex = f9 % 128;
        if (f9 % 2 == 0) {
            throw null;
        }
        return generatedComponent;
    }

    /**
     * In the shown code it is called only inside the lock in getActivityComponentManager, so at
     * most once per instance. The counter step yields tokenState plus 25, which is 25 when
     * tokenState is 0, so the division is skipped.
     */
    protected ActivityComponentManager createComponentManager() {
        int nextString8 = (2 % 2);
        ActivityComponentManager manager = new ActivityComponentManager(this);
        int m = tokenState;
        int masked = m & 25;
        int combined = -(-(m ^ 25 | masked));
        int f7 = ((masked | combined) << 1) - (combined ^ masked);
        tokenIndex = f7 % 128;
        if (f7 % 2 == 0) {
            int trap = 3 / 0;
        }
        return manager;
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // The unlocked check avoids the lock once the manager exists; the second check stops two
        // threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * With tokenIndex at 1, y is 120, which is even, so no throw; s5 is then 175, odd, so the else
     * branch sets the flag to true.
     */
    protected void inject() {
        int nextString13 = (2 % 2);
        int d = tokenIndex;
        int masked = d & 119;
        int combined = d ^ 119 | masked;
        int y = (masked & combined) + (combined | masked);
        int state = y % 128;
        tokenState = state;
        if (y % 2 != 0) {
            throw null;
        }
        if (!this.injected) {
            int s5 = ((state ^ 55 | state & 55) << 1) - (~state & 55 | state & ~55);
            tokenIndex = s5 % 128;
            Object component;
            if (s5 % 2 == 0) {
                this.injected = false;
                component = generatedComponent();
            } else {
                this.injected = true;
                component = generatedComponent();
            }
            // The component must implement BaseActivityInjector and this object must be a
            // BaseActivity at runtime, or these casts throw ClassCastException before any field is
            // injected.
            BaseActivityInjector taskInfo6 = (BaseActivityInjector) component;
            Object taskInfo3 = UnsafeCasts.unsafeCast(this);
            int s4 = tokenIndex;
            int s3 = (s4 ^ 58) + ((s4 & 58) << 1) - 1;
            tokenState = s3 % 128;
            int parity = s3 % 2;
            taskInfo6.injectBaseActivity((BaseActivity) taskInfo3);
            int s2 = tokenState;
            int f12 = (s2 ^ 70) + ((s2 & 70) << 1);
            int f10 = ~f12 + (f12 << 1);
            tokenIndex = f10 % 128;
            int parity2 = f10 % 2;
        }
        int s6 = tokenState;
        int masked2 = s6 & 119;
        int combined2 = -(-(s6 ^ 119 | masked2));
        int s7 = ((masked2 | combined2) << 1) - (combined2 ^ masked2);
        tokenIndex = s7 % 128;
        if (s7 % 2 == 0) {
            int trap = 47 / 0;
        }
    }

    /**
     * The superclass factory is passed in so view models not registered with Hilt still fall back
     * to it.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int nextString4 = (2 % 2);
        int o = tokenIndex;
        int f8 = (o ^ 23) + ((o & 23) << 1);
        tokenState = f8 % 128;
        int f5 = f8 % 2;
        ViewModelProvider.Factory activityFactory = DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
        int f9 = tokenIndex;
        int f6 = f9 & 67;
        int f7 = ((f9 | 67) & ~f6) + (f6 << 1);
        tokenState = f7 % 128;
        int parity = f7 % 2;
        return activityFactory;
    }

    /**
     * These overrides only call super, so FragmentActivity's behavior applies unchanged.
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
}
