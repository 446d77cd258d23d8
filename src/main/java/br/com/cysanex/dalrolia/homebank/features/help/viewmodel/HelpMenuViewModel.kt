/*
 * Backs a help menu screen. At construction it decides whether chat is offered and writes that
 * into the UI state; dispatch then turns each user action into an analytics interaction followed
 * by either opening a brand-specific Libras page in the browser or emitting a HelpMenuResult.
 * dispatchAnalyticsEvent only records screen or interaction events and never changes state. The
 * only state change made here is chatEnabled, and it happens once in init.
 */
package br.com.cysanex.dalrolia.homebank.features.help.viewmodel

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.homebank.features.help.analytics.HelpMenuAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.help.mvi.HelpMenuAction
import br.com.cysanex.dalrolia.homebank.features.help.mvi.HelpMenuResult
import br.com.cysanex.dalrolia.homebank.features.help.mvi.HelpMenuViewState
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import javax.inject.Inject
import dalrolia.RemoteConfigManager
import dalrolia.Router
import dalrolia.UserInfoHolder
import dalrolia.orFalse
import java.util.Locale

/**
 * The analytics tracker is passed to BaseViewModel and is also kept here for the private track
 * helpers below.
 */
internal class HelpMenuViewModel @Inject constructor(
    private val router: Router,
    private val appConfig: AppConfig,
    private val userInfo: UserInfoHolder,
    private val remoteConfig: RemoteConfigManager,
    private val analytics: AnalyticsTracker
) : BaseViewModel<HelpMenuViewState, HelpMenuAction, HelpMenuResult>(
    analytics
) {

    init {
        // Chat is offered only when the feature flag is on and the user holds a credit card
        val hasCard = userInfo.userInfo?.hasCreditCard.orFalse()
        val chatEnabled = remoteConfig.getBooleanKey("ft_card_chat")
        // copy keeps every other field of the current state; since this runs once, a later change
        // to the flag or the user's card is not reflected.
        updateUiState(uiState.value.copy(chatEnabled = chatEnabled && hasCard))
    }

    /**
     * As a getter with no backing field, each read builds a fresh default state and never sees an
     * uninitialised value.
     */
    override val initialState get() = HelpMenuViewState()

    override fun dispatch(action: HelpMenuAction) {
        // Every branch records its analytics event before it opens a page or emits a result, so
        // the event is sent even if the screen then closes.
        when (action) {
            is HelpMenuAction.Close -> {
                trackInterpreterClick()
                // This branch emits no screen result; the screen only hands off to the browser.
                openLibrasPage()
            }
            is HelpMenuAction.Dismiss -> {
                trackPhoneClick()
                emitScreenResult(HelpMenuResult.Success)
            }
            is HelpMenuAction.Open -> {
                trackChatClick()
                emitScreenResult(HelpMenuResult.Loading)
            }
            is HelpMenuAction.Back -> {
                trackLibrasAttendance()
                emitScreenResult(HelpMenuResult.Failure)
            }
            is HelpMenuAction.ShowDialer -> emitDialer(action.phoneNumber)
        }
    }

    /**
     * Kept apart from dispatch so the view can report views and clicks without triggering
     * navigation or results.
     */
    fun dispatchAnalyticsEvent(analyticsEvent: HelpMenuAnalyticsEvents) {
        when (analyticsEvent) {
            is HelpMenuAnalyticsEvents.HelpScreen -> trackHelpScreen()
            is HelpMenuAnalyticsEvents.LibrasHelpView -> trackLibrasHelpView()
            is HelpMenuAnalyticsEvents.PhoneHelpView -> trackPhoneHelpView()
            is HelpMenuAnalyticsEvents.HearingImpairedClick -> trackHearingImpairedClick()
            is HelpMenuAnalyticsEvents.CapitalsClick -> trackCapitalsClick()
            is HelpMenuAnalyticsEvents.InfoClick -> trackInfoClick()
            is HelpMenuAnalyticsEvents.OmbudsmanClick -> trackOmbudsmanClick()
            is HelpMenuAnalyticsEvents.OtherRegionsClick -> trackOtherRegionsClick()
        }
    }

    private fun openLibrasPage() {
        // Lowercasing with Locale.ROOT makes the match independent of case and device locale, so
        // "CSF" becomes "csf" and selects LIBRAS_URL_CSF; any brand other than csf or atc gets the
        // SAMS URL.
        val libUrl = when (appConfig.brand.lowercase(Locale.ROOT)) {
            BRAND_CSF -> LIBRAS_URL_CSF
            BRAND_ATC -> LIBRAS_URL_ATC
            else -> LIBRAS_URL_SAMS
        }
        router.openBrowser(libUrl)
    }

    private fun emitDialer(data: String) {
        // The number is forwarded unchanged in OnShowDialer, with no checks here.
        emitScreenResult(HelpMenuResult.OnShowDialer(data))
    }

    private fun trackHelpScreen() {
        // This is the only helper that records a screen rather than an interaction.
        analytics.trackScreen("ajuda")
    }

    private fun trackChatClick() {
        // Every interaction helper fills the same nine positional slots: event type first, "ajuda"
        // fourth, verb seventh, label eighth, all others null.
        analytics.trackInteraction(
            "interaction", null, null, "ajuda", null, null, "clicou", "atendimento_por_chat", null
        )
    }

    private fun trackLibrasAttendance() {
        analytics.trackInteraction(
            "interaction", null, null, "ajuda", null, null, "clicou", "atendimento_em_libras", null
        )
    }

    private fun trackPhoneClick() {
        analytics.trackInteraction(
            "interaction", null, null, "ajuda", null, null, "clicou", "atendimento_por_telefone", null
        )
    }

    private fun trackPhoneHelpView() {
        // View events use "bs_view" with "exibiu", where the click events use "interaction" with
        // "clicou".
        analytics.trackInteraction(
            "bs_view", null, null, "ajuda", null, null, "exibiu", "ajuda_por_telefone", null
        )
    }

    private fun trackLibrasHelpView() {
        analytics.trackInteraction(
            "bs_view", null, null, "ajuda", null, null, "exibiu", "ajuda_em_libras", null
        )
    }

    private fun trackInterpreterClick() {
        analytics.trackInteraction(
            "interaction", null, null, "ajuda", null, null, "clicou", "falar_com_interprete", null
        )
    }

    private fun trackCapitalsClick() {
        analytics.trackInteraction(
            "interaction", null, null, "ajuda", null, null, "clicou", "capitais_regioes_metropolitanas", null
        )
    }

    private fun trackOtherRegionsClick() {
        analytics.trackInteraction(
            "interaction", null, null, "ajuda", null, null, "clicou", "outras_regioes", null
        )
    }

    private fun trackInfoClick() {
        analytics.trackInteraction(
            "interaction", null, null, "ajuda", null, null, "clicou", "informacoes_reclamacoes_cancelamentos", null
        )
    }

    private fun trackHearingImpairedClick() {
        analytics.trackInteraction(
            "interaction", null, null, "ajuda", null, null, "clicou", "atendimento_deficientes_auditivos_e_fala", null
        )
    }

    private fun trackOmbudsmanClick() {
        analytics.trackInteraction(
            "interaction", null, null, "ajuda", null, null, "clicou", "ouvidoria", null
        )
    }

    companion object {
        private const val LIBRAS_URL_ATC = "https://libras-link.example/brand-b"
        private const val LIBRAS_URL_CSF = "https://libras-link.example/brand-a"
        private const val LIBRAS_URL_SAMS = "https://libras-link.example/brand-c"
        /**
         * The brand keys must stay lowercase, because openLibrasPage compares them with the
         * lowercased brand.
         */
        private const val BRAND_CSF = "csf"
        private const val BRAND_ATC = "atc"
    }
}
