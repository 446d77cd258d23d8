package br.com.cysanex.dalrolia.prepayInstallment.di;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetSummaryItemUseCase;

import javax.inject.Provider;
import dalrolia.InstallmentRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for GetSummaryItemUseCase. Each get() fetches a fresh InstallmentRemoteDataSource
 * from the provider and hands it to UseCaseModule.
 */
public final class UseCaseModule_ProvideGetSummaryItemFactory implements Factory {
    // Branch state; the parity of each update selects the path taken below.
    private static int primaryState = 1;
    /**
     * Both fields are static, so every instance of this factory shares and advances the same
     * state.
     */
    private static int secondaryState;
    private final Provider<InstallmentRemoteDataSource> repositoryProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int state = secondaryState;
        int doubled = (state | 7) << 1;
        int negated = -(state ^ 7);
        // This adds 7 to the state using xor plus a shifted carry. From secondaryState 0 it gives
        // 7, which is odd, so get() reaches the final return.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        primaryState = next % 128;
        if (next % 2 == 0) {
            getUseCase();
            throw null;
        }
        return getUseCase();
    }

    public UseCaseModule_ProvideGetSummaryItemFactory(Provider<InstallmentRemoteDataSource> provider) {
        this.repositoryProvider = provider;
    }

    public GetSummaryItemUseCase getUseCase() {
        int unused = 2 % 2;
        int next = primaryState + 57;
        // Taking the remainder mod 128 keeps non-negative state below 128. From primaryState 7
        // this gives 64.
        secondaryState = next % 128;
        InstallmentRemoteDataSource installmentRemoteDataSource;
        if (next % 2 != 0) {
            installmentRemoteDataSource = this.repositoryProvider.get();
            int fault = 76 / 0;
        } else {
            installmentRemoteDataSource = this.repositoryProvider.get();
        }
        int shifted = secondaryState + 66;
        // ~x + 2x equals x - 1, so this is secondaryState + 65. From 64 it gives 129, and
        // primaryState wraps back to 1.
        int mixed = ~shifted + (shifted << 1);
        primaryState = mixed % 128;
        int parity = mixed % 2;
        GetSummaryItemUseCase getSummaryItemUseCase = UseCaseModule_ProvideGetSummaryItemFactory.provideGetSummaryItem(installmentRemoteDataSource);
        if (parity == 0) {
            int fault = 79 / 0;
        }
        return getSummaryItemUseCase;
    }

    public static GetSummaryItemUseCase provideGetSummaryItem(InstallmentRemoteDataSource installmentRemoteDataSource) {
        int unused = 2 % 2;
        int next = primaryState + 117;
        secondaryState = next % 128;
        if (next % 2 != 0) {
            GetSummaryItemUseCase getSummaryItemUseCase = Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetSummaryItem(installmentRemoteDataSource));
            throw null;
        }
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
        // method never returns null.
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetSummaryItem(installmentRemoteDataSource));
    }
}
