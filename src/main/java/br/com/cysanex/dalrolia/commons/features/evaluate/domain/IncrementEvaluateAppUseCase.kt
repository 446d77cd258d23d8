/*
 * Moves the evaluation prompt counters kept in PreferencesStorage for a BANNER or BOTTOM_SHEET
 * option, using the same keys as EvaluateAppUseCase. Counters change only while the stored
 * evaluated version differs from this build. After an evaluation stores the version, they stay
 * frozen until the version name changes.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.domain

import br.com.cysanex.dalrolia.commons.BuildConfig
import dalrolia.PreferencesStorage
import javax.inject.Inject

class IncrementEvaluateAppUseCase @Inject constructor(
    private val sharedPreferences: PreferencesStorage
) {
    fun execute(options: ThumbRateOptions) {
        when (options) {
            ThumbRateOptions.BANNER -> decrementBannerCounter()
            ThumbRateOptions.BOTTOM_SHEET -> updateIntrusiveCounters()
            else -> Unit
        }
    }

    private fun decrementBannerCounter() {
        var bannerDisplayCounter =
            sharedPreferences.getInt("EVALUATE:BANNER_DISPLAY_INTERVAL_COUNTER", 0)
        // A counter of 0, or the -1 written after an evaluation, is left as it is. For example, a
        // counter of 3 becomes 2.
        if (bannerDisplayCounter > 0 && isCurrentVersion()) {
            bannerDisplayCounter--
            sharedPreferences.putInt(
                "EVALUATE:BANNER_DISPLAY_INTERVAL_COUNTER",
                bannerDisplayCounter
            )
        }
    }

    private fun updateIntrusiveCounters() {
        val intrusiveDisplayCounter =
            sharedPreferences.getInt("EVALUATE:INTRUSIVE_DISPLAY_INTERVAL_COUNTER", 0)
        val intrusiveFirstDisplayCounter =
            sharedPreferences.getInt(
                "EVALUATE:INTRUSIVE_FIRST_DISPLAY_INTERVAL_COUNTER",
                0
            )
        // The first-display counter climbs 0, 1, 2. Only once it reaches 2 does a positive
        // interval counter start counting down. At 2 or more with an interval counter of 0 or
        // less, nothing changes.
        if (intrusiveDisplayCounter > 0 && intrusiveFirstDisplayCounter >= 2) {
            if (isCurrentVersion()) {
                sharedPreferences.putInt(
                    "EVALUATE:INTRUSIVE_DISPLAY_INTERVAL_COUNTER",
                    intrusiveDisplayCounter - 1
                )
            }
        } else if (intrusiveFirstDisplayCounter < 2) {
            if (isCurrentVersion()) {
                sharedPreferences.putInt(
                    "EVALUATE:INTRUSIVE_FIRST_DISPLAY_INTERVAL_COUNTER",
                    intrusiveFirstDisplayCounter + 1
                )
            }
        }
    }

    // True while the stored evaluated version differs from this app version.
    private fun isCurrentVersion() =
        BuildConfig.VERSION_NAME != sharedPreferences.getString("EVALUATE:VERSION", "")
}
