/*
 * Runs the credit-card unblock PIN screen: keypad actions go to a view model, and the results it
 * emits open bottom sheets and send analytics. onCreate starts collecting the view model's screen
 * flow, then dispatches Initialize and Start. Compose builds the header, the keypad body and the
 * loading modal from uiState, and creates the four sheet states in BottomSheets. observeScreen
 * expands those lateinit states, so it relies on BottomSheets having been composed before a result
 * that opens a sheet arrives.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardResult
import br.com.cysanex.dalrolia.commons.features.unblockcreditcard.viewmodel.ValidatePinUnblockCreditCardViewModel
import dalrolia.AnalyticsTracker
import dalrolia.ForgotPasswordBottomSheet
import dalrolia.BlockedInfoCardBottomSheet
import dalrolia.InvalidAppPasswordBottomSheet
import dalrolia.KeyboardScreenBody
import dalrolia.KeyboardScreenHeader
import dalrolia.R
import dalrolia.SuccessUnblockCreditCardBottomSheet
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ValidatePinUnblockCreditCardActivity : Hilt_ValidatePinUnblockCreditCardActivity() {

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes while
     * this activity is recreated.
     */
    private val validatePinUnblockCreditCardViewModel: ValidatePinUnblockCreditCardViewModel by viewModels()

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Reassigned on every composition of ScreenContent, and shared by the keypad body and the
     * loading modal.
     */
    private lateinit var loadingState: LoadingState

    /**
     * The four sheet states are assigned only in BottomSheets and read by observeScreen to expand
     * a sheet.
     */
    internal lateinit var forgotPasswordBottomSheetState: AnnecySheetState
    internal lateinit var successUnblockCreditCardBottomSheetState: AnnecySheetState
    internal lateinit var invalidPinBottomSheetState: AnnecySheetState
    internal lateinit var blockedCardInfoBottomSheetState: AnnecySheetState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        observeScreen()
        observeGenericExceptions(validatePinUnblockCreditCardViewModel.genericExceptionsFlow)

        // Runs on every onCreate, so a recreated activity dispatches Initialize and Start again to
        // the retained view model.
        validatePinUnblockCreditCardViewModel.dispatch(KeyboardAction.Initialize)
        validatePinUnblockCreditCardViewModel.dispatch(KeyboardAction.Start)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to this screen records the screen view again.
        analytics.trackScreen(SCREEN_NAME)
    }

    @Composable
    override fun ScreenHeader() {
        // The header's actions are forwarded to the view model unchanged.
        KeyboardScreenHeader(
            stringResource(R.string.unlocked_card_title)
        ) {
            validatePinUnblockCreditCardViewModel.dispatch(it)
        }
    }

    @Composable
    override fun ScreenContent() {
        // rememberLoadingState returns the same state across recompositions, so the field keeps
        // pointing at the state the modal displays.
        loadingState = rememberLoadingState()
        KeyboardScreenBody(
            validatePinUnblockCreditCardViewModel.uiState.collectAsState().value,
            loadingState
        ) {
            validatePinUnblockCreditCardViewModel.dispatch(it)
        }
        // The modal uses uiState's isOverlay flag to choose its background.
        AnnecyLoading.ModalWithMessage(state = loadingState, backgroundIsOverlay = validatePinUnblockCreditCardViewModel.uiState.collectAsState().value.isOverlay)
    }

    @Composable
    override fun BottomSheets() {
        forgotPasswordBottomSheetState = rememberSheetState()
        successUnblockCreditCardBottomSheetState = rememberSheetState()
        invalidPinBottomSheetState = rememberSheetState()
        blockedCardInfoBottomSheetState = rememberSheetState()

        ForgotPasswordBottomSheet(forgotPasswordBottomSheetState) {
            validatePinUnblockCreditCardViewModel.dispatch(it)
        }

        SuccessUnblockCreditCardBottomSheet(
            successUnblockCreditCardBottomSheetState,
            validatePinUnblockCreditCardViewModel.uiState.collectAsState().value.cardNumber.takeLast(4)
        ) {
            // The sheet is collapsed before the view model handles the eligible status.
            successUnblockCreditCardBottomSheetState.collapse()
            validatePinUnblockCreditCardViewModel.handleEligibleStatus()
        }

        InvalidAppPasswordBottomSheet(
            invalidPinBottomSheetState,
            validatePinUnblockCreditCardViewModel.uiState.collectAsState().value.remainingAttemptsToValidatePin.toString()
        )

        BlockedInfoCardBottomSheet(blockedCardInfoBottomSheetState) {
            validatePinUnblockCreditCardViewModel.dispatch(it)
        }
    }

    private fun observeScreen(): Job = lifecycleScope.launch {
        // Collection stops when lifecycleScope is cancelled at destroy. Three results send
        // analytics and then open a sheet, PasswordBlocked only opens its sheet, and every other
        // result is ignored.
        validatePinUnblockCreditCardViewModel.screen.collect { screen ->
            when (screen) {
                is KeyboardResult.ForgotPassword -> {
                    trackForgotPassword()
                    forgotPasswordBottomSheetState.expand()
                }
                is KeyboardResult.WrongPassword -> {
                    trackInvalidPassword()
                    invalidPinBottomSheetState.expand()
                }
                is KeyboardResult.UnblockSuccess -> {
                    trackUnlockCard()
                    successUnblockCreditCardBottomSheetState.expand()
                }
                is KeyboardResult.PasswordBlocked -> blockedCardInfoBottomSheetState.expand()
                else -> Unit
            }
        }
    }

    internal fun trackInvalidPassword() {
        // The arguments are positional: a fixed "non_interaction" type, the screen name, the
        // "opened bottom sheet" action and the invalid-password label. All other slots are null.
        analytics.trackInteraction(
            "non_interaction",
            null,
            null,
            SCREEN_NAME,
            null,
            null,
            OPEN_BS,
            INVALID_PASSWORD_EVENT_LABEL,
            null
        )
    }

    internal fun trackForgotPassword() {
        // Uses the same argument layout as trackInvalidPassword and differs only in the event
        // label.
        analytics.trackInteraction(
            "non_interaction",
            null,
            null,
            SCREEN_NAME,
            null,
            null,
            OPEN_BS,
            FORGOT_PASSWORD_EVENT_LABEL,
            null
        )
    }

    internal fun trackUnlockCard() {
        // A successful unblock is recorded as a screen view under its own name rather than as an
        // interaction.
        analytics.trackScreen(SCREEN_NAME_UNLOCK_CARD)
    }

    companion object {
        /**
         * These strings are the analytics screen names, action and labels sent by the tracking
         * methods above.
         */
        private const val SCREEN_NAME = "desbloquear-cartao/confirmar-senha-cartao"
        private const val SCREEN_NAME_UNLOCK_CARD = "desbloquear-cartao/cartao-desbloqueado"
        private const val OPEN_BS = "abriu_bs"
        private const val INVALID_PASSWORD_EVENT_LABEL = "senha_incorreta"
        private const val FORGOT_PASSWORD_EVENT_LABEL = "esqueceu_senha"
    }
}
