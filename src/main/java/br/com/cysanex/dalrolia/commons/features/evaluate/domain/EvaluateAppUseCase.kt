/*
 * Records an app evaluation by sending it through the dispatcher. Unless it came from the menu, it
 * first resets the prompt counters and stores this build's version name.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.domain

import br.com.cysanex.dalrolia.commons.BuildConfig
import dalrolia.EventDispatcher
import dalrolia.PreferencesStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EvaluateAppUseCase @Inject constructor(
    private val evaluateAppRepository: EventDispatcher,
    private val sharedPreferences: PreferencesStorage
) {

    fun execute(
        rate: EvaluationRate,
        feedback: String? = "",
        origin: String
    ): Flow<Unit> {
        // Menu evaluations leave the prompt counters and stored version untouched.
        if (origin != "menu") {
            resetDisplayCounters()
            storeVersion()
        }
        return evaluateAppRepository.send(
            if (rate == EvaluationRate.POSITIVE) 1 else 0,
            feedback,
            origin
        )
    }

    private fun resetDisplayCounters() {
        // A value of -1 fails the > 0 check in IncrementEvaluateAppUseCase, so neither interval
        // counter is decremented afterwards.
        sharedPreferences.putInt("EVALUATE:BANNER_DISPLAY_INTERVAL_COUNTER", -1)
        sharedPreferences.putInt("EVALUATE:INTRUSIVE_DISPLAY_INTERVAL_COUNTER", -1)
        sharedPreferences.putInt("EVALUATE:INTRUSIVE_FIRST_DISPLAY_INTERVAL_COUNTER", 0)
    }

    private fun storeVersion() {
        sharedPreferences.putString("EVALUATE:VERSION", BuildConfig.VERSION_NAME)
    }
}
