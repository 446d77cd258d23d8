/*
 * Supplies the onboarding view model key through a factory chain: get() calls getKey(), which
 * calls provide(), which takes the string from OnBoardingViewModel_HiltModules.KeyModule.provide()
 * and checks that it is not null. Two static counters shared by the three methods are updated on
 * each call, and their parity chooses the branch.
 */
package br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    // Counters feeding the opaque branch predicates below
    private static int cursorState = 1;
    private static int tempState;
    @Override
    public Object get() {
        int i = 2 % 2;
        int b = tempState;
        int i2 = ((b ^ 95) - (~(-(-((b & 95) << 1))))) - 1;
        cursorState = i2 % 128;
        if (i2 % 2 == 0) {
            String key = getKey();
            ((Object) null).hashCode();
            throw null;
        }
        // The key is returned straight from getKey() with no caching, so each call reads it again
        // through the whole chain.
        return getKey();
    }

    public String getKey() {
        int i = 2 % 2;
        int b = tempState;
        int i2 = (~(b + 60)) + ((b + 60) << 1);
        cursorState = i2 % 128;
        if (i2 % 2 == 0) {
            String provide = provide();
            ((Object) null).hashCode();
            throw null;
        }
        String provide2 = provide();
        int b2 = cursorState;
        int i3 = b2 & 41;
        int i4 = ((b2 | 41) & (~i3)) + (i3 << 1);
        tempState = i4 % 128;
        int i5 = i4 % 2;
        return provide2;
    }

    public static String provide() {
        int i = 2 % 2;
        int b = tempState;
        int i2 = b + 99;
        cursorState = i2 % 128;
        int i3 = i2 % 2;
        // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module
        // returns null, so any key that is handed out is non-null.
        String str = Preconditions.checkNotNullFromProvides(OnBoardingViewModel_HiltModules.KeyModule.provide());
        int b2 = tempState;
        int i4 = (b2 | 29) << 1;
        int i5 = -(~b2 & 29 | b2 & ~29);
        int i6 = (i4 & i5) + (i5 | i4);
        cursorState = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 62 / 0;
        }
        return str;
    }
}
