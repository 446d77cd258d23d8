package br.com.cysanex.dalrolia.authentication.features.gate.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateAction
import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateResult
import br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.model.GateBottomSheetModel
import br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view.ConfirmGoBackToAppAuthenticationBottomSheetDialog
import br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view.SelectedCardValidationBottomSheetDialog
import br.com.cysanex.dalrolia.authentication.features.gate.viewmodel.GateViewModel
import br.com.cysanex.dalrolia.commons.features.gate.ui.model.GateModel
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import dalrolia.BlockedCreditCardBottomSheet
import dalrolia.R
import dalrolia.SessionManager
import dalrolia.getArgumentSerializable
import dalrolia.makeCall
import dalrolia.setOnBackPressedListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Gate after login: the user picks the card to enter the app with. The card list comes from the
 * GateModel the login screen passes under GATE_MODEL_KEY.
 */
@AndroidEntryPoint
class GateActivity : Hilt_GateActivity() {

    @Inject lateinit var chat: SessionManager

    internal val viewModel by viewModels<GateViewModel>()

    private lateinit var selectedCardSheetState: AnnecySheetState
    private lateinit var confirmGoBackSheetState: AnnecySheetState
    private lateinit var blockedCardSheetState: AnnecySheetState

    companion object {
        const val GATE_MODEL_KEY = "GATE_MODEL_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnBackPressedListener { showConfirmGoBack() }
        observe()
        getArgumentSerializable("args", GATE_MODEL_KEY, GateModel::class.java)?.let {
            viewModel.dispatch(GateAction.FetchData(it))
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatch(GateAction.TrackScreenView)
    }

    @Composable
    override fun ScreenHeader() {
        GateHeader(onBackButtonClick = { showConfirmGoBack() })
    }

    @Composable
    override fun ScreenContent() {
        val uiState by viewModel.uiState.collectAsState()
        GateScreen(state = uiState, onAction = { viewModel.dispatch(it) })
    }

    @Composable
    override fun BottomSheets() {
        val uiState by viewModel.uiState.collectAsState()
        selectedCardSheetState = rememberSheetState()
        confirmGoBackSheetState = rememberSheetState()
        blockedCardSheetState = rememberSheetState()

        SelectedCardValidationBottomSheetDialog(
            onCloseClick = { viewModel.dispatch(GateAction.ClearSelectedCard) },
            onPrimaryButtonClick = {
                viewModel.dispatch(GateAction.TrackContinueToThisCardAction)
                viewModel.dispatch(GateAction.ValidateCardAttempts)
            },
            onSecondaryButtonClick = {
                viewModel.dispatch(GateAction.TrackButtonClick)
                viewModel.dispatch(GateAction.ClearSelectedCard)
            },
            sheetState = selectedCardSheetState,
            selectCard = uiState.subtitleModel ?: GateBottomSheetModel()
        )
        ConfirmGoBackToAppAuthenticationBottomSheetDialog(
            sheetState = confirmGoBackSheetState,
            labelOnConfirmClick = R.string.confirm_go_back_confirm_button,
            onConfirmClick = {
                confirmGoBackSheetState.collapse()
                viewModel.dispatch(GateAction.TrackBackToStart)
                backToStart()
            },
            onDenyClick = { confirmGoBackSheetState.collapse() },
            onCloseClick = {}
        )
        BlockedCreditCardBottomSheet(
            sheetState = blockedCardSheetState,
            notification = uiState.selectedCard?.creditCardStatus?.notification ?: Notification(),
            onCloseButtonClick = { blockedCardSheetState.collapse() },
            onPrimaryButtonClick = { viewModel.dispatch(GateAction.HandleBlockedProduct) },
            onClickPhoneCapitals = { viewModel.dispatch(GateAction.OnPhoneCapitalsClick) },
            onClickPhoneOthers = { viewModel.dispatch(GateAction.OnPhoneOthersClick) },
            phoneCapitals = uiState.metropolitanPhone,
            phoneOthers = uiState.otherRegionsPhone
        )
    }

    private fun showConfirmGoBack() {
        viewModel.dispatch(GateAction.TrackTakeMeBack)
        confirmGoBackSheetState.expand()
    }

    private fun backToStart() {
        chat.closeSession()
        redirectToLogin()
    }

    private fun observe() {
        lifecycleScope.launch {
            viewModel.screen.collect { result ->
                when (result) {
                    is GateResult.OnShowSelectCardDialog -> selectedCardSheetState.expand()
                    GateResult.OnShowBlockedDialog -> blockedCardSheetState.expand()
                    GateResult.OnDismissBlockedDialog -> blockedCardSheetState.collapse()
                    GateResult.OnBackToStart -> backToStart()
                    is GateResult.OnPhoneCapitalsClick -> makeCall(result.phone)
                    is GateResult.OnPhoneOthersClick -> makeCall(result.phone)
                }
            }
        }
    }
}
