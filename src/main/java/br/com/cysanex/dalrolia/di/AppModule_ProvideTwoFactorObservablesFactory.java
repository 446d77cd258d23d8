/*
 * Supplies the AuthFinishedNotifier returned by AppModule's provideTwoFactorObservables: get calls
 * create, which calls the static method that rejects a null result. Two static counters shared by
 * all instances are updated modulo 128 along the way, and their parity decides whether each call
 * returns or throws.
 */
package br.com.cysanex.dalrolia.di;

import dalrolia.AuthFinishedNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTwoFactorObservablesFactory implements Factory {
    private static int nextState = 1;
    private static int prevState;
    private final AppModule module;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = nextState + 63;
        prevState = i1 % 128;
        int i2 = i1 % 2;
        AuthFinishedNotifier authFinishedNotifier = create();
        int i3 = nextState;
        // Adds 57 to nextState. On the first call create has left nextState at 45, giving 102; the
        // value is even, so the division by zero is not reached.
        int i4 = (i3 & ~57 | ~i3 & 57) + ((i3 & 57) << 1);
        prevState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 61 / 0;
        }
        return authFinishedNotifier;
    }

    public AppModule_ProvideTwoFactorObservablesFactory(AppModule module) {
        this.module = module;
    }

    public AuthFinishedNotifier create() {
        int i = 2 % 2;
        int i1 = prevState + 23;
        nextState = i1 % 128;
        // prevState + 23 is 87 on the first call, which is odd, so the throwing branch is skipped.
        if (i1 % 2 == 0) {
            provideTwoFactorObservables(this.module);
            ((Object) null).hashCode();
            throw null;
        }
        AuthFinishedNotifier authFinishedNotifier = provideTwoFactorObservables(this.module);
        int i2 = prevState + 59;
        nextState = i2 % 128;
        int i3 = i2 % 2;
        return authFinishedNotifier;
    }

    public static AuthFinishedNotifier provideTwoFactorObservables(AppModule appModule) {
        int i = 2 % 2;
        int i1 = prevState;
        // Computes prevState + 101; prevState is 64 from get on the first call, so nextState
        // becomes 37 before the module is asked for the notifier.
        int i2 = ((i1 | 101) << 1) - (i1 ^ 101);
        nextState = i2 % 128;
        int i3 = i2 % 2;
        AuthFinishedNotifier authFinishedNotifier = Preconditions.checkNotNullFromProvides(appModule.provideTwoFactorObservables());
        int i4 = nextState;
        int i5 = i4 & 77;
        int i6 = ((i4 ^ 77 | i5) << 1) - ~-((i4 | 77) & ~i5) - 1;
        prevState = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return authFinishedNotifier;
    }
}
