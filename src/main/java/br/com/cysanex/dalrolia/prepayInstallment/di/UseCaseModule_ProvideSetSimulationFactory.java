package br.com.cysanex.dalrolia.prepayInstallment.di;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.SetSelectedSimulationUseCase;

import javax.inject.Provider;
import dalrolia.InstallmentRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that produces SetSelectedSimulationUseCase from the InstallmentRemoteDataSource
 * provider.
 */
public final class UseCaseModule_ProvideSetSimulationFactory implements Factory {
    // Branch state; the parity of each update selects the path taken below.
    private static int primaryState = 1;
    /**
     * Only secondaryState is written in this class, and primaryState stays 1.
     */
    private static int secondaryState;
    private final Provider<InstallmentRemoteDataSource> repositoryProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        // From primaryState 1 this is 76, which is even, so the use case is returned.
        int next = primaryState + 75;
        secondaryState = next % 128;
        int parity = next % 2;
        SetSelectedSimulationUseCase setSelectedSimulationUseCase = getUseCase();
        if (parity != 0) {
            int fault = 81 / 0;
        }
        return setSelectedSimulationUseCase;
    }

    public UseCaseModule_ProvideSetSimulationFactory(Provider<InstallmentRemoteDataSource> provider) {
        this.repositoryProvider = provider;
    }

    public SetSelectedSimulationUseCase getUseCase() {
        int unused = 2 % 2;
        int state = primaryState;
        // The double negation cancels, and -~c is c + 1. That leaves (s ^ 0x4b) plus the carry,
        // which is primaryState + 75.
        int next = (state ^ 0x4b) - ~-(-((state & 0x4b) << 1)) - 1;
        secondaryState = next % 128;
        int parity = next % 2;
        SetSelectedSimulationUseCase setSelectedSimulationUseCase = UseCaseModule_ProvideSetSimulationFactory.provideSetSimulation(this.repositoryProvider.get());
        int current = primaryState;
        int xored = current ^ 0x75;
        int carry = (current & 0x75) << 1;
        // This is a carry-add of 0x75, giving primaryState + 117.
        int last = (xored ^ carry) + ((carry & xored) << 1);
        secondaryState = last % 128;
        int endParity = last % 2;
        return setSelectedSimulationUseCase;
    }

    public static SetSelectedSimulationUseCase provideSetSimulation(InstallmentRemoteDataSource installmentRemoteDataSource) {
        int unused = 2 % 2;
        int state = primaryState;
        // This gives primaryState + 27. From 1 it is 28, which is even, so the checked instance is
        // kept.
        int next = (state ^ 0x1b) + ((state & 0x1b) << 1);
        secondaryState = next % 128;
        if (next % 2 != 0) {
            SetSelectedSimulationUseCase setSelectedSimulationUseCase = Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSetSimulation(installmentRemoteDataSource));
            ((Object) null).hashCode();
            throw null;
        }
        SetSelectedSimulationUseCase setSelectedSimulationUseCase = Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSetSimulation(installmentRemoteDataSource));
        int current = primaryState;
        int common = current & 0x39;
        // (c & b) + (c | b) equals c + b, so this is primaryState + 57. From 1 it gives 58, which
        // is even, and the instance is returned.
        int last = common + (current ^ 0x39 | common);
        secondaryState = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
        return setSelectedSimulationUseCase;
    }
}
