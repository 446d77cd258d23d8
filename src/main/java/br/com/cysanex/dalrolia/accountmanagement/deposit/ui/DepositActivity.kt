/*
 * Hosts the deposit screen: the Compose content renders the view model's UI state and forwards
 * each user action to it, while a coroutine tied to the activity's lifecycle reacts to screen
 * results. A Pending result asks the view model to request a TED deposit, and an Idle result turns
 * the current UI state into a TEDInfoModel and routes to Home with it. Generic and network errors
 * from the view model are wired in onCreate before the result collector starts.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.accountmanagement.deposit.mvi.DepositResult
import br.com.cysanex.dalrolia.accountmanagement.deposit.viewmodel.DepositViewModel
import br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.ui.model.TEDInfoModel
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.core.router.Routes
import dalrolia.R
import dalrolia.DepositScreen
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DepositActivity : Hilt_DepositActivity() {

    private val viewModel: DepositViewModel by viewModels()
    /**
     * Assigned only when ScreenContent composes, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingState: LoadingState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeGenericErrors()
        observe()
    }

    @Composable
    override fun ScreenContent() {
        // Runs on every recomposition, but rememberLoadingState hands back the same remembered
        // instance each time.
        loadingState = rememberLoadingState()
        DepositScreen(
            onUiEvent = { action -> viewModel.dispatch(action) },
            uiState = viewModel.uiState.collectAsState().value,
            loadingState = loadingState,
        )
    }

    private fun observe() {
        // Collection lasts until the activity is destroyed, including while it sits in the
        // background.
        lifecycleScope.launch {
            // Only Pending and Idle lead to an action here; the other results are left to the UI
            // state.
            viewModel.screen.collect { result ->
                when (result) {
                    is DepositResult.Loaded -> Unit
                    is DepositResult.Failed -> Unit
                    is DepositResult.Empty,
                    is DepositResult.Error,
                    -> Unit
                    is DepositResult.Pending -> viewModel.requestTEDDeposit()
                    is DepositResult.Idle -> navigateToTED()
                }
            }
        }
    }

    private fun observeGenericErrors() {
        // Both error models use the same button label and route, so either kind of failure offers
        // the way back to Home.
        observeGenericExceptions(
            sharedFlow = viewModel.genericExceptionsFlow,
            genericErrorScreenModel = GenericErrorScreenModel(
                primaryButtonLabel =
                resources.getString(
                    R.string.ted_deposit_try_other_deposit_method,
                ),
                navigationRoute = Routes.Home,
            ),
            networkErrorScreenModel = NetworkErrorScreenModel(
                primaryButtonLabel =
                resources.getString(
                    R.string.ted_deposit_try_other_deposit_method,
                ),
                navigationRoute = Routes.Home,
            ),
        )
    }

    private fun navigateToTED(){
            // Reads the state at the moment Idle arrives, so the TED fields must already be
            // filled. bundleOf throws IllegalArgumentException unless TEDInfoModel is Parcelable
            // or Serializable.
            viewModel.uiState.value.also { data ->
                TEDInfoModel(
                    bankName = data.tedDepositBankName,
                    bankNumber = data.tedDepositBankNumber,
                    agency = data.tedDepositAgencyNumber,
                    account = data.tedDepositAccountNumber
                ).also { tedInfoModel->
                    router.navigate(Routes.Home, bundle = bundleOf(
                        "TED_DEPOSIT_INFO" to tedInfoModel
                    ))
                }
            }
    }
}
