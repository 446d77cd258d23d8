/*
 * Supplies GetCurrentFlow instances to Dagger, each built by newInstance() from the
 * SimulationStateStore that the injected provider returns. get() goes through createInstance(),
 * which reaches newInstance() on either side of its branch.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import javax.inject.Provider;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;

public final class GetCurrentFlow_Factory implements Factory {
    // Counters whose parity guards the unreachable trap branches below.
    private static int shuffleState;
    private static int shuffleToggle = 1;
    private final Provider<SimulationStateStore> installmentCacheProvider;

    public GetCurrentFlow_Factory(Provider<SimulationStateStore> installmentCacheProvider) {
        this.installmentCacheProvider = installmentCacheProvider;
    }

    public GetCurrentFlow createInstance() {
        int zero = 2 % 2;
        // No code in this class assigns shuffleToggle, so it stays 1 and next = 1 + 65 = 66 on
        // every call. That is even, which selects the else branch.
        int base = shuffleToggle;
        int next = (base & ~0x41 | ~base & 0x41) + ((base & 0x41) << 1);
        shuffleState = next % 128;
        int parity = next % 2;
        SimulationStateStore installmentCache = installmentCacheProvider.get();
        GetCurrentFlow flow;
        if (parity != 0) {
            flow = newInstance(installmentCache);
            int trap = 96 / 0;
        } else {
            flow = newInstance(installmentCache);
        }
        return flow;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // Because shuffleToggle is fixed at 1, next is always 16, which is even, so the throwing
        // branch is skipped and createInstance() runs once.
        int next = shuffleToggle + 15;
        shuffleState = next % 128;
        if (next % 2 != 0) {
            createInstance();
            ((Object) null).hashCode();
            throw null;
        }
        return createInstance();
    }

    public static GetCurrentFlow newInstance(SimulationStateStore installmentCache) {
        int zero = 2 % 2;
        GetCurrentFlow flow = new GetCurrentFlow(installmentCache);
        // The expression equals shuffleToggle + 41, here 42, and its result only updates
        // shuffleState.
        int base = shuffleToggle;
        int common = base & 0x29;
        int next = ((base ^ 0x29 | common) << 1) - ((base | 0x29) & ~common);
        shuffleState = next % 128;
        int parity = next % 2;
        return flow;
    }
}
