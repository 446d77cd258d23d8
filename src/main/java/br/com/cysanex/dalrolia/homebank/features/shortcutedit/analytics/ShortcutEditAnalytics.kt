package br.com.cysanex.dalrolia.homebank.features.shortcutedit.analytics

import dalrolia.AnalyticsTracker

class ShortcutEditAnalytics(
    private val analytics: AnalyticsTracker,
) {

    fun trackScreen() {
        analytics.trackScreen(ANALYTICS_SCREEN_ID)
    }

    fun trackBtnSave() {
        // Only this event goes through trackCustomEvent, with label and name both set to the same
        // string.
        analytics.trackCustomEvent(
            label = "salvar_atalhos",
            screen = ANALYTICS_SCREEN_ID,
            name = "salvar_atalhos",
        )
    }

    fun trackBackBottomSheet() {
        // This is the display event (bs_view/exibiu). The button clicks below use
        // interaction/clicou instead.
        analytics.trackCustom(
            action = "bs_view",
            element = ANALYTICS_SCREEN_ID,
            event = "exibiu",
            name = "deseja_sair_sem_salvar",
        )
    }

    fun trackBackBottomSheetBtnClose() {
        analytics.trackCustom(
            action = "interaction",
            element = ANALYTICS_SCREEN_ID,
            event = "clicou",
            name = "fechar_bs_sem_salvar",
        )
    }

    fun trackBackBottomSheetBtnLeaveWithoutSave() {
        analytics.trackCustom(
            action = "interaction",
            element = ANALYTICS_SCREEN_ID,
            event = "clicou",
            name = "sair_sem_salvar_atalhos",
        )
    }

    fun trackBackBottomSheetBtnKeepEditingShortcuts() {
        analytics.trackCustom(
            action = "interaction",
            element = ANALYTICS_SCREEN_ID,
            event = "clicou",
            name = "continuar_editando_atalhos",
        )
    }

    private companion object {
        /**
         * Same value as in ShortcutEditAnalyticsAccessibility, so all edit-shortcut events report
         * under one screen id. Change both together.
         */
        const val ANALYTICS_SCREEN_ID = "home/editar-atalhos"
    }
}
