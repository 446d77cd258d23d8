/*
 * Base class for the application: it builds its dependency component on demand and injects the
 * application itself during onCreate. An ApplicationComponentManager wraps a ComponentSupplier
 * that builds the component through the generated Dagger builder, with an ApplicationContextModule
 * for this application, and generatedComponent() reads the component through that manager.
 * hiltInternalInject asks the component to inject this object, guarded by the injected flag.
 * onCreate runs ClickTracker, then injection, then the framework's onCreate. Static counters
 * stateFlag and stateIndex are shared by these methods.
 */
package br.com.cysanex.dalrolia;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import dalrolia.ClickTracker;
import dalrolia.AppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomApplication extends Application implements GeneratedComponentManagerHolder {
    private static int stateFlag = 1;
    private static int stateIndex;

    /**
     * Created in the field initializer, so it exists before attachBaseContext or onCreate runs.
     * The supplier runs only when the manager first asks for the component, and Hilt's manager
     * keeps that result.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        // The anonymous supplier keeps its own counter pair, separate from the outer class's
        // counters.
        private static int stateFlag = 1;
        private static int stateIndex;

        @Override // dagger.hilt.android.internal.managers.ComponentSupplier
        public Object get() {
            int i = 2 % 2;
            DaggerCustomApplication_HiltComponents_SingletonC.Builder builder = DaggerCustomApplication_HiltComponents_SingletonC.builder();
            // The module receives the outer application instance, which the component then
            // provides as its application Context.
            ApplicationContextModule applicationContextModule = new ApplicationContextModule(Hilt_CustomApplication.this);
            int i1 = stateFlag;
            int i2 = ((i1 | 35) << 1) - (i1 ^ 35);
            stateIndex = i2 % 128;
            if (i2 % 2 != 0) {
                builder.applicationContextModule(applicationContextModule).build();
                throw null;
            }
            return builder.applicationContextModule(applicationContextModule).build();
        }
    });
    /**
     * hiltInternalInject performs injection only while this flag is false.
     */
    private boolean injected = false;

    /**
     * Returns the same manager as applicationComponentManager(). Exposing it through
     * GeneratedComponentManagerHolder lets Hilt code reach the component from the application.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public GeneratedComponentManager componentManager() {
        int i = 2 % 2;
        int i1 = stateIndex;
        int i2 = i1 & 31;
        int i3 = i2 + ((i1 ^ 31) | i2);
        stateFlag = i3 % 128;
        int i4 = i3 % 2;
        ApplicationComponentManager manager = applicationComponentManager();
        int i5 = stateIndex;
        int i6 = i5 & 83;
        int i7 = ((i5 ^ 83) | i6) << 1;
        int i8 = -((i5 | 83) & ~i6);
        int i9 = (i7 & i8) + (i8 | i7);
        stateFlag = i9 % 128;
        if (i9 % 2 == 0) {
            throw null;
        }
        return manager;
    }

    /**
     * Delegates to the manager, which builds the component on the first call and returns the same
     * instance afterwards.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        int i = 2 % 2;
        int i1 = stateIndex;
        int i2 = (i1 & ~93) | (~i1 & 93);
        int i3 = (i1 & 93) << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        stateFlag = i4 % 128;
        int i5 = i4 % 2;
        Object component = applicationComponentManager().generatedComponent();
        int i6 = stateIndex;
        int i7 = ((i6 | 70) << 1) - (i6 ^ 70) - 1;
        stateFlag = i7 % 128;
        int i8 = i7 % 2;
        return component;
    }

    public final ApplicationComponentManager applicationComponentManager() {
        int i = 2 % 2;
        int i1 = stateFlag;
        int i2 = (i1 & 108) + (i1 | 108) - 1;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.componentManager;
    }

    /**
     * Reads the component, casts this object to CustomApplication, and asks the component to fill
     * its fields. The body runs only while injected is false.
     */
    protected void hiltInternalInject() {
        int i = 2 % 2;
        int i1 = stateFlag;
        int i2 = i1 & 31;
        int i3 = (i1 ^ 31) | i2;
        int i4 = (i2 & i3) + (i3 | i2);
        int i5 = i4 % 128;
        stateIndex = i5;
        int i6 = i4 % 2;
        if (!this.injected) {
            int i7 = i5 & 75;
            int i8 = (i5 | 75) & ~i7;
            int i9 = -(-(i7 << 1));
            int i10 = ((i8 | i9) << 1) - (i8 ^ i9);
            stateFlag = i10 % 128;
            if (i10 % 2 == 0) {
                this.injected = false;
            } else {
                this.injected = true;
            }
            // The generated component must implement AppComponent, or this
            // cast throws ClassCastException.
            AppComponent injector = (AppComponent) generatedComponent();
            // unsafeCast only changes the static type; the cast to CustomApplication below throws
            // ClassCastException if this application is some other subclass.
            Object application = UnsafeCasts.unsafeCast(this);
            int i11 = stateFlag + 27;
            stateIndex = i11 % 128;
            int i12 = i11 % 2;
            // The injected values come from the component that the supplier above built for this
            // application.
            injector.injectCustomApplication((CustomApplication) application);
            int i13 = stateFlag + 115;
            stateIndex = i13 % 128;
            int i14 = i13 % 2;
        }
        int i15 = stateFlag;
        int i16 = i15 & 99;
        int i17 = i16 + ((i15 ^ 99) | i16);
        stateIndex = i17 % 128;
        int i18 = i17 % 2;
    }

    /**
     * Injection runs before super.onCreate(), so the fields are already set when the framework
     * onCreate is called. ClickTracker.onCreate is called first, before this method injects
     * anything.
     */
    @Override // android.app.Application
    public void onCreate() {
        int i = 2 % 2;
        int i1 = stateIndex;
        int i2 = i1 & 89;
        int i3 = -(-((i1 ^ 89) | i2));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateFlag = i4 % 128;
        if (i4 % 2 != 0) {
            ClickTracker.onCreate(this);
            hiltInternalInject();
            super.onCreate();
            int i5 = stateIndex;
            int i6 = -2 - ~((i5 & 80) + (i5 | 80));
            stateFlag = i6 % 128;
            int i7 = i6 % 2;
            return;
        }
        ClickTracker.onCreate(this);
        hiltInternalInject();
        super.onCreate();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * These four overrides only forward to ContextWrapper and add no behavior of their own.
     */
    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override // android.content.ContextWrapper
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override // android.content.ContextWrapper
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override // android.content.ContextWrapper
    public Resources getResources() {
        return super.getResources();
    }
}
