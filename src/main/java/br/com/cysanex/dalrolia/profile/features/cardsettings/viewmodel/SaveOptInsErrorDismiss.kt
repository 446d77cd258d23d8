/*
 * Adapts dismissing the save-opt-ins error into a plain callback that dispatches a Dismiss action
 * to the view model.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.viewmodel

import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsAction

class SaveOptInsErrorDismiss(
    private val viewModel: CardSettingsViewModel
) : Function0<Unit> {
    override fun invoke() {
       dismiss()
    }

    fun dismiss() {
        viewModel.dispatch(CardSettingsAction.Dismiss)
    }

}
