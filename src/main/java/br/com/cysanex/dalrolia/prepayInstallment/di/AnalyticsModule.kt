package br.com.cysanex.dalrolia.prepayInstallment.di

import br.com.cysanex.dalrolia.prepayInstallment.analytics.PrepayInstallmentPaymentMethodAnalyticsImpl
import br.com.cysanex.dalrolia.prepayInstallment.analytics.PrepayInstallmentsHomeAnalyticsImpl
import br.com.cysanex.dalrolia.prepayInstallment.analytics.PrepayInstallmentsQuantityAnalyticsImpl
import br.com.cysanex.dalrolia.prepayInstallment.analytics.PrepayInstallmentsSummaryAnalyticsImpl

import dalrolia.AnalyticsTracker
import dalrolia.PrepayInstallmentHomeTracker
import dalrolia.PrepayInstallmentPaymentMethodTracker
import dalrolia.PrepayInstallmentQuantityTracker
import dalrolia.PrepayInstallmentSummaryTracker

import dagger.Module
import dagger.Provides

/**
 * No provider here has a scope, so each injection point gets its own tracker wrapper, all sharing
 * the AnalyticsTracker the graph supplies.
 */
@Module
internal object AnalyticsModule {

    @Provides
    fun providePrepayInstallmentHomeAnalytics(tracker: AnalyticsTracker): PrepayInstallmentHomeTracker {
        // Callers depend only on the tracker interface, so the Impl class can be replaced here
        // without touching any screen code.
        return PrepayInstallmentsHomeAnalyticsImpl(tracker)
    }

    @Provides
    fun providePrepayInstallmentQuantityAnalytics(tracker: AnalyticsTracker): PrepayInstallmentQuantityTracker {
        return PrepayInstallmentsQuantityAnalyticsImpl(tracker)
    }

    @Provides
    fun providePrepayInstallmentSummaryAnalytics(tracker: AnalyticsTracker): PrepayInstallmentSummaryTracker {
        return PrepayInstallmentsSummaryAnalyticsImpl(tracker)
    }

    @Provides
    fun providePrepayInstallmentPaymentMethodAnalytics(tracker: AnalyticsTracker): PrepayInstallmentPaymentMethodTracker {
        return PrepayInstallmentPaymentMethodAnalyticsImpl(tracker)
    }

}
