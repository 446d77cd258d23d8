package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.mvi.AccountBalanceAction
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus

// Info banner asking the user to finish the digital account registration.
@Composable
private fun CompleteRegistration(onUiEvent: (AccountBalanceAction) -> Unit, modifier: Modifier) {
    // The click lambda is remembered with onUiEvent as its key, so recompositions reuse one
    // instance until the handler changes. The resource id tags the message for lookup by that
    // name.
    AnnecyInlineMessage(
        modifier.resourceId("messageAccountBalanceAccount"),
        stringResource(R.string.digital_account_complete_registration),
        stringResource(R.string.digital_account_send_documents),
        status = NotificationStatus.INFO,
        onClick = remember(onUiEvent) {
            { onUiEvent(AccountBalanceAction.OnCompleteRegistrationClick) }
        },
    )
}
