/*
 * Sends benefits-home analytics events through the injected tracker: a screen view, an interaction
 * for opening offers, and two custom click events. Both click events use the same event name,
 * screen name and product_name. They differ only by media_type and by the extra card_id or
 * event_label key.
 */
package br.com.cysanex.dalrolia.benefits.features.home.domain

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.benefits.domain.CardBenefitTypeEnum
import dalrolia.AnalyticsTracker
import dalrolia.BenefitsTracker
import dalrolia.removeAccentedCharacters
import dalrolia.toSnakeCase

class HomeBenefitsAnalyticsImpl(
    @JvmField val analytics: AnalyticsTracker
) : BenefitsTracker {

    override fun trackHomeScreen() {
        analytics.trackScreen("beneficios-cartao")
    }

    override fun trackHomeOfferAccess() {
        analytics.trackInteraction(
            "beneficios-cartao",
            "central_beneficios",
            "acessar_ofertas",
            "clicou"
        )
    }

    override fun trackHomeHighLightClick(cardId: String) {
        analytics.trackCustom(
            "click_card_produto",
            "beneficios-cartao",
            bundleOf(
                "media_type" to "card_destaques_para_voce",
                "product_name" to "central_beneficios",
                "card_id" to cardId
            )
        )
    }

    override fun trackHomeBenefitClick(benefitName: String, benefitType: Int) {
        // Maps the numeric type to a media_type: INTERNAL.id gives "card_beneficios_examplebrand",
        // EXTERNAL.id gives "card_beneficios_parceiros". Any other id still sends the event, with
        // an empty media_type.
        val mediaType = when (benefitType) {
            CardBenefitTypeEnum.INTERNAL.id -> "card_beneficios_${"examplebrand".lowercase()}"
            CardBenefitTypeEnum.EXTERNAL.id -> "card_beneficios_parceiros"
            else -> ""
        }
        analytics.trackCustom(
            "click_card_produto",
            "beneficios-cartao",
            bundleOf(
                "media_type" to mediaType,
                "product_name" to "central_beneficios",
                "event_label" to benefitName.removeAccentedCharacters().toSnakeCase()
            )
        )
    }
}
