/*
 * Exposes UnlockAnalyticsImpl as the AnalyticsDispatcher type, built from the injected
 * AnalyticsTracker.
 */
package br.com.cysanex.dalrolia.insurance.di.module

import br.com.cysanex.dalrolia.insurance.features.unlock.analytics.UnlockAnalyticsImpl
import dalrolia.AnalyticsDispatcher
import dalrolia.AnalyticsTracker
import dagger.Module
import dagger.Provides

@Module
object UnlockAnalyticsModule {

    /**
     * There is no qualifier, so a second AnalyticsDispatcher binding in the same component would
     * be a duplicate.
     */
    @Provides
    fun provideUnlockAnalytics(
        analyticsTracker: AnalyticsTracker
    ): AnalyticsDispatcher = UnlockAnalyticsImpl(analyticsTracker)
}
