/*
 * Supplies HiringAnalyticsTracker by handing the injected AnalyticsTracker and AppConfig to
 * HiringAnalyticsImpl.
 */
package br.com.cysanex.dalrolia.insurance.di.module

import br.com.cysanex.dalrolia.insurance.features.hiring.analytics.HiringAnalyticsImpl
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.HiringAnalyticsTracker
import dagger.Module
import dagger.Provides

@Module
object HiringAnalyticsModule {

    /**
     * The provider is unscoped, so each request for the tracker gets a new HiringAnalyticsImpl.
     */
    @Provides
    fun provideHiringAnalytics(
        analyticsTracker: AnalyticsTracker,
        appConfig: AppConfig
    ): HiringAnalyticsTracker = HiringAnalyticsImpl(analyticsTracker, appConfig)
}
