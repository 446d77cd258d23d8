package br.com.cysanex.dalrolia.pix.features.homepix.mvi

/**
 * Actions of the Pix home and its help, safety tips and walkthrough pages.
 */
sealed interface HomePixAction {
    object ShareAction : HomePixAction
    object BackAction : HomePixAction
    data class ShowError(val showError: Boolean) : HomePixAction
    object LoadAction : HomePixAction
    object RefreshAction : HomePixAction
    data class ExpandHelpItemAction(
        val isSelected: Boolean,
        val accordionTitle: String,
        val screen: String? = null
    ) : HomePixAction
    object DismissAction : HomePixAction
    object OpenHelpAction : HomePixAction
}
