/*
 * Dagger factory for the KeyModule key string. get calls getKey, which calls the static provide,
 * which gets the string from KeyModule.provide and rejects null through checkNotNullFromProvides.
 * These counters are separate from KeyModule's own. Each call adds a constant to them, and only
 * provide branches on a parity.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExcludeAccountHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    // Counters mixed by the opaque arithmetic; an unexpected parity ends in a deliberate throw.
    private static int stateBits;
    private static int stateIndex = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int index = stateIndex;
        int exclusive = index ^ 0x7b;
        // next is stateIndex + 0x7b: the initial 1 gives 124.
        int next = ((index & 0x7b | exclusive) << 1) - ~-exclusive - 1;
        stateBits = next % 128;
        int parity = next % 2;
        String key = getKey();
        int afterIndex = stateIndex;
        int common = afterIndex & 0x6b;
        int afterNext = ((afterIndex | 0x6b) & ~common) + (common << 1);
        stateBits = afterNext % 128;
        int afterParity = afterNext % 2;
        return key;
    }

    public String getKey() {
        int i = 2 % 2;
        int bits = stateBits;
        // next is stateBits + 0x3f: 124 becomes 187, and stateIndex is stored as 59.
        int next = (bits & ~0x3f | ~bits & 0x3f) + ((bits & 0x3f) << 1);
        stateIndex = next % 128;
        int parity = next % 2;
        String key = provide();
        int afterBits = stateBits;
        int common = afterBits & 0x57;
        int either = afterBits ^ 0x57 | common;
        // afterNext is stateBits + 0x57: 124 becomes 211.
        int afterNext = (common & either) + (either | common);
        stateIndex = afterNext % 128;
        int afterParity = afterNext % 2;
        return key;
    }

    public static String provide() {
        int i = 2 % 2;
        // Reads stateBits, not stateIndex: 124 + 33 gives 157.
        int next = stateBits + 33;
        stateIndex = next % 128;
        int parity = next % 2;
        // checkNotNullFromProvides throws if the module returns null, so a key that reaches the
        // set is never null.
        String key = Preconditions.checkNotNullFromProvides(ExcludeAccountHomeViewModel_HiltModules.KeyModule.provide());
        int bits = stateBits;
        int common = bits & 0x2b;
        int either = bits ^ 0x2b | common;
        // afterNext is stateBits + 0x2b: 124 gives 167, odd, so the key is returned and the throw
        // is skipped.
        int afterNext = (common ^ either) + ((either & common) << 1);
        stateIndex = afterNext % 128;
        if (afterNext % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return key;
    }
}
