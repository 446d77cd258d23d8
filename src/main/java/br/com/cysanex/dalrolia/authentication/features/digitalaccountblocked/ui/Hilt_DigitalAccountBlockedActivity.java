/*
 * Sets up member injection for the blocked-digital-account activity through the Hilt component.
 * The constructor builds an OnContextAvailableListener through reflection and registers it.
 * inject() gets a DigitalAccountBlockedActivityInjector from the component this activity holds and
 * passes this instance to it, and the injected flag limits that to once per instance. The static
 * state and shadowState counters are rewritten on every call, each stored modulo 128, and all
 * instances share them. The lifecycle and context overrides only forward to BaseActivity.
 */
package br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

import dalrolia.ClassLookup;
import dalrolia.DigitalAccountBlockedActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.reflect.Constructor;

public abstract class Hilt_DigitalAccountBlockedActivity extends BaseActivity {
    /**
     * Shared by every instance of the class; each update stores a sum modulo 128, and in inject()
     * its parity picks between branches.
     */
    private static int state;
    private static int shadowState = 1;
    /**
     * Set before the component call in inject(), so every later call skips straight to the closing
     * counter update.
     */
    private boolean injected = false;

    /**
     * Registering from the constructor puts the listener in place before onCreate runs, which is
     * where ComponentActivity dispatches OnContextAvailableListener callbacks.
     */
    Hilt_DigitalAccountBlockedActivity() {
        registerContextListener();
    }

    // The listener class is resolved reflectively and its constructor is cached by key.
    private void registerContextListener() {
        try {
            int i = 2 % 2;
            OnContextAvailableListener listener;
            try {
                Object[] args = {this};
                // A cache hit reuses the constructor found earlier. On a miss, the class is
                // resolved from three values computed with framework calls, and its constructor
                // that takes this activity type is stored under the same key.
                Object constructor = ClassLookup.cache.get(-1378748278);
                if (constructor == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    constructor = ((Class) ClassLookup.resolveClass((packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1) + 118,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 245,
                            (char) (32798 - View.resolveSize(0, 0))))
                            .getDeclaredConstructor(Hilt_DigitalAccountBlockedActivity.class);
                    ClassLookup.cache.put(-1378748278, constructor);
                }
                // Constructor.newInstance wraps anything the constructor throws in an
                // InvocationTargetException, so the catch below rethrows the cause when there is
                // one and the original throwable otherwise.
                listener = (OnContextAvailableListener) ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            addOnContextAvailableListener(listener);
            // With state at its initial 0 this gives 123, so shadowState becomes 123.
            int i1 = state + 123;
            shadowState = i1 % 128;
            int i2 = i1 % 2;
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, including checked ones that this method does not
            // declare.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void inject() {
        int i = 2 % 2;
        int i1 = state;
        // (a & b) + (a | b) equals a + b, so i2 is state + 81; from the initial state 0, both i2
        // and shadowState are 81.
        int i2 = (i1 & 0x52) + (i1 | 0x52) - 1;
        int i3 = i2 % 128;
        shadowState = i3;
        injection: {
            if (i2 % 2 == 0) {
                boolean injected = this.injected;
                int i4 = 50 / 0;
                if (injected) {
                    break injection;
                }
            } else if (this.injected) {
                break injection;
            }
            // These three lines again sum i3 and 0x55: from shadowState 81, i4 is 81, i5 is 85 and
            // i6 is 166, so state becomes 38.
            int i4 = i3 & 0x55;
            int i5 = -(-(i3 ^ 0x55 | i4));
            int i6 = (i4 & i5) + (i4 | i5);
            state = i6 % 128;
            if (i6 % 2 != 0) {
                this.injected = true;
            } else {
                this.injected = true;
            }
            // The activity has to implement GeneratedComponentManagerHolder; its component is cast
            // to the injector interface, which fills the activity's fields.
            DigitalAccountBlockedActivityInjector injector = (DigitalAccountBlockedActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            Object activity = UnsafeCasts.unsafeCast(this);
            int i7 = state;
            // i8 is state + 0x36 and i9 is i8 - 1, so from state 38 i9 is 91.
            int i8 = (i7 ^ 0x36) + ((i7 & 0x36) << 1);
            int i9 = ~i8 + (i8 << 1);
            shadowState = i9 % 128;
            if (i9 % 2 == 0) {
                injector.injectDigitalAccountBlockedActivity((DigitalAccountBlockedActivity) activity);
                ((Object) null).hashCode();
                throw null;
            }
            injector.injectDigitalAccountBlockedActivity((DigitalAccountBlockedActivity) activity);
        }
        // From shadowState 91 this gives 132, stored as state 4.
        int i4 = shadowState + 41;
        state = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 11 / 0;
        }
    }

    /**
     * Like the other overrides below, this only forwards to BaseActivity.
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

    /**
     * The cast to T is erased at run time, so any Throwable leaves without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
