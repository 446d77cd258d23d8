/*
 * Builds a three-line text from the institution, agency and checking account in the view state,
 * copies it to the clipboard, and then reports CopyAccountDataClick through onUiEvent. Because it
 * implements () -> Unit, it can be passed directly as a click handler.
 */
package dalrolia

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.mvi.AccountDataAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.mvi.AccountDataViewState

class AccountInfoClipboardAction(
    private val clipboardManager: ClipboardManager,
    private val uiState: AccountDataViewState,
    private val onUiEvent: (AccountDataAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The values come from the uiState given at construction, so a newer state needs a new
        // instance.
        val institutionName = uiState.institutionName
        val agency = uiState.agency
        val checkingAccount = uiState.checkingAccount

        // Labels start new lines, so agency 0001 gives the line "Agência: 0001".
        val copyText = buildString {
            append("Instituição: ")
            append(institutionName)
            append("\nAgência: ")
            append(agency)
            append("\nConta corrente: ")
            append(checkingAccount)
        }

        // The clipboard is filled before CopyAccountDataClick is sent to onUiEvent.
        clipboardManager.setText(AnnotatedString(copyText))
        onUiEvent(AccountDataAction.CopyAccountDataClick)
    }
}
