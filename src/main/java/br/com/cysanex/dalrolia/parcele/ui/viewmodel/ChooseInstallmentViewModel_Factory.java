/*
 * Builds a ChooseInstallmentViewModel for Dagger from three providers. get forwards to create,
 * which reads the tracker, the item use case and the flow use case in constructor order and hands
 * them to the static newInstance. Each create call asks every provider once. Two static counters
 * shared by all instances are stepped between reads, and the parity of each result chooses the
 * path of the next step.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemChooseInstallmentUseCase;
import br.com.cysanex.dalrolia.parcele.domain.usecase.SetCurrentFlowUseCase;

import javax.inject.Provider;
import dalrolia.InstallmentRouteTracker;

import dagger.internal.Factory;

public final class ChooseInstallmentViewModel_Factory implements Factory {
    private final Provider<InstallmentRouteTracker> analyticsProvider;
    private final Provider<GetItemChooseInstallmentUseCase> getItemChooseInstallmentUseCaseProvider;
    private final Provider<SetCurrentFlowUseCase> setCurrentFlowUseCaseProvider;
    // Branch counters updated on each call.
    private static int roundCount = 1;
    private static int roundState;

    public ChooseInstallmentViewModel_Factory(Provider<InstallmentRouteTracker> analyticsProvider, Provider<GetItemChooseInstallmentUseCase> getItemChooseInstallmentUseCaseProvider, Provider<SetCurrentFlowUseCase> setCurrentFlowUseCaseProvider) {
        this.analyticsProvider = analyticsProvider;
        this.getItemChooseInstallmentUseCaseProvider = getItemChooseInstallmentUseCaseProvider;
        this.setCurrentFlowUseCaseProvider = setCurrentFlowUseCaseProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = roundState;
        // Reduces to i1 + 15; with roundState 0, roundCount becomes 15, and the parity computed
        // next is not used for branching.
        int i2 = ((i1 | 15) << 1) - (i1 ^ 15);
        roundCount = i2 % 128;
        int i3 = i2 % 2;
        ChooseInstallmentViewModel create = create();
        int i4 = roundCount;
        int i5 = (i4 ^ 21) + ((i4 & 21) << 1);
        roundState = i5 % 128;
        int i6 = i5 % 2;
        return create;
    }

    public static ChooseInstallmentViewModel newInstance(InstallmentRouteTracker installmentRouteTracker, GetItemChooseInstallmentUseCase getItemChooseInstallmentUseCase, SetCurrentFlowUseCase setCurrentFlowUseCase) {
        int i = 2 % 2;
        ChooseInstallmentViewModel chooseInstallmentViewModel = new ChooseInstallmentViewModel(installmentRouteTracker, getItemChooseInstallmentUseCase, setCurrentFlowUseCase);
        int i1 = roundState;
        int i2 = i1 & ~121 | ~i1 & 121;
        // i2 is i1 ^ 121 and i3 is twice i1 & 121, so i4 is i1 + 121. From roundState 90 it is
        // 211, which is odd, so the new view model is returned.
        int i3 = -(-((i1 & 121) << 1));
        int i4 = (i2 & i3) + (i3 | i2);
        roundCount = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return chooseInstallmentViewModel;
    }

    public ChooseInstallmentViewModel create() {
        int i = 2 % 2;
        int i1 = roundState;
        int i2 = (i1 | 79) << 1;
        int i3 = -(~i1 & 79 | i1 & ~79);
        // i2 is (i1 | 79) doubled and i3 is -(i1 ^ 79), so i4 is i1 + 79; from fresh counters
        // roundCount becomes 79, and the next step adds 11 to give roundState 90.
        int i4 = (i2 & i3) + (i3 | i2);
        roundCount = i4 % 128;
        int i5 = i4 % 2;
        InstallmentRouteTracker installmentRouteTracker = this.analyticsProvider.get();
        int i6 = roundCount;
        int i7 = i6 & 11;
        int i8 = ((i6 | 11) & ~i7) + (i7 << 1);
        roundState = i8 % 128;
        int i9 = i8 % 2;
        GetItemChooseInstallmentUseCase getItemChooseInstallmentUseCase = this.getItemChooseInstallmentUseCaseProvider.get();
        // The SetCurrentFlowUseCase provider is held rather than read here, so its get runs inside
        // the newInstance argument list, after the other two reads.
        Provider<SetCurrentFlowUseCase> setCurrentFlowUseCaseProvider = this.setCurrentFlowUseCaseProvider;
        int i10 = roundState;
        int i11 = i10 ^ 55;
        int i12 = -(-((i10 & 55) << 1));
        // Reduces to i10 + 55. From roundState 90 this is 145, which is odd, so the normal
        // newInstance call runs.
        int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
        roundCount = i13 % 128;
        if (i13 % 2 == 0) {
            newInstance(installmentRouteTracker, getItemChooseInstallmentUseCase, setCurrentFlowUseCaseProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        ChooseInstallmentViewModel newInstance = newInstance(installmentRouteTracker, getItemChooseInstallmentUseCase, setCurrentFlowUseCaseProvider.get());
        // From roundState 90 this is 129, which is odd, so the branch is skipped and roundCount
        // wraps to 1.
        int i14 = roundState + 39;
        roundCount = i14 % 128;
        if (i14 % 2 == 0) {
            int i15 = 23 / 0;
        }
        return newInstance;
    }
}
