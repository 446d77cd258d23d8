/*
 * Wraps a callback as a function object that forwards each InstallmentQuantityAction to it
 * unchanged.
 */
package dalrolia

import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.action.InstallmentQuantityAction

internal class InstallmentQuantityActionSender(
    private val onSendAction: (InstallmentQuantityAction) -> Unit
) :
    (InstallmentQuantityAction) -> Unit {
    /**
     * Returns whatever onSendAction returns, which is Unit.
     */
    override fun invoke(action: InstallmentQuantityAction) = onSendAction(action)
}
