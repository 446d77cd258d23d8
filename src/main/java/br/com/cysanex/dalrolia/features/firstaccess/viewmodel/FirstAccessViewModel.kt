/*
 * Drives the first-access screen and its analytics. Creating the ViewModel wipes the held auth
 * info, the held user info and the dirty-state store. An Init action whose expired flag is true
 * waits one second, emits a result that shows the expired-session bottom sheet, then logs that
 * sheet. Screen views and button clicks go through dispatchAnalyticsEvent to the tracker, tagged
 * with this screen's fixed name.
 */
package br.com.cysanex.dalrolia.features.firstaccess.viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.features.firstaccess.analytics.FirstAccessAnalyticsEvent
import br.com.cysanex.dalrolia.features.firstaccess.mvi.FirstAccessAction
import br.com.cysanex.dalrolia.features.firstaccess.mvi.FirstAccessResult
import br.com.cysanex.dalrolia.features.firstaccess.mvi.FirstAccessViewState
import dalrolia.AnalyticsTracker
import dalrolia.AuthInfoHolder
import dalrolia.DirtyStateStore
import javax.inject.Inject
import dalrolia.UserInfoHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FirstAccessViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val userInfo: UserInfoHolder,
    private val authenticationInfo: AuthInfoHolder,
    private val dirtyState: DirtyStateStore,
) : BaseViewModel<FirstAccessViewState, FirstAccessAction, FirstAccessResult>(analytics) {

    /**
     * Runs once at construction, so the clearing is done before any action can be dispatched.
     */
    init {
        authenticationInfo.authInfo = null
        userInfo.userInfo = null
        dirtyState.clear()
    }

    override val initialState: FirstAccessViewState
        get() = FirstAccessViewState()

    override fun dispatch(action: FirstAccessAction) {
        // The flag is nullable; null and false are both treated as not expired, so only an
        // explicit true shows the sheet.
        when (action) {
            is FirstAccessAction.Init -> handleSession(action.isSessionExpired != null && action.isSessionExpired)
        }
    }

    /**
     * Runs in viewModelScope, so if the ViewModel is cleared during the delay, the coroutine is
     * cancelled and neither the result nor the tracking happens.
     */
    private fun handleSession(isSessionExpired: Boolean) = viewModelScope.launch {
        if (isSessionExpired) {
            // Suspends for BOTTOM_SHEET_DELAY, which is 1000 ms, before the sheet result is
            // emitted.
            delay(BOTTOM_SHEET_DELAY)
            emitScreenResult(FirstAccessResult.ShowExpiredSession)
            // Runs only after the result is emitted, so the sheet view is logged only once it has
            // been requested.
            trackSessionExpired()
        }
    }

    /**
     * Analytics events go through this separate entry point rather than through dispatch.
     */
    fun dispatchAnalyticsEvent(event: FirstAccessAnalyticsEvent) {
        when (event) {
            is FirstAccessAnalyticsEvent.EnterAppClick -> trackEnterAppClick()
            is FirstAccessAnalyticsEvent.KnowProductsClick -> trackKnowProductsClick()
            is FirstAccessAnalyticsEvent.TalkToUsClick -> trackTalkToUsClick()
            is FirstAccessAnalyticsEvent.ScreenView -> {
                trackScreenView()
            }
        }
    }

    private fun trackScreenView() {
        analytics.trackScreen(
            SCREEN_NAME,
            FLOW_TYPE,
        )
    }

    /**
     * The three click trackers send the same "interaction" category and "clicou" action; only the
     * event label differs.
     */
    private fun trackEnterAppClick() = analytics.trackCustom(
        "interaction",
        SCREEN_NAME,
        Bundle().apply {
            putString("event_action", "clicou")
            putString("event_label", EVENT_LABEL_ENTER_TO_APP)
        },
    )

    private fun trackKnowProductsClick() = analytics.trackCustom(
        "interaction",
        SCREEN_NAME,
        Bundle().apply {
            putString("event_action", "clicou")
            putString("event_label", EVENT_LABEL_KNOW_PRODUCTS)
        },
    )

    private fun trackTalkToUsClick() = analytics.trackCustom(
        "interaction",
        SCREEN_NAME,
        Bundle().apply {
            putString("event_action", "clicou")
            putString("event_label", EVENT_LABEL_TALK_TO_US)
        },
    )

    /**
     * Arguments are positional; the nulls fill slots this event doesn't use. The screen is
     * reported as "home" here, not SCREEN_NAME.
     */
    private fun trackSessionExpired() = analytics.trackInteraction(
        "bs_view",
        null,
        "home",
        null,
        null,
        "exibiu",
        "sessao_expirada",
    )

    companion object {
        // In milliseconds, the unit that delay takes.
        private const val BOTTOM_SHEET_DELAY = 1000L
        private const val SCREEN_NAME = "inicio"
        private const val FLOW_TYPE = "completo"
        private const val EVENT_LABEL_ENTER_TO_APP = "entrar_no_aplicativo"
        private const val EVENT_LABEL_KNOW_PRODUCTS = "quero_conhecer_os_produtos"
        private const val EVENT_LABEL_TALK_TO_US = "fale_com_a_gente"
    }
}
