/*
 * Shows the credit card settings screen and wires it to its view model. In onCreate it sets up
 * exception handling whose callback closes the activity, starts collecting screen events, and only
 * then requests the settings. Each resume dispatches a tracking action. The Compose content
 * renders uiState and sends every UI event back to the view model as an action.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.mvi.CreditCardSettingsAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.mvi.CreditCardSettingsResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.viewmodel.CreditCardSettingsViewModel
import dalrolia.R
import dalrolia.CreditCardSettingsHeader
import dalrolia.CreditCardSettingsScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreditCardSettingsActivity : Hilt_CreditCardSettingsActivity() {

    private val viewModel: CreditCardSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val genericExceptionsFlow = viewModel.genericExceptionsFlow
        // Both error models use the same go-to-home label with a null second argument, so generic
        // and network failures look alike.
        val genericErrorScreenModel = GenericErrorScreenModel(
            getString(R.string.go_to_home_screen),
            null
        )
        val networkErrorScreenModel = NetworkErrorScreenModel(
            getString(R.string.go_to_home_screen),
            null
        )
        // The trailing lambda closes this activity whenever observeGenericExceptions calls it.
        observeGenericExceptions(
            genericExceptionsFlow,
            genericErrorScreenModel,
            networkErrorScreenModel
        ) {
            finish()
        }
        // Screen-event collection starts before the settings request is dispatched.
        observe()
        viewModel.dispatch(CreditCardSettingsAction.GetCreditCardSettings)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen tracks it again.
        viewModel.dispatch(CreditCardSettingsAction.TrackScreen)
    }

    @Composable
    override fun ScreenContent() {
        // Reading uiState through collectAsState makes the screen recompose on each new state.
        val uiState by this.viewModel.uiState.collectAsState()
        CreditCardSettingsScreen(
            state = uiState,
            onUiEvent = { action -> viewModel.dispatch(action) }
        )
    }

    @Composable
    override fun ScreenHeader() {
        CreditCardSettingsHeader(
            onBackClick = { onBackPressedDispatcher.onBackPressed() }
        )
    }

    // Closes the screen when the view model reports that it should be left
    private fun observe(): Job = lifecycleScope.launch {
        // The collection lives in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        this@CreditCardSettingsActivity.viewModel.screen.collect { screen ->
            when (screen) {
                is CreditCardSettingsResult.FinishActivity -> finish()
            }
        }
    }
}
