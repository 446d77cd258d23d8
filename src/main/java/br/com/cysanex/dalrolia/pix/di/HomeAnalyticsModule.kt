package br.com.cysanex.dalrolia.pix.di

import br.com.cysanex.dalrolia.pix.analytics.HomePixAnalyticsImpl
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.AnalyticsTracker2
import dagger.Module
import dagger.Provides

/**
 * Wires the concrete [HomePixAnalyticsImpl] to the [AnalyticsTracker2] port.
 */
@Module
object HomeAnalyticsModule {

    /**
     * Unscoped, so every injection of AnalyticsTracker2 builds a new HomePixAnalyticsImpl from the
     * current tracker and app config.
     */
    @Provides
    fun provideHomePixAnalytics(tracker: AnalyticsTracker, appConfig: AppConfig): AnalyticsTracker2 =
        HomePixAnalyticsImpl(tracker, appConfig)
}
