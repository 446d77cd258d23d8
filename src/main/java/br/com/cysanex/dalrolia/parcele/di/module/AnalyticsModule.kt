package br.com.cysanex.dalrolia.parcele.di.module

import br.com.cysanex.dalrolia.parcele.analytics.BankSlipAnalyticsImpl
import br.com.cysanex.dalrolia.parcele.analytics.ChooseInstallmentAnalyticsImpl
import br.com.cysanex.dalrolia.parcele.analytics.ContractedAnalyticsImpl
import br.com.cysanex.dalrolia.parcele.analytics.InstallmentsQuantityAnalyticsImpl
import br.com.cysanex.dalrolia.parcele.analytics.MyInstallmentAnalyticsImpl
import br.com.cysanex.dalrolia.parcele.analytics.PixAnalyticsImpl
import br.com.cysanex.dalrolia.parcele.analytics.SimulationSummaryAnalyticsImpl
import br.com.cysanex.dalrolia.parcele.analytics.SimulationsAnalyticsImpl
import dalrolia.AnalyticsTracker
import dalrolia.ContractTypeTracker
import dalrolia.InstallmentRouteTracker
import dalrolia.InstallmentSimulationTracker
import dalrolia.JumpCycleTracker
import dalrolia.ParceleTracker
import dalrolia.PaymentMethodTracker
import dalrolia.ProductInfoTracker
import dalrolia.SimulateTracker
import dagger.Module
import dagger.Provides

/**
 * No provider here is scoped, so each injection gets a new wrapper around the injected
 * AnalyticsTracker. Interface names do not match implementation names, so check the pairing below
 * before injecting a tracker into a screen.
 */
@Module
object AnalyticsModule {

    /**
     * Despite the generic name, this provider binds InstallmentRouteTracker to the
     * ChooseInstallment implementation.
     */
    @Provides
    internal fun providesAnalytics(tracker: AnalyticsTracker): InstallmentRouteTracker =
        ChooseInstallmentAnalyticsImpl(tracker)

    @Provides
    internal fun providesInstallmentsQuantityAnalytics(tracker: AnalyticsTracker): JumpCycleTracker =
        InstallmentsQuantityAnalyticsImpl(tracker)

    @Provides
    internal fun providesContractedAnalytics(tracker: AnalyticsTracker): ContractTypeTracker =
        ContractedAnalyticsImpl(tracker)

    @Provides
    internal fun providesSimulationSummaryAnalytics(tracker: AnalyticsTracker): PaymentMethodTracker =
        SimulationSummaryAnalyticsImpl(tracker)

    @Provides
    internal fun providesMyInstallmentAnalytics(tracker: AnalyticsTracker): SimulateTracker =
        MyInstallmentAnalyticsImpl(tracker)

    @Provides
    internal fun providesPixAnalytics(tracker: AnalyticsTracker): ProductInfoTracker =
        PixAnalyticsImpl(tracker)

    @Provides
    internal fun providesBankSlipAnalytics(tracker: AnalyticsTracker): ParceleTracker =
        BankSlipAnalyticsImpl(tracker)

    @Provides
    internal fun providesSimulationsAnalytics(tracker: AnalyticsTracker): InstallmentSimulationTracker =
        SimulationsAnalyticsImpl(tracker)
}
