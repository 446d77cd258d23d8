/*
 * Runs the PIN-entry screen for unlocking a credit card. onCreate starts collecting the view
 * model's screen flow and its generic exceptions, then dispatches ScreenCreated and ScreenStarted.
 * The composable slots draw the header, the keyboard body, a loading modal and four bottom sheets,
 * and most of them send user events to viewModel.dispatch. The sheet and loading states are
 * created during composition and kept in lateinit fields, so they exist only after the first
 * composition.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel.ValidatePinUnlockCardViewModel
import dalrolia.R
import dalrolia.BlockedInfoCardBottomSheet
import dalrolia.ForgotPasswordBottomSheet
import dalrolia.InvalidAppPasswordBottomSheet
import dalrolia.KeyboardScreenBody
import dalrolia.KeyboardScreenHeader
import dalrolia.SuccessUnlockCardBottomSheet
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ValidatePinUnlockCardActivity : Hilt_ValidatePinUnlockCardActivity() {

    /**
     * Assigned in BottomSheets; reading any of these before that composable runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var forgotPasswordBottomSheetState: AnnecySheetState
    internal lateinit var unlockCardBottomSheetState: AnnecySheetState
    internal lateinit var invalidPinBottomSheetState: AnnecySheetState
    internal lateinit var blockedCardInfoBottomSheetState: AnnecySheetState
    private lateinit var loadingState: LoadingState

    private val viewModel: ValidatePinUnlockCardViewModel by viewModels()

    val bundle = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is launched before the dispatches. lifecycleScope starts the block at once on
        // the main thread, so the collector is already running when ScreenCreated and
        // ScreenStarted are sent.
        observeScreen()
        observeGenericExceptions(viewModel.genericExceptionsFlow)
        viewModel.dispatch(KeyboardAction.ScreenCreated)
        viewModel.dispatch(KeyboardAction.ScreenStarted)
    }

    @Composable
    override fun ScreenHeader() {
        KeyboardScreenHeader(title = stringResource(id = R.string.unlock_card_title), onUiEvent = {
            viewModel.dispatch(it)
        })
    }

    @Composable
    override fun ScreenContent() {
        // Reassigned on every recomposition, but rememberLoadingState returns the same remembered
        // instance, so the field keeps pointing at one state.
        loadingState = rememberLoadingState()
        val uiState = viewModel.uiState.collectAsState()
        KeyboardScreenBody(uiState.value, loadingState, onUiEvent = {
            viewModel.dispatch(it)
        })

        AnnecyLoading.ModalWithMessage(
            state = loadingState,
            backgroundIsOverlay = viewModel.uiState.collectAsState().value.isOverlay
        )
    }

    @Composable
    override fun BottomSheets() {
        forgotPasswordBottomSheetState = rememberSheetState()
        unlockCardBottomSheetState = rememberSheetState()
        invalidPinBottomSheetState = rememberSheetState()
        blockedCardInfoBottomSheetState = rememberSheetState()
        ForgotPasswordBottomSheet(
            sheetState = forgotPasswordBottomSheetState,
            onUiEvent = { viewModel.dispatch(it) })

        // takeLast(4) shows only the final four characters, so "1234567812345678" becomes "5678",
        // and a shorter number is shown whole. The sheet's event is ignored, and any event
        // navigates to Home.
        SuccessUnlockCardBottomSheet(
            sheetState = unlockCardBottomSheetState,
            finalCardNumber = viewModel.uiState
                .collectAsState().value.cardNumber.takeLast(4),
            onUiEvent = {
                router.navigate(Routes.Home)
            }
        )

        // The remaining-attempt count is passed as text, so 2 becomes "2".
        InvalidAppPasswordBottomSheet(
            state = invalidPinBottomSheetState,
            attempts = viewModel.uiState
                .collectAsState().value.remainingAttemptsToValidatePin.toString()
        )

        BlockedInfoCardBottomSheet(
            state = blockedCardInfoBottomSheetState,
            onUiEvent = {
                viewModel.dispatch(it)
            }
        )
    }

    /**
     * Collection lasts until lifecycleScope is cancelled when the activity is destroyed.
     */
    private fun observeScreen() = lifecycleScope.launch {
        viewModel.screen.collect(ValidatePinUnlockCardActivityObserveCollector(this@ValidatePinUnlockCardActivity))
    }
}
