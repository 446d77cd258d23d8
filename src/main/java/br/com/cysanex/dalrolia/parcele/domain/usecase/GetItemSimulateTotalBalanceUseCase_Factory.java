/*
 * Gives Dagger GetItemSimulateTotalBalanceUseCase objects built by the static newInstance() from
 * the AccountDataSource the provider returns, with get() going through createInstance(). Each step
 * adds a constant to one static counter and checks the parity of the sum.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import dalrolia.AccountDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetItemSimulateTotalBalanceUseCase_Factory implements Factory {
    // Counters whose parity guards the unreachable trap branches below.
    private static int shuffleState;
    private static int shuffleToggle = 1;
    private final Provider<AccountDataSource> repositoryProvider;

    public GetItemSimulateTotalBalanceUseCase_Factory(Provider<AccountDataSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public GetItemSimulateTotalBalanceUseCase createInstance() {
        int zero = 2 % 2;
        // ~s + 2s is s - 1, so next = shuffleToggle + 45. From the starting 1 that is 46, which is
        // even and picks the else branch.
        int base = shuffleToggle;
        int sum = (base & 0x2e) + (base | 0x2e);
        int next = ~sum + (sum << 1);
        shuffleState = next % 128;
        int parity = next % 2;
        AccountDataSource repository = repositoryProvider.get();
        GetItemSimulateTotalBalanceUseCase useCase;
        if (parity != 0) {
            useCase = newInstance(repository);
            int trap = 43 / 0;
        } else {
            useCase = newInstance(repository);
        }
        return useCase;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int base = shuffleState;
        // next = shuffleState + 39, which is 39 at first and odd, so createInstance() runs once
        // and its result is returned.
        int next = ((base | 0x28) << 1) - (base ^ 0x28) - 1;
        shuffleToggle = next % 128;
        if (next % 2 == 0) {
            createInstance();
            ((Object) null).hashCode();
            throw null;
        }
        return createInstance();
    }

    public static GetItemSimulateTotalBalanceUseCase newInstance(AccountDataSource repository) {
        int zero = 2 % 2;
        GetItemSimulateTotalBalanceUseCase useCase = new GetItemSimulateTotalBalanceUseCase(repository);
        // -2 - ~y is y - 1, so next = shuffleToggle + 13, which is 14 from the start and even.
        int next = -2 - ~(shuffleToggle + 14);
        shuffleState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return useCase;
    }
}
