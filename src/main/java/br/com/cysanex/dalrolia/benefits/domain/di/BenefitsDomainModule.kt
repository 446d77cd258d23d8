/*
 * Dagger module that binds both benefits analytics interfaces to their implementations, each
 * wrapping the AnalyticsTracker it is given.
 */
package br.com.cysanex.dalrolia.benefits.domain.di

import br.com.cysanex.dalrolia.benefits.domain.CardBenefitsAnalyticsImpl
import br.com.cysanex.dalrolia.benefits.features.home.domain.HomeBenefitsAnalyticsImpl
import dalrolia.AnalyticsTracker
import dalrolia.BenefitsAnalytics
import dalrolia.BenefitsTracker
import dagger.Module
import dagger.Provides

@Module
class BenefitsDomainModule {

    /**
     * BenefitsViewModel receives this implementation through its BenefitsAnalytics parameter.
     */
    @Provides
    fun providesBenefitsAnalytics(tracker: AnalyticsTracker): BenefitsAnalytics =
        CardBenefitsAnalyticsImpl(tracker)

    /**
     * The home implementation is exposed as BenefitsTracker, not BenefitsAnalytics.
     */
    @Provides
    fun providesHomeBenefitsAnalytics(tracker: AnalyticsTracker): BenefitsTracker =
        HomeBenefitsAnalyticsImpl(tracker)
}
