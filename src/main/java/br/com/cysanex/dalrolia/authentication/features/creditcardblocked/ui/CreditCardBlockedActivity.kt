package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.mvi.CreditCardBlockedAction
import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.mvi.CreditCardBlockedResult
import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.dialogs.DialogHandler
import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.viewmodel.CreditCardBlockedViewModel
import dalrolia.SessionManager
import dalrolia.makeCall
import dalrolia.setOnBackPressedListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shown after login when the credit card is force-blocked. Going back (close, back key or the
 * read-more button) asks for the logout confirmation; confirming logs the user out.
 */
@AndroidEntryPoint
class CreditCardBlockedActivity : Hilt_CreditCardBlockedActivity() {

    @Inject lateinit var chat: SessionManager

    private val viewModel by viewModels<CreditCardBlockedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnBackPressedListener { viewModel.dispatch(CreditCardBlockedAction.AttemptToGoBack) }
        observe()
        viewModel.dispatch(CreditCardBlockedAction.GetScreenData)
        viewModel.dispatch(CreditCardBlockedAction.TrackLastParamValue)
    }

    @Composable
    override fun ScreenContent() {
        CreditCardBlockedScreen(modifier = Modifier, viewModel = viewModel)
    }

    @Composable
    override fun BottomSheets() {
        DialogHandler.getInstance().ProvideLogoutBottomSheet(
            onClickPrimaryButton = {
                chat.closeSession()
                viewModel.dispatch(CreditCardBlockedAction.LogoutUser)
            },
            onClickSecondaryButton = CollapseLogoutSheetA,
            onClickCloseButton = CollapseLogoutSheetB
        )
    }

    private fun observe() {
        lifecycleScope.launch {
            viewModel.screen.collect { result ->
                when (result) {
                    CreditCardBlockedResult.GoBack -> DialogHandler.getInstance().logoutBottomSheetExpand()
                    CreditCardBlockedResult.OnCallClick -> makeCall(viewModel.uiState.value.phoneCapitals)
                    is CreditCardBlockedResult.OnPhoneCapitalsClick -> makeCall(result.phone)
                    is CreditCardBlockedResult.OnPhoneOthersClick -> makeCall(result.phone)
                }
            }
        }
    }
}
