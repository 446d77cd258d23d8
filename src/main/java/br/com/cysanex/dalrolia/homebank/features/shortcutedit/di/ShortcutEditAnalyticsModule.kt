/*
 * Dagger module that builds both shortcut-edit analytics helpers from one injected
 * AnalyticsTracker; because neither provider is scoped, each injection gets a new instance.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.di

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.analytics.ShortcutEditAnalytics
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.analytics.ShortcutEditAnalyticsAccessibility
import dalrolia.AnalyticsTracker
import dagger.Module
import dagger.Provides

@Module
object ShortcutEditAnalyticsModule {

    @Provides
    fun providesAnalytics(tracker: AnalyticsTracker): ShortcutEditAnalytics {
        return ShortcutEditAnalytics(tracker)
    }

    @Provides
    fun providesAnalyticsAccessibility(tracker: AnalyticsTracker): ShortcutEditAnalyticsAccessibility {
        return ShortcutEditAnalyticsAccessibility(tracker)
    }
}
