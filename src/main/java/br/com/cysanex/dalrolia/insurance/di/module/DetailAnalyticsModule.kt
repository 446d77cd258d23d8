/*
 * Tells Dagger how to build a DetailAnalyticsTracker by passing the injected AnalyticsTracker and
 * AppConfig into DetailAnalyticsImpl.
 */
package br.com.cysanex.dalrolia.insurance.di.module

import br.com.cysanex.dalrolia.insurance.features.detail.analytics.DetailAnalyticsImpl
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.DetailAnalyticsTracker
import dagger.Module
import dagger.Provides

@Module
object DetailAnalyticsModule {

    @Provides
    fun provideDetailAnalytics(
        analyticsTracker: AnalyticsTracker,
        appConfig: AppConfig
    ): DetailAnalyticsTracker {
       // There is no scope annotation, so each injection gets a new instance.
       return DetailAnalyticsImpl(analyticsTracker, appConfig)
    }
}
