/*
 * Binds each prepay-installment screen's analytics implementation to the tracker interface that
 * screen injects, all built around the one AnalyticsTracker the component supplies. The providers
 * are unscoped, so each injection site gets its own wrapper object.
 */
package br.com.cysanex.dalrolia.prepayInstallment.di

import br.com.cysanex.dalrolia.prepayInstallment.analytics.PrepayInstallmentPaymentMethodAnalyticsImpl
import br.com.cysanex.dalrolia.prepayInstallment.analytics.PrepayInstallmentsHomeAnalyticsImpl
import br.com.cysanex.dalrolia.prepayInstallment.analytics.PrepayInstallmentsQuantityAnalyticsImpl
import br.com.cysanex.dalrolia.prepayInstallment.analytics.PrepayInstallmentsSummaryAnalyticsImpl

import dalrolia.AnalyticsTracker
import dalrolia.ScreenTrackable
import dalrolia.PaymentTracker
import dalrolia.PrepayInstallmentQuantityTracker
import dalrolia.AnticipationTracker

import dagger.Module
import dagger.Provides

@Module
internal object AnalyticsModule {

    /**
     * Bound to the generic ScreenTrackable type, so anything in this graph that requests
     * ScreenTrackable gets the home implementation, and a second ScreenTrackable binding in the
     * same component would clash with it.
     */
    @Provides
    fun providePrepayInstallmentHomeAnalytics(tracker: AnalyticsTracker): ScreenTrackable {
        return PrepayInstallmentsHomeAnalyticsImpl(tracker)
    }

    @Provides
    fun providePrepayInstallmentQuantityAnalytics(tracker: AnalyticsTracker): PrepayInstallmentQuantityTracker {
        return PrepayInstallmentsQuantityAnalyticsImpl(tracker)
    }

    @Provides
    fun providePrepayInstallmentSummaryAnalytics(tracker: AnalyticsTracker): AnticipationTracker {
        return PrepayInstallmentsSummaryAnalyticsImpl(tracker)
    }

    @Provides
    fun providePrepayInstallmentPaymentMethodAnalytics(tracker: AnalyticsTracker): PaymentTracker {
        return PrepayInstallmentPaymentMethodAnalyticsImpl(tracker)
    }

}
