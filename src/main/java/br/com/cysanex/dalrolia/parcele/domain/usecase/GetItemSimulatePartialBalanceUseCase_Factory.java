/*
 * Builds GetItemSimulatePartialBalanceUseCase objects for Dagger through the static newInstance(),
 * passing the AccountDataSource the provider returns. get() calls createInstance(), which calls
 * newInstance() on both sides of its branch. Every method moves the two static counters and tests
 * their parity, and a failing test after the constructor has run discards that object.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import dalrolia.AccountDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetItemSimulatePartialBalanceUseCase_Factory implements Factory {
    // Counters whose parity guards the unreachable trap branches below.
    private static int shuffleToggle = 1;
    private static int shuffleState;
    private final Provider<AccountDataSource> repositoryProvider;

    public GetItemSimulatePartialBalanceUseCase_Factory(Provider<AccountDataSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public GetItemSimulatePartialBalanceUseCase createInstance() {
        int zero = 2 % 2;
        // doubledOr is 2*(x|1) and negatedXor is -(x^1), and (a&b)+(a|b) adds them, so firstNext =
        // shuffleState + 1. From 0 that is 1, which is odd, so the else branch is taken.
        int base = shuffleState;
        int common = base & 1;
        int doubledOr = (base ^ 1 | common) << 1;
        int negatedXor = -((base | 1) & ~common);
        int firstNext = (doubledOr & negatedXor) + (negatedXor | doubledOr);
        shuffleToggle = firstNext % 128;
        int firstParity = firstNext % 2;
        AccountDataSource repository = repositoryProvider.get();
        GetItemSimulatePartialBalanceUseCase useCase;
        if (firstParity == 0) {
            useCase = newInstance(repository);
            int trap = 93 / 0;
        } else {
            useCase = newInstance(repository);
        }
        int secondNext = shuffleToggle + 1;
        shuffleState = secondNext % 128;
        int secondParity = secondNext % 2;
        return useCase;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // -~y equals y + 1, so firstNext = shuffleState + 111. The value only sets shuffleToggle,
        // which createInstance() overwrites before it is read.
        int base = shuffleState;
        int common = base & 0x6f;
        int firstNext = common - ~(base ^ 0x6f | common) - 1;
        shuffleToggle = firstNext % 128;
        int firstParity = firstNext % 2;
        GetItemSimulatePartialBalanceUseCase useCase = createInstance();
        int secondNext = shuffleToggle + 87;
        shuffleState = secondNext % 128;
        if (secondNext % 2 != 0) {
            throw null;
        }
        return useCase;
    }

    public static GetItemSimulatePartialBalanceUseCase newInstance(AccountDataSource repository) {
        int zero = 2 % 2;
        GetItemSimulatePartialBalanceUseCase useCase = new GetItemSimulatePartialBalanceUseCase(repository);
        // next = shuffleToggle + 31. On a first call shuffleToggle is 1, so shuffleState becomes
        // 32, which is even, and no trap fires.
        int base = shuffleToggle;
        int common = base & 0x1f;
        int doubledOr = (base ^ 0x1f | common) << 1;
        int negatedXor = -((base | 0x1f) & ~common);
        int next = (doubledOr ^ negatedXor) + ((negatedXor & doubledOr) << 1);
        shuffleState = next % 128;
        if (next % 2 != 0) {
            int trap = 39 / 0;
        }
        return useCase;
    }
}
