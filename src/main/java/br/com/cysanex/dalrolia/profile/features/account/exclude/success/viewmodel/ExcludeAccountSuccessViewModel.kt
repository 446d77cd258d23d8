/*
 * Turns account exclusion success analytics events into tracker calls, sending the injected
 * AnalyticsTracker a fixed screen name inside viewModelScope, so tracking is cancelled with the
 * ViewModel.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.success.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.profile.features.account.exclude.success.analytics.ExcludeAccountSuccessAnalyticsEvents
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExcludeAccountSuccessViewModel @Inject constructor(
    private val analytics: AnalyticsTracker
) : ViewModel() {

    /**
     * Returns the launched Job so a caller can join or cancel the tracking call.
     */
    fun dispatchAnalyticsEvent(analyticsEvents: ExcludeAccountSuccessAnalyticsEvents): Job = viewModelScope.launch {
        when (analyticsEvents) {
            is ExcludeAccountSuccessAnalyticsEvents.ScreenViewed -> analytics.trackScreen("perfil/excluir-cadastro-sucesso")
        }
    }
}
