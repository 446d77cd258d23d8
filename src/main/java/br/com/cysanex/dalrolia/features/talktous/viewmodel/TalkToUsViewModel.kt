/*
 * Turns events from the talk-to-us screen into calls on the injected AnalyticsTracker.
 * dispatchAnalyticsEvent is the only public entry point. It matches the event type and hands off
 * to one private helper. The screen-view helper sends a screen name. Each click helper sends a
 * custom "interaction" event under that same screen name, with a Bundle holding "event_action" and
 * "event_label". The class keeps no mutable state. AppConfig is consulted only when the WhatsApp
 * click is tracked.
 */
package br.com.cysanex.dalrolia.features.talktous.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import br.com.cysanex.dalrolia.features.talktous.analytics.TalkToUsAnalyticsEvent
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import javax.inject.Inject
import dalrolia.isAtc
import dalrolia.isCsf

class TalkToUsViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val appConfig: AppConfig
) : ViewModel() {

    /**
     * Any event type without its own branch falls into else and sends nothing, so a new
     * TalkToUsAnalyticsEvent subtype stays untracked until a branch is added here.
     */
    fun dispatchAnalyticsEvent(event: TalkToUsAnalyticsEvent) {
        when (event) {
            is TalkToUsAnalyticsEvent.ScreenViewed -> trackScreen()
            is TalkToUsAnalyticsEvent.BackClicked -> trackBackClick()
            is TalkToUsAnalyticsEvent.WhatsAppClicked -> trackWhatsAppClick()
            is TalkToUsAnalyticsEvent.HearingImpairedPhoneClicked -> trackHearingImpairedPhoneClick()
            is TalkToUsAnalyticsEvent.LibrasClicked -> trackLibrasClick()
            is TalkToUsAnalyticsEvent.OmbudsmanPhoneClicked -> trackOmbudsPhoneClick()
            is TalkToUsAnalyticsEvent.CapitalsPhoneClicked -> trackCapitalsPhoneClick()
            is TalkToUsAnalyticsEvent.OtherRegionsClicked -> trackOtherRegionsClick()
            is TalkToUsAnalyticsEvent.SacPhoneClicked -> trackSacPhoneClick()
            else -> Unit
        }
    }

    private fun trackScreen() {
        // Only this path uses trackScreen. Every other branch goes through trackCustom with the
        // same screen name as its second argument.
        analytics.trackScreen("fale-com-a-gente")
    }

    private fun trackBackClick() {
        analytics.trackCustom(
            "interaction",
            "fale-com-a-gente",
            Bundle().apply {
                // Every click helper puts the same action value. Only "event_label" differs, so
                // the label alone tells the tapped buttons apart in the tracked data.
                putString("event_action", "clicou")
                putString("event_label", "voltar")
            },
        )
    }

    private fun trackWhatsAppClick() {
        analytics.trackCustom(
            "interaction",
            "fale-com-a-gente",
            Bundle().apply {
                putString("event_action", "clicou")
                // This is the only click label not fixed in code. It is computed from appConfig
                // each time the click is tracked.
                putString("event_label", getWhatsAppLabel())
            }
        )
    }
    private fun trackCapitalsPhoneClick() {
        analytics.trackCustom(
            "interaction",
            "fale-com-a-gente",
            Bundle().apply {
                putString("event_action", "clicou")
                putString("event_label", "telefone_capitais")
            }
        )
    }
    private fun trackOtherRegionsClick() {
        analytics.trackCustom(
            "interaction",
            "fale-com-a-gente",
            Bundle().apply {
                putString("event_action", "clicou")
                putString("event_label", "outras_regioes")
            }
        )
    }
    private fun trackSacPhoneClick() {
        analytics.trackCustom(
            "interaction",
            "fale-com-a-gente",
            Bundle().apply {
                putString("event_action", "clicou")
                putString("event_label", "telefone_sac")
            }
        )
    }
    private fun trackHearingImpairedPhoneClick() {
        analytics.trackCustom(
            "interaction",
            "fale-com-a-gente",
            Bundle().apply {
                putString("event_action", "clicou")
                putString("event_label", "telefone_deficiencia_auditiva_ou_fala")
            },
        )
    }
    private fun trackLibrasClick() {
        analytics.trackCustom(
            "interaction",
            "fale-com-a-gente",
            Bundle().apply {
                putString("event_action", "clicou")
                putString("event_label", "fale_em_libras")
            }
        )
    }
    private fun trackOmbudsPhoneClick() {
        analytics.trackCustom(
            "interaction",
            "fale-com-a-gente",
            Bundle().apply {
                putString("event_action", "clicou")
                putString("event_label", "telefone_ouvidoria")
            }
        )
    }

    // The WhatsApp label depends on the configured card brand.
    private fun getWhatsAppLabel(): String = when {
        // The checks run in order, so a brand passing both would get this first label. A brand for
        // which isAtc is false and isCsf is true gets the second label. A brand matching neither
        // gets the generic label.
        appConfig.brand.isAtc() -> "falar_com_o_joao_no_whatsapp"
        appConfig.brand.isCsf() -> "falar_com_a_carina_no_whatsapp"
        else -> "falar_com_a_gente_no_whatsapp"
    }
}
