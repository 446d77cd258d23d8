/*
 * Lets Dagger supply HomePixAnalytics, built from an AnalyticsTracker and AppConfig that the graph
 * must already provide.
 */
package br.com.cysanex.dalrolia.pix.di

import br.com.cysanex.dalrolia.pix.analytics.HomePixAnalyticsImpl
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.HomePixAnalytics
import dagger.Module
import dagger.Provides

/**
 * Wires the concrete [HomePixAnalyticsImpl] to the [HomePixAnalytics] port.
 */
@Module
object HomeAnalyticsModule {

    /**
     * This method has no scope annotation, so Dagger builds a new HomePixAnalyticsImpl for each
     * injection.
     */
    @Provides
    fun provideHomePixAnalytics(tracker: AnalyticsTracker, appConfig: AppConfig): HomePixAnalytics =
        HomePixAnalyticsImpl(tracker, appConfig)
}
