/*
 * Declares a contract for sending analytics events built from an UnlockAction.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.unlock.mvi.UnlockAction

interface AnalyticsDispatcher {

    fun dispatchAnalytics(action: UnlockAction)
}
