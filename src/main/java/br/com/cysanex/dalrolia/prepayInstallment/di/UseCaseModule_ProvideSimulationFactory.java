package br.com.cysanex.dalrolia.prepayInstallment.di;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.SimulationUseCase;

import javax.inject.Provider;
import dalrolia.UserInfoHolder;
import dalrolia.InstallmentRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SimulationUseCase, which needs both a UserInfoHolder and an
 * InstallmentRemoteDataSource. Each get() asks both providers again.
 */
public final class UseCaseModule_ProvideSimulationFactory implements Factory {
    // Branch state; the parity of each update selects the path taken below.
    private static int secondaryState;
    private static int primaryState = 1;
    private final Provider<UserInfoHolder> userInfoProvider;
    private final Provider<InstallmentRemoteDataSource> repositoryProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int state = secondaryState;
        int xored = state & ~0x63 | ~state & 0x63;
        int carry = -(-((state & 0x63) << 1));
        // This equals secondaryState + 99. From 0 it gives 99, stored in primaryState.
        int next = ((xored | carry) << 1) - (carry ^ xored);
        primaryState = next % 128;
        int parity = next % 2;
        SimulationUseCase simulationUseCase = getUseCase();
        // From primaryState 125 this is 194. secondaryState becomes 66, which is even, so the use
        // case is returned.
        int last = primaryState + 69;
        secondaryState = last % 128;
        if (last % 2 != 0) {
            int fault = 44 / 0;
        }
        return simulationUseCase;
    }

    public UseCaseModule_ProvideSimulationFactory(Provider<UserInfoHolder> provider, Provider<InstallmentRemoteDataSource> provider2) {
        this.userInfoProvider = provider;
        this.repositoryProvider = provider2;
    }

    public SimulationUseCase getUseCase() {
        int unused = 2 % 2;
        int state = secondaryState;
        int next = (state ^ 0x3f) + ((state & 0x3f) << 1);
        primaryState = next % 128;
        int parity = next % 2;
        UserInfoHolder userInfoHolder = this.userInfoProvider.get();
        int current = secondaryState;
        // (c & b) + (c | b) is c + b, so primaryState becomes secondaryState + 123. The repository
        // is fetched only after this parity test.
        int sum = (current & 0x7b) + (current | 0x7b);
        primaryState = sum % 128;
        if (sum % 2 == 0) {
            InstallmentRemoteDataSource installmentRemoteDataSource = this.repositoryProvider.get();
            ((Object) null).hashCode();
            throw null;
        }
        InstallmentRemoteDataSource installmentRemoteDataSource = this.repositoryProvider.get();
        int afterFetch = primaryState;
        // This adds 0x2a and subtracts 1, giving primaryState + 41. From 123 it is 164, and 164 %
        // 128 leaves 36 in secondaryState.
        int step = (afterFetch ^ 0x2a) + ((afterFetch & 0x2a) << 1) - 1;
        secondaryState = step % 128;
        if (step % 2 != 0) {
            UseCaseModule_ProvideSimulationFactory.provideSimulation(userInfoHolder, installmentRemoteDataSource);
            ((Object) null).hashCode();
            throw null;
        }
        // userInfoHolder is fetched first and passed first, matching the module's parameter order.
        SimulationUseCase simulationUseCase = UseCaseModule_ProvideSimulationFactory.provideSimulation(userInfoHolder, installmentRemoteDataSource);
        int afterProvide = primaryState;
        int last = (afterProvide ^ 0x70) + ((afterProvide & 0x70) << 1) - 1;
        secondaryState = last % 128;
        int endParity = last % 2;
        return simulationUseCase;
    }

    public static SimulationUseCase provideSimulation(UserInfoHolder userInfoHolder, InstallmentRemoteDataSource installmentRemoteDataSource) {
        int unused = 2 % 2;
        // From primaryState 123 this gives 160. secondaryState becomes 32, which is even, so the
        // checked instance is returned.
        int next = primaryState + 37;
        secondaryState = next % 128;
        if (next % 2 != 0) {
            SimulationUseCase simulationUseCase = Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSimulation(userInfoHolder, installmentRemoteDataSource));
            ((Object) null).hashCode();
            throw null;
        }
        // checkNotNullFromProvides throws NullPointerException when the module returns null.
        SimulationUseCase simulationUseCase = Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSimulation(userInfoHolder, installmentRemoteDataSource));
        int current = secondaryState;
        // This is a carry-add of 0x5d, giving secondaryState + 93; for example, 32 becomes 125.
        int last = (current ^ 0x5d) + ((current & 0x5d) << 1);
        primaryState = last % 128;
        int parity = last % 2;
        return simulationUseCase;
    }
}
