/*
 * Sets the node's content description to the checking account number with each hyphen replaced by
 * " dígito ". For example, "12345-6" becomes "12345 dígito 6", so a screen reader speaks the check
 * digit separately.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.mvi.AccountDataViewState

class CheckingAccountDescriptionSetter(
    private val uiState: AccountDataViewState
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = uiState.checkingAccount.replace(
            oldValue = "-",
            newValue = " dígito ",
            ignoreCase = false
        )
    }
}
