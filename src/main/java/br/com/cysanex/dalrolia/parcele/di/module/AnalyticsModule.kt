/*
 * Binds each tracker interface to its analytics implementation, and every implementation wraps the
 * AnalyticsTracker the graph supplies. None of the providers is scoped, so each injection gets a
 * new wrapper around that tracker. Dagger resolves bindings by return type, not by method name.
 * The interface a method returns therefore decides which injection sites receive its
 * implementation.
 */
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

@Module
object AnalyticsModule {

    /**
     * Because matching is by return type, this method binds InstallmentRouteTracker to
     * ChooseInstallmentAnalyticsImpl. A second provider returning the same interface would be a
     * duplicate binding error.
     */
    @Provides
    fun providesAnalytics(tracker: AnalyticsTracker): InstallmentRouteTracker =
        ChooseInstallmentAnalyticsImpl(tracker)

    @Provides
    fun providesInstallmentsQuantityAnalytics(tracker: AnalyticsTracker): JumpCycleTracker =
        InstallmentsQuantityAnalyticsImpl(tracker)

    @Provides
    fun providesContractedAnalytics(tracker: AnalyticsTracker): ContractTypeTracker =
        ContractedAnalyticsImpl(tracker)

    @Provides
    fun providesSimulationSummaryAnalytics(tracker: AnalyticsTracker): PaymentMethodTracker =
        SimulationSummaryAnalyticsImpl(tracker)

    @Provides
    fun providesMyInstallmentAnalytics(tracker: AnalyticsTracker): SimulateTracker =
        MyInstallmentAnalyticsImpl(tracker)

    /**
     * Any class that asks for ProductInfoTracker receives PixAnalyticsImpl.
     */
    @Provides
    fun providesPixAnalytics(tracker: AnalyticsTracker): ProductInfoTracker =
        PixAnalyticsImpl(tracker)

    /**
     * Any class that asks for ParceleTracker receives BankSlipAnalyticsImpl, wrapped around the
     * shared tracker.
     */
    @Provides
    fun providesBankSlipAnalytics(tracker: AnalyticsTracker): ParceleTracker =
        BankSlipAnalyticsImpl(tracker)

    @Provides
    fun providesSimulationsAnalytics(tracker: AnalyticsTracker): InstallmentSimulationTracker =
        SimulationsAnalyticsImpl(tracker)
}
