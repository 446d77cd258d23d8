/*
 * Hosts a Compose credit-card menu backed by MyCreditCardsViewModel: the content renders uiState
 * and sends every user action back through dispatch. The screen flow is watched separately and
 * ends the activity on Success. onCreate starts that watch before it dispatches Retry.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.mvi.MyCreditCardsAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.mvi.MyCreditCardsResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.viewmodel.MyCreditCardsViewModel
import dalrolia.MyCardsMenuHeader
import dalrolia.MyCardsMenuScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyCreditCardsActivity : Hilt_MyCreditCardsActivity() {

    private val viewModel: MyCreditCardsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe()
        // Collection has already started, so a Success caused by this first Retry reaches observe.
        viewModel.dispatch(MyCreditCardsAction.Retry)
        observeGenericExceptions(viewModel.genericExceptionsFlow)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one right after onCreate, so Cancel
        // always follows the initial Retry.
        viewModel.dispatch(MyCreditCardsAction.Cancel)
    }

    // Closes the screen once the view model reports success
    private fun observe(): Job =
        lifecycleScope.launch {
            // The collection is tied to lifecycleScope, so it stops when the activity is
            // destroyed.
            viewModel.screen.collect { lce ->
                if (lce is MyCreditCardsResult.Success) {
                    finish()
                }
            }
        }

    @Composable
    override fun ScreenHeader() {
        MyCardsMenuHeader(
            {
                // Going through the dispatcher lets registered back callbacks run before the
                // default finish.
                onBackPressedDispatcher.onBackPressed()
            }
        )
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes the content each time uiState emits a new value.
        val uiState = viewModel.uiState.collectAsState().value
        MyCardsMenuScreen(
            uiState,
            { action ->
                viewModel.dispatch(action)
            }
        )
    }
}
