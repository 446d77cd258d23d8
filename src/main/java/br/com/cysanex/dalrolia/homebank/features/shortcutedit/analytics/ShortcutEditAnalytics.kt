/*
 * Reports shortcut-edit screen events to the injected AnalyticsTracker. Each method sends one
 * fixed event under the shared screen id, and the class keeps no other state, so the methods can
 * be called in any order.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.analytics

import dalrolia.AnalyticsTracker

class ShortcutEditAnalytics(
    private val analytics: AnalyticsTracker,
) {

    fun trackScreen() {
        analytics.trackScreen(ANALYTICS_SCREEN_ID)
    }

    fun trackBtnSave() {
        // Unlike every other method here, this calls trackCustomEvent with three strings, and it
        // passes the same text as the first and third argument.
        analytics.trackCustomEvent(
            "salvar_atalhos",
            ANALYTICS_SCREEN_ID,
            "salvar_atalhos",
        )
    }

    fun trackBackBottomSheet() {
        analytics.trackCustom(
            "bs_view",
            ANALYTICS_SCREEN_ID,
            "exibiu",
            "deseja_sair_sem_salvar",
        )
    }

    fun trackBackBottomSheetBtnClose() {
        analytics.trackCustom(
            "interaction",
            ANALYTICS_SCREEN_ID,
            "clicou",
            "fechar_bs_sem_salvar",
        )
    }

    fun trackBackBottomSheetBtnLeaveWithoutSave() {
        analytics.trackCustom(
            "interaction",
            ANALYTICS_SCREEN_ID,
            "clicou",
            "sair_sem_salvar_atalhos",
        )
    }

    fun trackBackBottomSheetBtnKeepEditingShortcuts() {
        analytics.trackCustom(
            "interaction",
            ANALYTICS_SCREEN_ID,
            "clicou",
            "continuar_editando_atalhos",
        )
    }

    private companion object {
        /**
         * This has the same value as the constant in ShortcutEditAnalyticsAccessibility, so
         * changing only one makes the two classes report different screen ids.
         */
        const val ANALYTICS_SCREEN_ID = "home/editar-atalhos"
    }
}
