package br.com.cysanex.dalrolia.prepayInstallment.di;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.SetSelectedInstallmentUseCase;

import javax.inject.Provider;
import dalrolia.InstallmentRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SetSelectedInstallmentUseCase, built by UseCaseModule from the current
 * InstallmentRemoteDataSource.
 */
public final class UseCaseModule_ProvideSetSelectedInstallmentFactory implements Factory {
    // Branch state; the parity of each update selects the path taken below.
    private static int primaryState = 1;
    /**
     * Only secondaryState is assigned in this class. primaryState keeps its initial 1, so every
     * parity test here sees the same inputs.
     */
    private static int secondaryState;
    private final Provider<InstallmentRemoteDataSource> repositoryProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int state = primaryState;
        int flipped = state ^ 0x5f;
        // (s & 0x5f) | (s ^ 0x5f) is s | 0x5f, and 2(s|b) - (s^b) equals s + b. So this is
        // primaryState + 95, which is 96 from 1.
        int next = ((state & 0x5f | flipped) << 1) - flipped;
        secondaryState = next % 128;
        int parity = next % 2;
        SetSelectedInstallmentUseCase setSelectedInstallmentUseCase = getUseCase();
        int current = primaryState;
        int xored = current & ~0x1b | ~current & 0x1b;
        int carry = -(-((current & 0x1b) << 1));
        // The same identity with 0x1b gives primaryState + 27. From 1 that is 28, which is even,
        // so the use case is returned.
        int last = ((xored | carry) << 1) - (carry ^ xored);
        secondaryState = last % 128;
        if (last % 2 != 0) {
            int fault = 52 / 0;
        }
        return setSelectedInstallmentUseCase;
    }

    public UseCaseModule_ProvideSetSelectedInstallmentFactory(Provider<InstallmentRemoteDataSource> provider) {
        this.repositoryProvider = provider;
    }

    public SetSelectedInstallmentUseCase getUseCase() {
        int unused = 2 % 2;
        int state = primaryState;
        int sum = (state ^ 0x44) + ((state & 0x44) << 1);
        // ~sum + 2·sum is sum - 1, so next is primaryState + 67. From 1 it gives 68, which is
        // even, taking the path that builds and returns.
        int next = ~sum + (sum << 1);
        secondaryState = next % 128;
        if (next % 2 != 0) {
            UseCaseModule_ProvideSetSelectedInstallmentFactory.provideSetSelectedInstallment(this.repositoryProvider.get());
            throw null;
        }
        SetSelectedInstallmentUseCase setSelectedInstallmentUseCase = UseCaseModule_ProvideSetSelectedInstallmentFactory.provideSetSelectedInstallment(this.repositoryProvider.get());
        int current = primaryState;
        int common = current & 0x33;
        int doubled = (current ^ 0x33 | common) << 1;
        int negated = -((current | 0x33) & ~common);
        // (d & n) + (d | n) equals d + n, which gives primaryState + 51.
        int last = (doubled & negated) + (negated | doubled);
        secondaryState = last % 128;
        int parity = last % 2;
        return setSelectedInstallmentUseCase;
    }

    public static SetSelectedInstallmentUseCase provideSetSelectedInstallment(InstallmentRemoteDataSource installmentRemoteDataSource) {
        int unused = 2 % 2;
        int state = primaryState;
        int common = state & 0x7b;
        int xored = (state | 0x7b) & ~common;
        int carry = common << 1;
        // This is another form of primaryState + 123. From 1 it gives 124, which is even, so the
        // checked instance is returned.
        int next = ((xored | carry) << 1) - (xored ^ carry);
        secondaryState = next % 128;
        int parity = next % 2;
        // The module is called once before the parity test, so both branches check the same
        // instance.
        SetSelectedInstallmentUseCase setSelectedInstallmentUseCase = UseCaseModule.INSTANCE.provideSetSelectedInstallment(installmentRemoteDataSource);
        if (parity != 0) {
            SetSelectedInstallmentUseCase checked = Preconditions.checkNotNullFromProvides(setSelectedInstallmentUseCase);
            throw null;
        }
        return Preconditions.checkNotNullFromProvides(setSelectedInstallmentUseCase);
    }
}
