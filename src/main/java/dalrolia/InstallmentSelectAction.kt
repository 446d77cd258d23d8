/*
 * Turns one installment into a no-argument callback; each call sends an OnInstallmentSelected
 * action carrying that installment to onSendAction.
 */
package dalrolia

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Installment
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.action.PrepayInstallmentAction

internal class InstallmentSelectAction(
    private val onSendAction: (PrepayInstallmentAction) -> Unit,
    private val installment: Installment
) : () -> Unit {
    override fun invoke() {
        onSendAction(PrepayInstallmentAction.OnInstallmentSelected(installment))
    }
}
