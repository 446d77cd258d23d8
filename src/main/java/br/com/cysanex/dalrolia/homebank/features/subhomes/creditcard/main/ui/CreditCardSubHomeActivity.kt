/*
 * Hosts the credit card sub-home screen: it reads a CreditCardModel from the launch arguments,
 * hands it to CreditCardSubHomeViewModel, and renders the Compose body and header from that view
 * model's uiState. User input goes back to the view model as CreditCardSubHomeAction values
 * through dispatch. One-shot results from viewModel.screen are turned into activity-level effects:
 * back navigation, the phone dialer or a chat session. Each onResume re-sends a fixed sequence of
 * check actions, so those checks run again whenever the screen returns to the foreground.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.mvi.CreditCardSubHomeAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.mvi.CreditCardSubHomeResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.viewmodel.CreditCardSubHomeViewModel
import dalrolia.AppResources3
import dalrolia.CreditCardSubHomeScreen
import dalrolia.HeaderSubHomeBase
import dalrolia.SessionManager
import dalrolia.getArgumentSerializable
import dalrolia.makeCall
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreditCardSubHomeActivity : Hilt_CreditCardSubHomeActivity() {

    companion object {
        /**
         * Inner key for the serialized model inside the "args" bundle read in onCreate.
         */
        private const val CREDIT_CARD_MODEL_ARGS = "CreditCardModelArgs"
    }

    @Inject
    lateinit var chat: SessionManager

    private val viewModel by viewModels<CreditCardSubHomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the lookup returns null, a default CreditCardModel() is used, so the view model
        // always receives a model.
        val creditCardModel = getArgumentSerializable(
            bundleKey = "args",
            serializableKey = CREDIT_CARD_MODEL_ARGS,
            clazz = CreditCardModel::class.java,
        ) ?: CreditCardModel()

        // The model is dispatched before observe() starts collecting the screen flow.
        viewModel.dispatch(CreditCardSubHomeAction.PopulateCreditCardModel(creditCardModel))

        observe()

        // Routes the view model's generic exception flow to the base activity's shared handling.
        observeGenericExceptions(
            sharedFlow = viewModel.genericExceptionsFlow
        )
    }

    override fun onResume() {
        super.onResume()
        // These four actions are dispatched in this order on every resume, including the first one
        // after onCreate.
        viewModel.dispatch(CreditCardSubHomeAction.CheckCardSettingsAvailable)
        viewModel.dispatch(CreditCardSubHomeAction.CheckDirtyState)
        viewModel.dispatch(CreditCardSubHomeAction.FetchCardsIfEmpty)
        viewModel.dispatch(CreditCardSubHomeAction.IncrementEvaluateApp)
    }

    @Composable
    override fun ScreenContent() {
        CreditCardSubHomeScreen(
            viewModel = viewModel,
            onUiEvent = { viewModel.dispatch(it) },
        )
    }

    @Composable
    override fun ScreenHeader() {
        val uiStateBaseFlowPlus = viewModel.uiState.collectAsState()
        // Clients flagged isClientPL get a header with only back and eye controls. All other
        // clients also get the preferences button, shown according to isCardSettingsAvailable,
        // which opens card settings.
        if (uiStateBaseFlowPlus.value.isClientPL) {
            HeaderSubHomeBase(
                isEyeOpen = viewModel.uiState.collectAsState().value.isObfuscatedValues,
                titleSubHome = stringResource(AppResources3.StringResources.subhome_credit_card_header),
                onBackClick = { viewModel.dispatch(CreditCardSubHomeAction.BackButtonClick) },
                onEyeClick = { viewModel.dispatch(CreditCardSubHomeAction.ChangeObfuscatedValuesClick) },
                testTag = "headerCreditCardSubHome",
            )
        } else {
            HeaderSubHomeBase(
                isEyeOpen = viewModel.uiState.collectAsState().value.isObfuscatedValues,
                titleSubHome = stringResource(AppResources3.StringResources.subhome_credit_card_header),
                onBackClick = { viewModel.dispatch(CreditCardSubHomeAction.BackButtonClick) },
                onEyeClick = { viewModel.dispatch(CreditCardSubHomeAction.ChangeObfuscatedValuesClick) },
                onPreferencesClick = {
                    viewModel.dispatch(CreditCardSubHomeAction.CardSettingsClick)
                },
                isSubCard = true,
                testTag = "headerCreditCardSubHome",
                isPreferencesAvailable = viewModel.uiState.collectAsState().value.isCardSettingsAvailable,
            )
        }
    }

    /**
     * Launched once from onCreate in lifecycleScope, so collection lasts until that scope is
     * cancelled. Each emitted result maps to exactly one branch.
     */
    private fun observe() = lifecycleScope.launch {
        viewModel.screen.collect { screenContent ->
            when (screenContent) {
                is CreditCardSubHomeResult.OnBack -> onBackPressedDispatcher.onBackPressed()
                is CreditCardSubHomeResult.OnShowDialer -> {
                    // Uses the phone number carried by the result itself.
                    this@CreditCardSubHomeActivity.makeCall(screenContent.phoneNumber)
                }

                is CreditCardSubHomeResult.OnShowChat -> {
                    handleShowChat()
                }
            }
        }
    }

    /**
     * Starts a session on the injected SessionManager, passing this activity as the context.
     */
    private fun handleShowChat() {
        chat.startSession(this@CreditCardSubHomeActivity)
    }
}
