/*
 * Starts the Dynatrace agent using the app ID and beacon URL from AppConfig, then tags the session
 * with a user ID through the UserIdentityManager contract.
 */
package br.com.cysanex.dalrolia.features.dynatrace

import android.content.Context
import dalrolia.AppConfig
import javax.inject.Inject
import dalrolia.UserIdentityManager
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DynatraceConfigurationBuilder

class DynatraceHandler @Inject constructor(
    private val context: Context,
    private val appConfig: AppConfig
) : UserIdentityManager {

    // region initialization functions

    override fun init() {
        val config = DynatraceConfigurationBuilder(appConfig.dynatraceAppId, appConfig.dynatraceBeaconUrl)
        // Debug logging is turned off before the configuration is built and passed to startup.
        Dynatrace.startup(context, config.withDebugLogging(false).buildConfiguration())
    }
    // endregion

    // region user identification

    override fun identifyUser(userId: String) {
        // Passes the ID through unchanged, with no blank check.
        Dynatrace.identifyUser(userId)
    }
    // endregion
}
