package dalrolia

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

/**
 * [invoke] deve chamar [sendConfirm] e devolver o resultado.
 */
internal class ConfirmActionLambda2(
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : () -> Boolean {

    override fun invoke(): Boolean {
        return sendConfirm()
    }

    /**
     * Sends ServiceOptionE and always returns true, so the action is reported handled.
     */
    private fun sendConfirm(): Boolean {
        onUiEvent(ServiceMenuAction.ServiceOptionE)
        return true
    }
}
