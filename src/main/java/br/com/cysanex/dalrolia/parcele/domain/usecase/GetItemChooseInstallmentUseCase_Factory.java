/*
 * Produces GetItemChooseInstallmentUseCase objects for Dagger from an AccountDataSource and a
 * SimulationStateStore. createInstance() reads the data source provider in either branch but keeps
 * only a reference to the store provider, resolving it when calling the static newInstance(),
 * which runs the constructor. Every method rewrites the two static counters shared by all
 * instances, so each call's parity checks depend on the calls before it.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import dalrolia.AccountDataSource;
import javax.inject.Provider;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;

public final class GetItemChooseInstallmentUseCase_Factory implements Factory {
    // Counters whose parity guards the unreachable trap branches below.
    private static int shuffleToggle = 1;
    private static int shuffleState;

    private final Provider<AccountDataSource> repositoryProvider;

    private final Provider<SimulationStateStore> installmentCacheProvider;

    public GetItemChooseInstallmentUseCase_Factory(Provider<AccountDataSource> repositoryProvider,
                                                   Provider<SimulationStateStore> installmentCacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.installmentCacheProvider = installmentCacheProvider;
    }

    public GetItemChooseInstallmentUseCase createInstance() {
        int zero = 2 % 2;
        // With c = x&7, firstOr is x|7 and the sum is c + (x|7) = x + 7. From shuffleState 0 that
        // is 7, which is odd, so the else branch runs and shuffleToggle becomes 7.
        int firstBase = shuffleState;
        int firstCommon = firstBase & 7;
        int firstOr = firstBase ^ 7 | firstCommon;
        int firstNext = (firstCommon & firstOr) + (firstOr | firstCommon);
        shuffleToggle = firstNext % 128;
        AccountDataSource repository;
        Provider<SimulationStateStore> cacheProvider;
        if (firstNext % 2 == 0) {
            repository = repositoryProvider.get();
            cacheProvider = this.installmentCacheProvider;
            int trap = 48 / 0;
        } else {
            repository = repositoryProvider.get();
            cacheProvider = this.installmentCacheProvider;
        }
        // secondNext = 7 + 49 = 56 on a first call, and newInstance() reads this 56 from
        // shuffleState.
        int secondNext = shuffleToggle + 49;
        shuffleState = secondNext % 128;
        int secondParity = secondNext % 2;
        GetItemChooseInstallmentUseCase useCase = newInstance(repository, cacheProvider.get());
        // newInstance() has set shuffleToggle to (56 + 91) % 128 = 19, so thirdNext = 19 + 63 =
        // 82. That is even, and the throw is skipped.
        int thirdNext = shuffleToggle + 63;
        shuffleState = thirdNext % 128;
        if (thirdNext % 2 != 0) {
            throw null;
        }
        return useCase;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // firstParity comes from shuffleState + 13 but is tested only after createInstance() has
        // built the object. secondNext then uses the shuffleState that createInstance() left, 82 +
        // 83 = 165 on a first call, which is odd and passes.
        int firstBase = shuffleState;
        int firstCommon = firstBase & 0xd;
        int firstNext = firstCommon + (firstBase ^ 0xd | firstCommon);
        shuffleToggle = firstNext % 128;
        int firstParity = firstNext % 2;
        GetItemChooseInstallmentUseCase useCase = createInstance();
        if (firstParity == 0) {
            int trap = 17 / 0;
        }
        int secondNext = shuffleState + 83;
        shuffleToggle = secondNext % 128;
        if (secondNext % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return useCase;
    }

    public static GetItemChooseInstallmentUseCase newInstance(AccountDataSource repository,
                                                              SimulationStateStore installmentCache) {
        int zero = 2 % 2;
        GetItemChooseInstallmentUseCase useCase = new GetItemChooseInstallmentUseCase(repository, installmentCache);
        int base = shuffleState;
        int common = base & 0x5b;
        int doubledOr = (base ^ 0x5b | common) << 1;
        int negatedXor = -((base | 0x5b) & ~common);
        int next = (doubledOr ^ negatedXor) + ((negatedXor & doubledOr) << 1);
        shuffleToggle = next % 128;
        int parity = next % 2;
        return useCase;
    }
}
