/*
 * Defines the analytics contract for the insurance showcase: implementations receive showcase
 * actions and error tracks, and the companion holds the shared event, screen and media-type
 * strings they send.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseAction

/**
 * Resumo: Define uma interface para abstrair rastreamento de analytics.
 */
interface InsuranceShowcaseAnalytics {

    fun dispatchAnalytics(action: ShowcaseAction)

    /**
     * nameScreen defaults to null, so callers may pass only the track; overriding implementations
     * inherit this default and cannot declare their own.
     */
    fun analyticsTrackError(track: String, nameScreen: String? = null)

    companion object {
        const val TRACK_EXCEPTION = "exception"
        const val TRACK_ERROR_UNAVAILABLE_SERVICE = "erro_servico_indisponivel"
        const val PRODUCT_NAME_BANNER = "seguros"
        const val TRACK_CLICK_TAB_ALL_INSURANCE = "clicou_todos_seguros"
        const val TRACK_CLICK_TAB_CONTRACTED_INSURANCE = "clicou_seguros_contratados"


        // The three screen names share the "seguros/" prefix and differ by screen: showcase,
        // service error and no eligibility.
        const val SCREEN_NAME = "seguros/vitrine"
        const val SCREEN_NAME_ERROR = "seguros/erro-de-servico"
        const val SCREEN_NAME_NOT_ELEGIBLE = "seguros/sem-elegibilidade"
        const val EVENT_NAME_BANNER_VIEW = "exibiu_card_informativo"
        const val EVENT_ACTION_BANNER_VIEW = "exibiu"
        const val EVENT_NAME_BANNER_CLICK = "clicou_card_informativo"
        const val EVENT_ACTION_BANNER_CLICK = "clicou"
        const val NOT_AVAILABLE = "n/a"
        const val MEDIA_TYPE_BANNER = "card_informativo"
    }
}
