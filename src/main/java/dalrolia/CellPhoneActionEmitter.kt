/*
 * A no-argument callback object that, whenever it is invoked, forwards the Cancel action to the
 * event handler given at construction.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.successchangecellphone.SuccessChangeCellPhoneAction

internal class CellPhoneActionEmitter(
    private val onUiEvent: (SuccessChangeCellPhoneAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        dispatchCancel()
    }

    private fun dispatchCancel() {
        onUiEvent(SuccessChangeCellPhoneAction.Cancel)
    }
}
