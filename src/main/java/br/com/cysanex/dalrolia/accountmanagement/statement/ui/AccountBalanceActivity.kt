/*
 * Hosts the account statement screen: on creation it sends the Initial action to the view model,
 * then renders AccountManagementScreen from the view model's UI state and routes every UI event
 * back through dispatch, so state flows out of the view model and actions flow in.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.paging.compose.collectAsLazyPagingItems
import br.com.cysanex.dalrolia.accountmanagement.statement.mvi.AccountManagementAction
import br.com.cysanex.dalrolia.accountmanagement.statement.viewmodel.AccountViewModel
import dalrolia.AccountManagementScreen
import dalrolia.Router
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountBalanceActivity : Hilt_AccountBalanceActivity() {
    /**
     * Obtained through viewModels(), so one instance is kept for this activity across
     * configuration changes.
     */
    private val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated activity dispatches Initial again to the retained
        // view model.
        viewModel.dispatch(AccountManagementAction.Initial)
    }

    @Composable
    override fun ScreenContent() {

        // Collects the statement pages; the result itself is not used here
        viewModel.fetchStatementPage().collectAsLazyPagingItems()
        AccountManagementScreen(
            router = router,
            uiViewState = viewModel.uiState.collectAsState().value,
            onUiEvent = { viewModel.dispatch(it) }
        )
    }

    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

}
