/*
 * Builds a BankSlipViewModel for Dagger from six providers. get forwards to create, create pulls
 * one value from each provider in constructor order, and newInstance passes them to the
 * BankSlipViewModel constructor. Each provider is asked once per create call, so whether instances
 * are shared is decided by the providers. Two static counters shared by all factory instances
 * advance between steps, and the parity of each sum selects which of two paths the next step
 * takes.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import br.com.cysanex.dalrolia.parcele.domain.usecase.FetchInstallmentPaymentInformationUseCase;
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentFlow;
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentSimulationInfo;
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetHasInsuranceDisplayed;
import br.com.cysanex.dalrolia.parcele.domain.usecase.HireInstallmentUseCase;

import javax.inject.Provider;
import dalrolia.ParceleTracker;

import dagger.internal.Factory;

public final class BankSlipViewModel_Factory implements Factory {
    private final Provider<ParceleTracker> analyticsProvider;
    private final Provider<FetchInstallmentPaymentInformationUseCase> fetchInstallmentPaymentInformationUseCaseProvider;
    private final Provider<GetCurrentFlow> getCurrentFlowProvider;
    private final Provider<GetCurrentSimulationInfo> getCurrentSimulationProvider;
    private final Provider<GetHasInsuranceDisplayed> getHasInsuranceDisplayedProvider;
    private final Provider<HireInstallmentUseCase> hireInstallmentUseCaseProvider;
    // Branch counters updated on each call.
    private static int roundState;
    private static int roundCount = 1;

    /**
     * Arguments arrive in constructor order, not in the order the fields are declared; create and
     * newInstance keep that same order when building the view model.
     */
    public BankSlipViewModel_Factory(Provider<FetchInstallmentPaymentInformationUseCase> fetchInstallmentPaymentInformationUseCaseProvider, Provider<HireInstallmentUseCase> hireInstallmentUseCaseProvider, Provider<ParceleTracker> analyticsProvider, Provider<GetCurrentSimulationInfo> getCurrentSimulationProvider, Provider<GetCurrentFlow> getCurrentFlowProvider, Provider<GetHasInsuranceDisplayed> getHasInsuranceDisplayedProvider) {
        this.fetchInstallmentPaymentInformationUseCaseProvider = fetchInstallmentPaymentInformationUseCaseProvider;
        this.hireInstallmentUseCaseProvider = hireInstallmentUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.getCurrentSimulationProvider = getCurrentSimulationProvider;
        this.getCurrentFlowProvider = getCurrentFlowProvider;
        this.getHasInsuranceDisplayedProvider = getHasInsuranceDisplayedProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = roundState;
        // (i1 ^ 111) + ((i1 & 111) << 1) is i1 + 111. With roundState at 0 this is 111, which is
        // odd, so the normal return of create is reached.
        int i2 = (i1 ^ 111) + ((i1 & 111) << 1);
        roundCount = i2 % 128;
        if (i2 % 2 == 0) {
            create();
            throw null;
        }
        return create();
    }

    /**
     * Being static, it needs no provider and can be called with dependencies obtained elsewhere;
     * it also sets roundCount to roundState + 115, wrapped at 128.
     */
    public static BankSlipViewModel newInstance(FetchInstallmentPaymentInformationUseCase fetchInstallmentPaymentInformationUseCase, HireInstallmentUseCase hireInstallmentUseCase, ParceleTracker parceleTracker, GetCurrentSimulationInfo getCurrentSimulationInfo, GetCurrentFlow getCurrentFlow, GetHasInsuranceDisplayed getHasInsuranceDisplayed) {
        int i = 2 % 2;
        BankSlipViewModel bankSlipViewModel = new BankSlipViewModel(fetchInstallmentPaymentInformationUseCase, hireInstallmentUseCase, parceleTracker, getCurrentSimulationInfo, getCurrentFlow, getHasInsuranceDisplayed);
        int i1 = roundState + 115;
        roundCount = i1 % 128;
        int i2 = i1 % 2;
        return bankSlipViewModel;
    }

    public BankSlipViewModel create() {
        int i = 2 % 2;
        int i1 = roundState;
        // The left term is (i1 | 35) doubled and the right is i1 ^ 35, so i2 is i1 + 35; from
        // fresh counters roundCount becomes 35.
        int i2 = ((i1 ^ 35 | i1 & 35) << 1) - (~i1 & 35 | i1 & ~35);
        roundCount = i2 % 128;
        int i3 = i2 % 2;
        FetchInstallmentPaymentInformationUseCase fetchInstallmentPaymentInformationUseCase = this.fetchInstallmentPaymentInformationUseCaseProvider.get();
        int i4 = roundCount;
        int i5 = i4 & 25;
        int i6 = i4 | 25;
        // i5 | i6 is i6, and i6 ^ i5 is i4 ^ 25, so this reduces to i4 + 25. With roundCount 35 it
        // gives 60, which is even, so the hire provider is read once on the normal path.
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        roundState = i7 % 128;
        if (i7 % 2 != 0) {
            HireInstallmentUseCase hireInstallmentUseCase = this.hireInstallmentUseCaseProvider.get();
            throw null;
        }
        HireInstallmentUseCase hireInstallmentUseCase2 = this.hireInstallmentUseCaseProvider.get();
        int i8 = roundState;
        int i9 = (i8 & 98) + (i8 | 98);
        // i9 is i8 + 98 and ~i9 + (i9 << 1) is i9 - 1, so i10 is roundState + 97. From 60 that is
        // 157, which is odd, and roundCount becomes 157 % 128 = 29.
        int i10 = ~i9 + (i9 << 1);
        roundCount = i10 % 128;
        if (i10 % 2 == 0) {
            ParceleTracker parceleTracker = this.analyticsProvider.get();
            throw null;
        }
        ParceleTracker parceleTracker = this.analyticsProvider.get();
        GetCurrentSimulationInfo getCurrentSimulationInfo = this.getCurrentSimulationProvider.get();
        int i11 = roundState;
        int i12 = i11 & 101;
        int i13 = i11 ^ 101 | i12;
        // i13 equals i11 | 101, so the sum of i12 and i13 is i11 + 101. From 60 this is 161, which
        // is odd, letting the flow provider be read on the normal path.
        int i14 = (i12 & i13) + (i13 | i12);
        roundCount = i14 % 128;
        if (i14 % 2 == 0) {
            GetCurrentFlow getCurrentFlow = this.getCurrentFlowProvider.get();
            ((Object) null).hashCode();
            throw null;
        }
        GetCurrentFlow getCurrentFlow2 = this.getCurrentFlowProvider.get();
        GetHasInsuranceDisplayed getHasInsuranceDisplayed = this.getHasInsuranceDisplayedProvider.get();
        int i15 = roundState;
        int i16 = ((i15 | 34) << 1) - (i15 ^ 34);
        int i17 = ~i16 + (i16 << 1);
        roundCount = i17 % 128;
        int i18 = i17 % 2;
        // Uses the hire and flow values fetched on the normal paths, passed in the same order as
        // the constructor parameters.
        BankSlipViewModel newInstance = newInstance(fetchInstallmentPaymentInformationUseCase, hireInstallmentUseCase2, parceleTracker, getCurrentSimulationInfo, getCurrentFlow2, getHasInsuranceDisplayed);
        int i19 = roundState;
        // ~-x equals x - 1, so the expression reduces to i19 + 9; from roundState 60, roundCount
        // ends at 69.
        int i20 = ((i19 ^ 9 | i19 & 9) << 1) - ~-(~i19 & 9 | i19 & ~9) - 1;
        roundCount = i20 % 128;
        int i21 = i20 % 2;
        return newInstance;
    }
}
