/*
 * Creates InstallmentCacheImpl through its no-argument constructor for Dagger. get() calls
 * createCache(), which calls the static newInstance(). Each method moves the two shared static
 * counters by adding a constant and reducing modulo 128, and the parity of some sums chooses a
 * branch.
 */
package br.com.cysanex.dalrolia.parcele.data.local;

import dagger.internal.Factory;

public final class InstallmentCacheImpl_Factory implements Factory {
    // Counters that steer the branch arithmetic in the methods below.
    private static int flowCounter = 1;
    private static int flowState = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        // From the initial flowState of 0 this is 85, which is odd, so the else arm runs.
        int i1 = flowState + 85;
        flowCounter = i1 % 128;
        InstallmentCacheImpl cacheNewInstance;
        if (i1 % 2 == 0) {
            cacheNewInstance = createCache();
            int i2 = 86 / 0;
        } else {
            cacheNewInstance = createCache();
        }
        int i2 = flowCounter;
        int i3 = (i2 ^ 9) + ((i2 & 9) << 1);
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 38 / 0;
        }
        return cacheNewInstance;
    }

    public InstallmentCacheImpl createCache() {
        int i = 2 % 2;
        int i1 = flowState + 11;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        InstallmentCacheImpl installmentCacheImplNewInstance = newInstance();
        int i3 = flowCounter;
        int i4 = i3 & 0x4f;
        int i5 = -(-(i3 | 0x4f));
        // i4 is contained in i5, so this is 2*(i3 | 0x4f) - (i3 ^ 0x4f), which equals flowCounter
        // + 79. With the 37 left by newInstance(), the result is 116, which is even, so the cache
        // is returned.
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        flowState = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return installmentCacheImplNewInstance;
    }

    public static InstallmentCacheImpl newInstance() {
        int i = 2 % 2;
        InstallmentCacheImpl installmentCacheImpl = new InstallmentCacheImpl();
        int i1 = flowState;
        // Simplifies to flowState + 37, which is 37 on a first call.
        int i2 = ((i1 | 0x25) << 1) - ~-(~i1 & 0x25 | i1 & ~0x25) - 1;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return installmentCacheImpl;
    }
}
