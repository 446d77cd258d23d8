/*
 * Hosts the statement flow in an Android activity, with the view model injected through the
 * Hilt-generated base class. The header composable shows the flow title, and its left action
 * finishes the activity. The content composable passes a navigation controller and a close
 * callback to the statement screen. Each resume sends two actions to the view model, in a fixed
 * order.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel
import dalrolia.ComponentResourceIds
import dalrolia.StatementScreen
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatementActivity : Hilt_StatementActivity() {
    /**
     * The view model is scoped to this activity and created lazily on first access, which happens
     * in onResume.
     */
    private val statementViewModel by viewModels<StatementViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun ScreenHeader() {
        val title = stringResource(id = ComponentResourceIds.StatementStringResourceIds.statement_flow_title)
        AnnecyHeaderFlow(
            title = title,
            rightIconIsVisible = true,
            leftClick = {
                finish()
            }
        )
    }

    @Composable
    override fun ScreenContent() {
        // The navigation controller is remembered, so the same instance survives recompositions.
        val navController = rememberNavController()

        StatementScreen(
            navHostController = navController,
            closeFlow = { finish() }
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, including the first start, and
        // ScreenResumed always goes before ResumeRefresh.
        statementViewModel.dispatch(StatementAction.ScreenResumed)
        statementViewModel.dispatch(StatementAction.ResumeRefresh)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    /**
     * These overrides only delegate to the superclass and add no behavior.
     */
    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    override fun onPause() {
        super.onPause()
    }
}
