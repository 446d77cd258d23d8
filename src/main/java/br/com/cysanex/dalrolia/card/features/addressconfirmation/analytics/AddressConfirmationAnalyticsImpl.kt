/*
 * Sends analytics for the card duplicate address confirmation flow by passing fixed strings to the
 * injected tracker. Two methods record screen views, and two record click events that use the
 * confirmation screen path as the event's screen and differ only in their last label.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.analytics

import dalrolia.AnalyticsTracker
import dalrolia.CardAnalyticsTracker

class AddressConfirmationAnalyticsImpl(@JvmField val analytics: AnalyticsTracker) :
    CardAnalyticsTracker {

    override fun trackScreenName() {
        analytics.trackScreen("configuracoes-do-cartao/segunda-via/confirmar-endereco")
    }

    /**
     * This path is for the blocked-card success screen, while the other three methods all use the
     * confirmation path.
     */
    override fun trackBlockConclusionViewed() {
        analytics.trackScreen("configuracoes-do-cartao/segunda-via/cartao-bloqueado-sucesso")
    }

    override fun trackAddressChangeClick() {
        analytics.trackCustomEvent(
            "interaction",
            "configuracoes-do-cartao/segunda-via/confirmar-endereco",
            "cartao",
            "clicou",
            "alterar_endereco"
        )
    }

    override fun trackBlockAndDuplicateClick() {
        analytics.trackCustomEvent(
            "interaction",
            "configuracoes-do-cartao/segunda-via/confirmar-endereco",
            "cartao",
            "clicou",
            "bloquear_e_solicitar_segunda_via"
        )
    }
}
