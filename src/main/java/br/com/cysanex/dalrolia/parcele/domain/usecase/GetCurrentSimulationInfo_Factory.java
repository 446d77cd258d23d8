/*
 * Creates GetCurrentSimulationInfo objects for Dagger from a PendingInstallmentStore and a
 * SimulationStateStore, each obtained from its provider on every createInstance() call and passed
 * to the static newInstance(). The two static counters are handed back and forth: each step reads
 * one counter and writes the other. The parity checks in get() and createInstance() therefore
 * depend on values left by earlier steps.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import dalrolia.PendingInstallmentStore;
import javax.inject.Provider;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;

public final class GetCurrentSimulationInfo_Factory implements Factory {
    // Counters whose parity guards the unreachable trap branches below.
    private static int shuffleToggle = 1;
    private static int shuffleState;

    private final Provider<PendingInstallmentStore> repositoryProvider;

    private final Provider<SimulationStateStore> installmentCacheProvider;

    public GetCurrentSimulationInfo_Factory(Provider<PendingInstallmentStore> repositoryProvider,
                                            Provider<SimulationStateStore> installmentCacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.installmentCacheProvider = installmentCacheProvider;
    }

    public GetCurrentSimulationInfo createInstance() {
        int zero = 2 % 2;
        // firstNext = shuffleToggle + 11, and secondNext adds 7 more, since (x&8)+(x|8) is x + 8.
        // From the starting 1 this gives 12, then 19.
        int firstBase = shuffleToggle;
        int firstNext = (firstBase ^ 0xc) + ((firstBase & 0xc) << 1) - 1;
        shuffleState = firstNext % 128;
        int firstParity = firstNext % 2;
        PendingInstallmentStore repository = repositoryProvider.get();
        Provider<SimulationStateStore> cacheProvider = this.installmentCacheProvider;
        int secondBase = shuffleState;
        int secondNext = (secondBase & 8) + (secondBase | 8) - 1;
        shuffleToggle = secondNext % 128;
        int secondParity = secondNext % 2;
        GetCurrentSimulationInfo info = newInstance(repository, cacheProvider.get());
        // thirdBase is the value newInstance() wrote, shuffleState + 103. On a first call made
        // through get() that is 100 + 103 = 203, and adding 3 gives 206, which is even, so no
        // exception is thrown.
        int thirdBase = shuffleToggle;
        int thirdNext = (thirdBase ^ 3) + ((thirdBase & 3) << 1);
        shuffleState = thirdNext % 128;
        if (thirdNext % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // The parity comes from shuffleState + 89 before createInstance() runs but is tested only
        // after it, so the instance is already built when the check happens. From a starting 0 the
        // sum is 89, which is odd.
        int base = shuffleState;
        int doubledOr = (base ^ 0x59 | base & 0x59) << 1;
        int negatedXor = -(~base & 0x59 | base & ~0x59);
        int next = (doubledOr ^ negatedXor) + ((negatedXor & doubledOr) << 1);
        shuffleToggle = next % 128;
        int parity = next % 2;
        GetCurrentSimulationInfo info = createInstance();
        if (parity == 0) {
            int trap = 44 / 0;
        }
        return info;
    }

    public static GetCurrentSimulationInfo newInstance(PendingInstallmentStore repository,
                                                       SimulationStateStore installmentCache) {
        int zero = 2 % 2;
        GetCurrentSimulationInfo info = new GetCurrentSimulationInfo(repository, installmentCache);
        int base = shuffleState;
        int next = (base & 0x67) + (base | 0x67);
        shuffleToggle = next % 128;
        int parity = next % 2;
        return info;
    }
}
