/*
 * Provides InsuranceShowcaseAnalytics as a ShowcaseAnalyticsImpl built on the shared
 * AnalyticsTracker; unlike the detail and hiring trackers, it takes no AppConfig.
 */
package br.com.cysanex.dalrolia.insurance.di.module

import br.com.cysanex.dalrolia.insurance.features.showcase.analytics.ShowcaseAnalyticsImpl
import dalrolia.AnalyticsTracker
import dalrolia.InsuranceShowcaseAnalytics
import dagger.Module
import dagger.Provides

@Module
object ShowcaseAnalyticsModule {

    @Provides
    fun provideShowcaseAnalytics(
        analyticsTracker: AnalyticsTracker
    ): InsuranceShowcaseAnalytics = ShowcaseAnalyticsImpl(analyticsTracker)
}
