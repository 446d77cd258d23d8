/*
 * Hands Dagger GetHasInsuranceDisplayed instances built by the static newInstance() from the
 * SimulationStateStore the provider returns. get() calls createInstance() on both sides of its
 * branch. Each method steps the shared static counters, reading shuffleState and writing
 * shuffleToggle or the reverse, then throws or divides by zero on one parity.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import javax.inject.Provider;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;

public final class GetHasInsuranceDisplayed_Factory implements Factory {
    // Counters whose parity guards the unreachable trap branches below.
    private static int shuffleState;
    private static int shuffleToggle = 1;

    private final Provider<SimulationStateStore> installmentCacheProvider;

    public GetHasInsuranceDisplayed_Factory(Provider<SimulationStateStore> installmentCacheProvider) {
        this.installmentCacheProvider = installmentCacheProvider;
    }

    public GetHasInsuranceDisplayed createInstance() {
        int zero = 2 % 2;
        // (x&0x5b)+(x|0x5b) is x + 91. From shuffleState 0 this is 91, which is odd, so the branch
        // that reads the provider and throws is skipped.
        int firstBase = shuffleState;
        int firstNext = (firstBase & 0x5b) + (firstBase | 0x5b);
        shuffleToggle = firstNext % 128;
        if (firstNext % 2 == 0) {
            SimulationStateStore cache = installmentCacheProvider.get();
            throw null;
        }
        GetHasInsuranceDisplayed displayed = newInstance(installmentCacheProvider.get());
        // secondBase is what newInstance() just wrote, shuffleState + 9, and the bit sum adds 59.
        // With shuffleState 0 that gives 9 + 59 = 68.
        int secondBase = shuffleToggle;
        int secondCommon = secondBase & 0x3b;
        int secondXor = (secondBase | 0x3b) & ~secondCommon;
        int secondCarry = secondCommon << 1;
        int secondNext = (secondXor ^ secondCarry) + ((secondXor & secondCarry) << 1);
        shuffleState = secondNext % 128;
        int secondParity = secondNext % 2;
        return displayed;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // firstNext works out to shuffleState + 35, which is 35 at first and odd, so the else
        // branch runs. The second check adds 125 to the shuffleState left by createInstance(),
        // giving 68 + 125 = 193 on a first call.
        int firstBase = shuffleState;
        int firstCommon = firstBase & 0x23;
        int firstOr = (firstBase ^ 0x23 | firstCommon) << 1;
        int firstXor = -((firstBase | 0x23) & ~firstCommon);
        int firstNext = ((firstOr | firstXor) << 1) - (firstXor ^ firstOr);
        shuffleToggle = firstNext % 128;
        GetHasInsuranceDisplayed displayed;
        if (firstNext % 2 == 0) {
            displayed = createInstance();
            int trap = 71 / 0;
        } else {
            displayed = createInstance();
        }
        int secondBase = shuffleState;
        int secondNext = ((secondBase | 0x7d) << 1) - (secondBase ^ 0x7d);
        shuffleToggle = secondNext % 128;
        if (secondNext % 2 == 0) {
            int trap = 97 / 0;
        }
        return displayed;
    }

    public static GetHasInsuranceDisplayed newInstance(SimulationStateStore installmentCache) {
        int zero = 2 % 2;
        GetHasInsuranceDisplayed displayed = new GetHasInsuranceDisplayed(installmentCache);
        int base = shuffleState;
        int xorPart = base & ~9 | ~base & 9;
        int carry = (base & 9) << 1;
        int next = (xorPart ^ carry) + ((carry & xorPart) << 1);
        shuffleToggle = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return displayed;
    }
}
