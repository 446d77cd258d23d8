/*
 * Forwards each detail-screen action to analytics; implementations decide what is reported.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.detail.mvi.DetailAction

interface DetailAnalyticsTracker {
    fun dispatchAnalytics(action: DetailAction)
}
