/*
 * Builds a GetCardProtectionUseCaseImpl for Dagger from a CoroutineDispatcher and a
 * SimulationStateStore taken from the two injected providers. get() calls createInstance(), which
 * resolves both providers and hands the values to the static newInstance(), where the constructor
 * runs. Each method also steps two static counters shared by every instance of this class. It then
 * throws or divides by zero when the new value has the parity its branch tests, so what a call
 * does depends on the calls made before it.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import javax.inject.Provider;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCardProtectionUseCaseImpl_Factory implements Factory {
    // Counters whose parity guards the unreachable trap branches below.
    private static int shuffleToggle = 1;
    private static int shuffleState;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<SimulationStateStore> installmentCacheProvider;

    public GetCardProtectionUseCaseImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
                                                Provider<SimulationStateStore> installmentCacheProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.installmentCacheProvider = installmentCacheProvider;
    }

    public GetCardProtectionUseCaseImpl createInstance() {
        int zero = 2 % 2;
        // The bit terms reduce to an addition: the shifted part is 2*(a|b) and the negated part is
        // -(a^b), so firstNext = shuffleToggle + 77. From the starting 1 that is 78, which is
        // even, so the throwing branch is skipped.
        int firstBase = shuffleToggle;
        int firstOr = (firstBase ^ 0x4d | firstBase & 0x4d) << 1;
        int firstXor = -(~firstBase & 0x4d | firstBase & ~0x4d);
        int firstNext = ((firstOr | firstXor) << 1) - (firstXor ^ firstOr);
        shuffleState = firstNext % 128;
        if (firstNext % 2 != 0) {
            CoroutineDispatcher dispatcher = ioDispatcherProvider.get();
            ((Object) null).hashCode();
            throw null;
        }
        CoroutineDispatcher dispatcher = ioDispatcherProvider.get();
        Provider<SimulationStateStore> cacheProvider = this.installmentCacheProvider;
        int secondBase = shuffleToggle;
        int secondXor = secondBase & ~0x37 | ~secondBase & 0x37;
        int secondCarry = (secondBase & 0x37) << 1;
        int secondNext = ((secondXor | secondCarry) << 1) - (secondCarry ^ secondXor);
        shuffleState = secondNext % 128;
        int secondParity = secondNext % 2;
        GetCardProtectionUseCaseImpl impl = newInstance(dispatcher, cacheProvider.get());
        // thirdBase is the value newInstance() just left in shuffleState, 76 on a first call, so
        // thirdNext = 76 + 18 - 1 = 93. That is odd, so no division by zero happens, and
        // shuffleToggle becomes 93 for the next call.
        int thirdBase = shuffleState;
        int thirdNext = (thirdBase ^ 0x12) + ((thirdBase & 0x12) << 1) - 1;
        shuffleToggle = thirdNext % 128;
        if (thirdNext % 2 == 0) {
            int trap = 37 / 0;
        }
        return impl;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int firstNext = shuffleToggle + 115;
        shuffleState = firstNext % 128;
        int firstParity = firstNext % 2;
        GetCardProtectionUseCaseImpl impl = createInstance();
        int secondNext = shuffleToggle + 105;
        shuffleState = secondNext % 128;
        if (secondNext % 2 != 0) {
            int trap = 79 / 0;
        }
        return impl;
    }

    /**
     * The constructor runs before the counter check, so a throw here drops an instance already
     * built. next = shuffleToggle + 75, which is 76 from the starting value.
     */
    public static GetCardProtectionUseCaseImpl newInstance(CoroutineDispatcher ioDispatcher, SimulationStateStore installmentCache) {
        int zero = 2 % 2;
        GetCardProtectionUseCaseImpl impl = new GetCardProtectionUseCaseImpl(ioDispatcher, installmentCache);
        int base = shuffleToggle;
        int xorPart = base & ~0x4b | ~base & 0x4b;
        int carry = -(-((base & 0x4b) << 1));
        int next = ((xorPart | carry) << 1) - (carry ^ xorPart);
        shuffleState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return impl;
    }
}
