/*
 * Decides whether a rating banner or bottom-sheet prompt may be shown, combining remote-config
 * flags with counters and a stored version read from preferences. Both paths require the same
 * toggle, an allowed state value and a changed major/minor version, then apply their own counter
 * check. The class only reads these values.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.domain

import br.com.cysanex.dalrolia.commons.BuildConfig
import javax.inject.Inject
import dalrolia.PreferencesStorage
import dalrolia.RemoteConfigManager

class ShowThumbRateUseCase @Inject constructor(
    private val customRemoteConfig: RemoteConfigManager,
    private val customSharedPreferences: PreferencesStorage
) {

    /**
     * Each option has its own check, and neither path writes preferences.
     */
    fun execute(options: ThumbRateOptions): Boolean {
        return when(options) {
            ThumbRateOptions.BANNER -> isRateAppEnabled()
            ThumbRateOptions.BOTTOM_SHEET -> canShowRatePrompt()
        }
    }

    // True when no version was stored yet or its major/minor parts differ from the current version
    private fun isVersionOutdated(): Boolean {
        val saveVersion = customSharedPreferences.getString("EVALUATE:VERSION", "")

        return if (saveVersion.isEmpty()) {
            true
        } else {
            // For example, current "3.4.1" against stored "3.4.0" counts as up to date, while
            // stored "3.3.9" counts as outdated.
            val currentVersion = BuildConfig.VERSION_NAME.split(".")
            val storedVersion = saveVersion.split(".")
            !(currentVersion[0] == storedVersion[0] && currentVersion[1] == storedVersion[1])
        }
    }

    private fun isRateAppEnabled(): Boolean {
        val featureToggle = customRemoteConfig.getBooleanKey("ft_core_rate_app")
        val featureKey = customRemoteConfig.getStringKey("rcs_core_rate_app_state")
        // The state "all" enables both banner and bottom sheet, while "home" enables only the
        // banner.
        val featureStatus = (featureToggle && (featureKey == "all" || featureKey == "home"))
        val isOutdatedVersion = isVersionOutdated()

        return featureStatus && isOutdatedVersion && isBannerDisplayDue()
    }

    private fun canShowRatePrompt(): Boolean {
        val featureToggle = customRemoteConfig.getBooleanKey("ft_core_rate_app")
        val featureKey = customRemoteConfig.getStringKey("rcs_core_rate_app_state")
        val featureStatus = (featureToggle && (featureKey == "all" || featureKey == "bottomSheet"))
        val isOutdatedVersion = isVersionOutdated()

        return featureStatus && isOutdatedVersion && isIntrusiveDisplayDue()
    }

    private fun isBannerDisplayDue(): Boolean {
        // The banner is due only while this counter is exactly zero, and a missing value defaults
        // to zero.
        return customSharedPreferences.getInt("EVALUATE:BANNER_DISPLAY_INTERVAL_COUNTER", 0) == 0
    }

    private fun isIntrusiveDisplayDue(): Boolean {
        val intrusiveDisplayDue = customSharedPreferences.getInt("EVALUATE:INTRUSIVE_DISPLAY_INTERVAL_COUNTER", 0) == 0
        // The default of zero fails this check, so a stored value below 2, such as 1, blocks the
        // prompt even when the interval counter is zero.
        val firstTimeDisplayIntrusive = customSharedPreferences.getInt("EVALUATE:INTRUSIVE_FIRST_DISPLAY_INTERVAL_COUNTER", 0) >= 2

        return intrusiveDisplayDue && firstTimeDisplayIntrusive
    }
}
