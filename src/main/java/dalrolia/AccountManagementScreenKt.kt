/*
 * Renders the account-management balance screen: a scaffold whose header offers a back action to
 * the home route and whose content column hosts the balance component. Data flows in only through
 * the view state, and user actions flow out through onUiEvent, so the screen keeps no state of its
 * own beyond one remembered lambda.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.accountmanagement.statement.mvi.AccountManagementAction
import br.com.cysanex.dalrolia.accountmanagement.statement.mvi.AccountManagementViewState
import br.com.cysanex.dalrolia.core.router.Routes

import com.ds.annecy.core_components.annecy_container.AnnecyContentScaffold
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.utils.annecyColors

/**
 * The string value, not the constant name, is what gets attached to the header through
 * Modifier.resourceId.
 */
private const val HEADER_ACCOUNT_MANEGEMENT = "headerAccountManagement"

/**
 * Stateless composable: the caller owns uiViewState and handles each AccountManagementAction sent
 * to onUiEvent, while router is used only by the header's left icon.
 */
@Composable
fun AccountManagementScreen(router: Router, uiViewState: AccountManagementViewState, onUiEvent: (AccountManagementAction) -> Unit) {
    // The wrapper handed to BalanceComponent is remembered with onUiEvent as key, so it is rebuilt
    // only when the caller passes a different callback instance and otherwise stays the same
    // object across recompositions.
    AnnecyContentScaffold(
        header = {
            AnnecyHeaderFlow(
                modifier = Modifier.fillMaxWidth().resourceId(HEADER_ACCOUNT_MANEGEMENT),
                title = stringResource(R.string.account_management_balance_screen_title),
                leftIconIsVisible = true,
                leftClick = { router.navigate(Routes.Home) },
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .background(annecyColors.neutralLight01)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // region Balance Component Content Starts
                BalanceComponent(
                    uiViewState = uiViewState,
                    onBalanceVisible = remember(onUiEvent) { { action: AccountManagementAction -> onUiEvent(action) } },
                )
            }
        },
    )
}
