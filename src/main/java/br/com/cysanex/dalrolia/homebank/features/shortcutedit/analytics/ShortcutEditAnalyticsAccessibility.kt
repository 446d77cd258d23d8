/*
 * Sends one analytics event per accessibility action on the shortcut-edit screen: showing the
 * bottom sheet, closing it, moving a shortcut up or down, and removing or adding it. Every method
 * calls trackCustom on the injected tracker with four fixed strings and keeps no state.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.analytics

import dalrolia.AnalyticsTracker

class ShortcutEditAnalyticsAccessibility(
    private val analytics: AnalyticsTracker,
) {

    fun trackAccessibilityBottomSheet() {
        // Uses the "bs_view" kind and "exibiu" action, the same pair as the exit-without-saving
        // sheet in ShortcutEditAnalytics. The other methods here use "interaction" and "clicou".
        analytics.trackCustom(
            "bs_view",
            ANALYTICS_SCREEN_ID,
            "exibiu",
            "editar_atalhos_acessibilidade",
        )
    }

    fun trackAccessibilityBtnClose() {
        analytics.trackCustom(
            "interaction",
            ANALYTICS_SCREEN_ID,
            "clicou",
            "fechar_bottom_sheet",
        )
    }

    fun trackAccessibilityBtnUp() {
        analytics.trackCustom(
            "interaction",
            ANALYTICS_SCREEN_ID,
            "clicou",
            "alterar_posicao_atalho_para_cima",
        )
    }

    fun trackAccessibilityBtnDown() {
        analytics.trackCustom(
            "interaction",
            ANALYTICS_SCREEN_ID,
            "clicou",
            "alterar_posicao_atalho_para_baixo",
        )
    }

    fun trackAccessibilityBtnRemove() {
        analytics.trackCustom(
            "interaction",
            ANALYTICS_SCREEN_ID,
            "clicou",
            "remover_dos_meus_atalhos",
        )
    }

    fun trackAccessibilityBtnAdd() {
        analytics.trackCustom(
            "interaction",
            ANALYTICS_SCREEN_ID,
            "clicou",
            "adicionar_aos_meus_atalhos",
        )
    }

    private companion object {
        const val ANALYTICS_SCREEN_ID = "home/editar-atalhos"
    }
}
