/*
 * Builds a ContractedViewModel for Dagger. get forwards to create, which reads the tracker, the
 * hire use case and the flow use case from their providers in constructor order and passes them to
 * the static newInstance. Each create call asks every provider once. Static counters shared by all
 * instances advance between steps, and the parity of each result selects the path.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentFlow;
import br.com.cysanex.dalrolia.parcele.domain.usecase.HireInstallmentUseCase;

import dalrolia.ContractTypeTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContractedViewModel_Factory implements Factory {
    private final Provider<ContractTypeTracker> analyticsProvider;
    private final Provider<GetCurrentFlow> getCurrentFlowProvider;
    private final Provider<HireInstallmentUseCase> hireInstallmentUseCaseProvider;
    // Branch counters updated on each call.
    private static int roundState;
    private static int roundCount = 1;

    public ContractedViewModel_Factory(Provider<ContractTypeTracker> analyticsProvider, Provider<HireInstallmentUseCase> hireInstallmentUseCaseProvider, Provider<GetCurrentFlow> getCurrentFlowProvider) {
        this.analyticsProvider = analyticsProvider;
        this.hireInstallmentUseCaseProvider = hireInstallmentUseCaseProvider;
        this.getCurrentFlowProvider = getCurrentFlowProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // From fresh counters roundState becomes 87 + 1 = 88, which create then reads.
        int i1 = roundCount + 87;
        roundState = i1 % 128;
        int i2 = i1 % 2;
        ContractedViewModel create = create();
        int i3 = roundCount;
        int i4 = ((i3 | 61) << 1) - (i3 ^ 61);
        roundState = i4 % 128;
        int i5 = i4 % 2;
        return create;
    }

    public static ContractedViewModel newInstance(ContractTypeTracker contractTypeTracker, HireInstallmentUseCase hireInstallmentUseCase, GetCurrentFlow getCurrentFlow) {
        int i = 2 % 2;
        ContractedViewModel contractedViewModel = new ContractedViewModel(contractTypeTracker, hireInstallmentUseCase, getCurrentFlow);
        int i1 = roundState;
        int i2 = i1 & ~119 | ~i1 & 119;
        int i3 = -(-((i1 & 119) << 1));
        // Reduces to i1 + 119. From roundState 114 it is 233, which is odd, so the view model is
        // returned and roundCount becomes 105.
        int i4 = (i2 & i3) + (i3 | i2);
        roundCount = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return contractedViewModel;
    }

    public ContractedViewModel create() {
        int i = 2 % 2;
        int i1 = roundState + 26;
        // ~i1 + (i1 << 1) is i1 - 1, so i2 is roundState + 25. With 88 it is 113, which is odd, so
        // the tracker is read on the normal path.
        int i2 = ~i1 + (i1 << 1);
        roundCount = i2 % 128;
        if (i2 % 2 == 0) {
            ContractTypeTracker contractTypeTracker = this.analyticsProvider.get();
            ((Object) null).hashCode();
            throw null;
        }
        ContractTypeTracker contractTypeTracker = this.analyticsProvider.get();
        HireInstallmentUseCase hireInstallmentUseCase = this.hireInstallmentUseCaseProvider.get();
        GetCurrentFlow getCurrentFlow = this.getCurrentFlowProvider.get();
        int i3 = roundCount;
        int i4 = i3 & 1;
        int i5 = (i3 ^ 1 | i4) << 1;
        int i6 = -((i3 | 1) & ~i4);
        // i5 is (i3 | 1) doubled and i6 is -(i3 ^ 1), so i7 is i3 + 1; from 113 this stores 114 in
        // roundState.
        int i7 = (i5 & i6) + (i6 | i5);
        roundState = i7 % 128;
        int i8 = i7 % 2;
        ContractedViewModel newInstance = newInstance(contractTypeTracker, hireInstallmentUseCase, getCurrentFlow);
        int i9 = roundCount;
        int i10 = i9 & 91;
        // ~-x - 1 cancels to x, so this reduces to i9 + 91; from roundCount 105, roundState
        // becomes 196 % 128 = 68.
        int i11 = ((i9 ^ 91 | i10) << 1) - ~-((i9 | 91) & ~i10) - 1;
        roundState = i11 % 128;
        int i12 = i11 % 2;
        return newInstance;
    }
}
