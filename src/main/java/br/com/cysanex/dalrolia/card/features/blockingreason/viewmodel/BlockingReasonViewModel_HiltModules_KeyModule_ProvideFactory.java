/*
 * Dagger factory for the view model key. get() calls createKey(), which calls the static
 * provide(), which takes the name from BlockingReasonViewModel_HiltModules.KeyModule.provide() and
 * rejects a null result through Preconditions. This class's counter pair is private to it, so its
 * updates never touch KeyModule's counters.
 */
package br.com.cysanex.dalrolia.card.features.blockingreason.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlockingReasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    // Counters driving the opaque branch checks in every method.
    private static int activeState = 1;
    private static int pendingState;

    @Override
    public Object get() {
        int i = (1 + 5) % 2;
        int i2 = activeState;
        int i3 = i2 & 51;
        int i4 = i2 ^ 51 | i3;
        // 2*(x|51) - (x^51) equals x+51. activeState 1 gives 52, an even value that skips the
        // first branch.
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        pendingState = i5 % 128;
        if (i5 % 2 != 0) {
            createKey();
            throw null;
        }
        String createKey = createKey();
        int i6 = pendingState;
        int i7 = (i6 & 93) + (i6 | 93);
        activeState = i7 % 128;
        int i8 = i7 % 2;
        return createKey;
    }

    public String createKey() {
        int i = (1 + 33) % 2;
        int i2 = activeState;
        int i3 = i2 & ~67 | ~i2 & 67;
        int i4 = (i2 & 67) << 1;
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        pendingState = i5 % 128;
        int i6 = i5 % 2;
        String provide = provide();
        if (i6 != 0) {
            int unused = 53 / 0;
        }
        return provide;
    }

    public static String provide() {
        int i = (1 + 21) % 2;
        int i2 = pendingState;
        int i3 = i2 & 35;
        int i4 = i3 - ~(i2 ^ 35 | i3) - 1;
        activeState = i4 % 128;
        int i5 = i4 % 2;
        // checkNotNullFromProvides throws if the string is null and otherwise returns it
        // unchanged, so get() never yields null.
        String checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(BlockingReasonViewModel_HiltModules.KeyModule.provide());
        int i6 = activeState;
        int i7 = i6 & 117;
        int i8 = (i6 ^ 117 | i7) << 1;
        int i9 = -((i6 | 117) & ~i7);
        // i8 plus i9 is 2*(x|117) - (x^117), so this is activeState + 117.
        int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
        pendingState = i10 % 128;
        int i11 = i10 % 2;
        return checkNotNullFromProvides;
    }
}
