package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.analytics.AccountBalanceAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.mvi.AccountBalanceAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.viewmodel.AccountBalanceViewModel

@Composable
fun AccountBalanceCardView(
    model: AccountBalanceViewModel = hiltViewModel(),
    balance: String,
    isObfuscatedValues: Boolean,
) {

    // Each uiState emission recomposes this view.
    val viewState by model.uiState.collectAsState()

    // Requests the balance whenever none was passed in.
    LaunchedEffect(key1 = balance) {
        // Keyed on balance, so the effect reruns only when the passed value changes, not on every
        // recomposition. A non-empty value skips loading and is displayed as given.
        if (balance.isEmpty()) {
            model.dispatch(AccountBalanceAction.LoadBalance)
        }
    }

    // Balance details only logs analytics and dispatches no action, while a balance view does
    // both.
    AccountBalanceContent(
        state = viewState,
        isObfuscatedValues = isObfuscatedValues,
        balance = balance,

        onBalanceViewed = {
            model.dispatchAnalyticsEvents(AccountBalanceAnalyticsEvents.BalanceViewedEvent)
            model.dispatch(AccountBalanceAction.BalanceViewed)
        },

        onPrimaryAction = {
            model.dispatch(AccountBalanceAction.PrimaryAction)
        },

        onSecondaryAction = {
            model.dispatch(AccountBalanceAction.SecondaryAction)
        },

        onBalanceDetails = {
            model.dispatchAnalyticsEvents(AccountBalanceAnalyticsEvents.BalanceDetailsEvent)
        },
    )
}
