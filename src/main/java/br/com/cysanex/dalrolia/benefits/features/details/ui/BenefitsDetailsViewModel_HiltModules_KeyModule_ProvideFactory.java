/*
 * Supplies the Hilt key-set string for BenefitsDetailsViewModel. get() returns getKey(), which
 * calls the static provide(). provide() forwards KeyModule.provide() through
 * Preconditions.checkNotNullFromProvides, so a null result would throw a NullPointerException. The
 * class holds no injected state. Its only state is the static sequenceState and flowState pair,
 * which each method reads and rewrites as it runs.
 */
package br.com.cysanex.dalrolia.benefits.features.details.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    // Scrambled counters; they never reach the returned values.
    private static int sequenceState = 1;

    private static int flowState;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int state = flowState;
        int low = state & 105;
        int high = state ^ 105 | low;
        // (low & high) + (high | low) equals low + high, which here is state + 105. From a
        // flowState of 0, next is 105, which is odd, so getKey is reached through the return.
        int next = (low & high) + (high | low);
        sequenceState = next % 128;
        if (next % 2 == 0) {
            getKey();
            ((Object) null).hashCode();
            throw null;
        }
        return getKey();
    }

    public String getKey() {
        int unused = 2 % 2;
        int state = flowState;
        int low = state & 39;
        int doubled = (state ^ 39 | low) << 1;
        int negated = -((state | 39) & ~low);
        // doubled plus negated comes to state + 39. With flowState still 0, parity is 1, and that
        // parity is tested only after provide() has already run.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        sequenceState = next % 128;
        int parity = next % 2;
        String key = provide();
        if (parity == 0) {
            int trap = 26 / 0;
        }

        int current = sequenceState;
        int flipped = current ^ 13;
        int carry = (current & 13) << 1;
        int mixed = ((flipped | carry) << 1) - (carry ^ flipped);
        flowState = mixed % 128;
        int mixedParity = mixed % 2;
        return key;
    }

    public static String provide() {
        int unused = 2 % 2;
        int state = flowState;
        int low = state & 13;
        int doubled = (state ^ 13 | low) << 1;
        int negated = -((state | 13) & ~low);
        int next = (doubled & negated) + (negated | doubled);
        sequenceState = next % 128;
        if (next % 2 == 0) {
            String key = Preconditions.checkNotNullFromProvides(BenefitsDetailsViewModel_HiltModules.KeyModule.provide());
            ((Object) null).hashCode();
            throw null;
        }
        String key = Preconditions.checkNotNullFromProvides(BenefitsDetailsViewModel_HiltModules.KeyModule.provide());

        int current = sequenceState;
        int doubledCurrent = (current | 27) << 1;
        int negatedCurrent = -(~current & 27 | current & ~27);
        // Adds up to current + 27. After sequenceState 13 this gives 40, and the even result lets
        // provide() return the key.
        int mixed = (doubledCurrent & negatedCurrent) + (negatedCurrent | doubledCurrent);
        flowState = mixed % 128;
        if (mixed % 2 != 0) {
            int trap = 79 / 0;
        }

        return key;
    }
}
