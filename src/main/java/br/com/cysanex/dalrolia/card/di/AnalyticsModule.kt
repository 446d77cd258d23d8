/*
 * Dagger module that binds the CardAnalyticsTracker interface to AddressConfirmationAnalyticsImpl,
 * wrapping whatever AnalyticsTracker the graph supplies.
 */
package br.com.cysanex.dalrolia.card.di

import br.com.cysanex.dalrolia.card.features.addressconfirmation.analytics.AddressConfirmationAnalyticsImpl
import dalrolia.AnalyticsTracker
import dalrolia.CardAnalyticsTracker
import dagger.Module
import dagger.Provides

@Module
object AnalyticsModule {

    /**
     * This provider has no scope annotation, so Dagger builds a new wrapper around the tracker for
     * each injection.
     */
    @Provides
    fun providesInstallmentsQuantityAnalytics(
        tracker: AnalyticsTracker
    ): CardAnalyticsTracker {
        return AddressConfirmationAnalyticsImpl(tracker)
    }

}
