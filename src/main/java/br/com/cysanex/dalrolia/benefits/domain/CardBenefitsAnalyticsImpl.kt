/*
 * Builds analytics screen paths and event labels for the card benefits screens and forwards them
 * to the injected AnalyticsTracker. Each override builds a path that starts with FLOW_NAME and
 * cleans the text it adds with removeAccentedCharacters and toKebabCase or toSnakeCase. It then
 * calls trackScreen, trackCustomEvent or trackInteraction on the tracker. The menu methods pick
 * the path segment by resolving an Int through CardBenefitTypeEnum.getBenefitType, and
 * trackInteraction uses isOffer to decide whether to send anything. The class holds no state
 * beyond the tracker, so its methods can be called in any order.
 */
package br.com.cysanex.dalrolia.benefits.domain

import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitDetailsTypeEnum
import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitLinkTypeEnum
import dalrolia.AnalyticsTracker
import dalrolia.BenefitsAnalytics
import dalrolia.removeAccentedCharacters
import dalrolia.toKebabCase
import dalrolia.toSnakeCase

class CardBenefitsAnalyticsImpl(@JvmField val analytics: AnalyticsTracker) :
    BenefitsAnalytics {

    /**
     * Path segments here are kebab case, while event keys and media types are snake case; callers'
     * text is converted to match at each call site.
     */
    companion object {
        const val FLOW_NAME = "beneficios-cartao"
        const val PRODUCT_NAME_KEY = "product_name"
        const val PRODUCT_NAME = "central_beneficios"
        const val EVENT_PRODUCT_CARD_CLICK = "click_card_produto"

        const val DISCOUNT_IN_UPDATE = "descontos-em-atualizacao"
        const val STAGE_FAQ_NAME = "faq"
        const val STAGE_SHOPPING_NAME = "shopping-carrefour"

        const val EXTERNAL_BENEFIT_MEDIA_TYPE = "card_beneficios_parceiros"
        const val HIGH_LIGHT_MEDIA_TYPE = "card_destaques_para_voce"

        const val BUSINESS_ASSOCIATE_CARD_BENEFITS = "beneficios-parceiros"
        const val BUSINESS_ASSOCIATE_CARD_BENEFITS_SNAKECASE = "beneficios_parceiros"
        const val ALL_CARD_BENEFITS = "todos-os-beneficios"
        const val CARREFOUR_CARD_BENEFITS = "beneficios-carrefour"

        const val INTERNAL_BENEFIT_MEDIA_TYPE = "card_beneficios_"

        const val EVENT_MENU_CLICK = "click_menu"

        const val SHOPPING_IN_PROGRESS = "shopping-em-construcao"
        const val FEATURE_IN_PROGRESS = "area-em-construcao"
        const val MEDIA_TYPE = "media_type"

        const val BOTTOM_SHEET_VIEW = "bs_view"
        const val BOTTOM_SHEET_ACTION = "envio_para_site_parceiro"
        const val SHOWED = "exibiu"
        const val CARD_ID = "card_id"

        const val EVENT_ACTION_CLICK = "clicou"
        const val EVENT_LABEL_KEY = "event_label"
        const val EVENT_LABEL_OFFERS = "acessar_ofertas"
    }

    /**
     * The page name becomes part of the path, while the product, action and label arguments are
     * fixed constants.
     */
    override fun trackScreenBs(pageName: String) {
        analytics.trackCustomEvent(
            BOTTOM_SHEET_VIEW,
            "$FLOW_NAME/${pageName.removeAccentedCharacters().toKebabCase()}",
            PRODUCT_NAME,
            SHOWED,
            BOTTOM_SHEET_ACTION
        )
    }

    /**
     * The label goes into the path, and the page name becomes the snake-cased event label, the
     * reverse of how trackScreenBs uses pageName.
     */
    override fun trackBsAction(label: String, pageName: String) {
        analytics.trackInteraction(
            "$FLOW_NAME/${label.removeAccentedCharacters().toKebabCase()}",
            PRODUCT_NAME,
            pageName.removeAccentedCharacters().toSnakeCase(),
            EVENT_ACTION_CLICK,
        )
    }

    /**
     * Unlike trackDetailsScreenView, screenName is appended without accent removal or case
     * conversion, so callers must pass it already formatted.
     */
    override fun trackFeatureWorkingScreen(screenName: String) {
        analytics.trackScreen("$FLOW_NAME/$screenName")
    }

    /**
     * The path is fixed and ignores any input.
     */
    override fun trackFaqScreen() {
        analytics.trackScreen("$FLOW_NAME/${STAGE_SHOPPING_NAME}/${STAGE_FAQ_NAME}")
    }

    override fun trackDetailsScreenView(screenName: String) {
        analytics.trackScreen("$FLOW_NAME/${screenName.removeAccentedCharacters().toKebabCase() }")
    }

    /**
     * Only the EXTERNAL branch uses screenName; the INTERNAL branch and every other result,
     * including whatever a null type resolves to, give a fixed segment.
     */
    override fun trackMenuScreen(type: Int?, screenName: String) {
        val label =
            if (CardBenefitTypeEnum.getBenefitType(type) == CardBenefitTypeEnum.EXTERNAL) {
                "$BUSINESS_ASSOCIATE_CARD_BENEFITS/${screenName}"
            } else if (CardBenefitTypeEnum.getBenefitType(type) == CardBenefitTypeEnum.INTERNAL) {
                CARREFOUR_CARD_BENEFITS
            }
            else {
                ALL_CARD_BENEFITS
            }
        // The whole label is normalized, so the constant prefix passes through the same conversion
        // as the caller's screen name.
        val formattedScreenName = label.removeAccentedCharacters().toKebabCase()

        analytics.trackScreen(
            "$FLOW_NAME/$formattedScreenName"
        )
    }

    /**
     * cardId is resolved as a benefit type here. A null label is replaced by an empty string, and
     * label is only kebab-cased, not stripped of accents.
     */
    override fun trackMenuClicked(cardId: Int?, label: String?, type: String) {
        val pageName =
            if (CardBenefitTypeEnum.getBenefitType(cardId) == CardBenefitTypeEnum.EXTERNAL) {
                "$FLOW_NAME/$BUSINESS_ASSOCIATE_CARD_BENEFITS/${(label ?: "").toKebabCase()}"
            } else if (CardBenefitTypeEnum.getBenefitType(cardId) == CardBenefitTypeEnum.INTERNAL) {
                "$FLOW_NAME/$CARREFOUR_CARD_BENEFITS"
            } else {
                "$FLOW_NAME/$ALL_CARD_BENEFITS"
            }

        analytics.trackCustomEvent(
            EVENT_MENU_CLICK,
            pageName,
            type.removeAccentedCharacters().toSnakeCase()
        )
    }

    override fun trackInteraction(
        pageName: String,
        eventLabel: String,
        linkTypeEnum: CardBenefitLinkTypeEnum?,
        detailsTypeEnum: CardBenefitDetailsTypeEnum?
    ) {
        // EXTERNAL links are always tracked. Other link types, including null, are tracked only
        // for the shopping details type or an offer type.
        val action = when (linkTypeEnum) {
            CardBenefitLinkTypeEnum.EXTERNAL -> {
                "$FLOW_NAME/${pageName.toKebabCase()}"
            }

            else -> {
                if (detailsTypeEnum == CardBenefitDetailsTypeEnum.CARREFOUR_SHOPPING || isOffer(
                        detailsTypeEnum
                    )
                    ) {
                    "$FLOW_NAME/${pageName.toKebabCase()}"
                } else {
                    // This returns without sending any event, so unlisted details types stay
                    // untracked.
                    return
                }
            }
        }

        analytics.trackInteraction(
            action,
            PRODUCT_NAME,
            eventLabel.removeAccentedCharacters().toSnakeCase(),
            EVENT_ACTION_CLICK
        )
    }

    /**
     * Returns true for the three offer details types and false for any other value, including
     * null.
     */
    fun isOffer(detailsTypeEnum: CardBenefitDetailsTypeEnum?) =
        (detailsTypeEnum == CardBenefitDetailsTypeEnum.CARREFOUR_OFFERS
                || detailsTypeEnum == CardBenefitDetailsTypeEnum.ATACADAO_OFFERS
                || detailsTypeEnum == CardBenefitDetailsTypeEnum.SAMS_OFFERS
                )
}
