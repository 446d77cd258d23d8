/*
 * Runs a password-creation screen: it reads a token model passed in by the launching screen, seeds
 * the view model with that model's fields, and reacts to the results the view model emits. The
 * Compose header and content forward every user action to the view model's dispatch, and the
 * content redraws from its UI state. onCreate starts two collectors on the same screen flow: one
 * turns results into navigation or bottom sheets, the other feeds analytics. Going back returns to
 * AcceptTermsActivity, carrying the same token model.
 */
package br.com.cysanex.dalrolia.authentication.features.password.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordViewModel
import br.com.cysanex.dalrolia.authentication.features.terms.ui.AcceptTermsActivity
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult
import br.com.cysanex.dalrolia.commons.features.password.mvi.analytics.CreatePasswordAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel
import br.com.cysanex.dalrolia.core.router.Routes
import dalrolia.R
import dalrolia.HeaderCreatePasswordScreen
import dalrolia.CreatePasswordScreen
import dalrolia.CreatePasswordGenericErrorDialog
import dalrolia.CreatePasswordCentralErrorDialog
import dalrolia.getArgumentSerializable
import dalrolia.makeCall
import dalrolia.setOnBackPressedListener
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreatePasswordActivity : Hilt_CreatePasswordActivity() {

    /**
     * Created lazily by viewModels, scoped to this activity, and kept across configuration
     * changes.
     */
    internal val createPasswordViewModel by viewModels<CreatePasswordViewModel>()

    /**
     * Set only when the incoming arguments hold the model; onCreate and the back handler read it,
     * and reading it unset throws UninitializedPropertyAccessException.
     */
    private lateinit var smsTokenModel: ValidateSmsTokenScreenModel
    /**
     * Both overlay fields are assigned only when BottomSheets composes, so a result that displays
     * a sheet needs that composition to have run first.
     */
    lateinit var genericErrorBottomSheet: OverlayState
    lateinit var centralErrorBottomSheet: OverlayState

    companion object {
        /**
         * The same key is used to read the incoming model and to pass it on to the terms and
         * failure screens.
         */
        private const val VALIDATE_TOKEN_SCREEN_MODEL_KEY = "VALIDATE_TOKEN_SCREEN_MODEL_KEY"
        private const val ERROR = "error"
        private const val ERROR_DESCRIPTION = "errorDescription"
        private const val NAME_ACTIVITY = "CreatePasswordActivity"
        private const val REASON_NORMAL = "Dispatch called is from analytics"
        private const val REASON_ANALYTICS = "Dispatch called is not from analytics"
    }

    @Composable
    override fun ScreenHeader() {
        HeaderCreatePasswordScreen({ action ->
            createPasswordViewModel.dispatch(action)
        })
    }

    @Composable
    override fun ScreenContent() {
        val state by createPasswordViewModel.uiState.collectAsState()
        CreatePasswordScreen(
            uiState = state,
            onUiEvent = { action -> createPasswordViewModel.dispatch(action) }
        )
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume so the screen name is tracked each time the screen returns to the
        // foreground, not only when it is first created.
        createPasswordViewModel.dispatchAnalyticsEvent(CreatePasswordAnalyticsEvent.TrackScreenName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        // A null result leaves smsTokenModel unset.
        getArgumentSerializable(
            "args",
            VALIDATE_TOKEN_SCREEN_MODEL_KEY,
            ValidateSmsTokenScreenModel::class.java
        )?.let { receivedModelCreatePassword ->
            smsTokenModel = receivedModelCreatePassword
        }

        // The back action opens the terms screen with the model, then finishes this activity so it
        // leaves the back stack.
        setOnBackPressedListener {
            router.navigateToActivity(
                activity = AcceptTermsActivity(),
                bundle = bundleOf(
                    VALIDATE_TOKEN_SCREEN_MODEL_KEY to smsTokenModel
                )
            )
            finish()
        }
        observeGenericExceptions(createPasswordViewModel.genericExceptionsFlow)
        // lifecycleScope launches on the main dispatcher with immediate dispatch, so both
        // collectors begin before the dispatches below run.
        observe()
        observeAnalytics()
        // The contact and token data must reach the view model before PasswordStepOne is
        // dispatched, which is why this order is kept.
        createPasswordViewModel.dispatch(CreatePasswordAction.UpdateCreatePasswordData(
            phone = smsTokenModel.phone,
            idToken = smsTokenModel.idToken,
            cpf = smsTokenModel.cpf,
            accessToken = smsTokenModel.accessToken,
            accountNumber = smsTokenModel.accountNumber,
            email = smsTokenModel.email,
            authorizationCode = smsTokenModel.authorizationCode
        ))
        createPasswordViewModel.dispatch(CreatePasswordAction.PasswordStepOne)
    }

    private fun observeAnalytics(){
        lifecycleScope.launch {
            createPasswordViewModel.screen.collect(
                DispatchAnalyticsCollectFlow(
                    contextCollectFlow = this@CreatePasswordActivity
                )
            )
        }
    }

    @Composable
    override fun BottomSheets() {
        // rememberOverlayState keeps one instance across recompositions, and these fields point at
        // that instance for observe to use.
        genericErrorBottomSheet = rememberOverlayState()
        centralErrorBottomSheet = rememberOverlayState()
        // The phone numbers are resolved here because stringResource works only inside
        // composition; the dial callbacks run outside it.
        val capitalsPhone =
            stringResource(R.string.phone_number_capitals)
        val otherRegionsPhone = stringResource(R.string.phone_number_others)

        CreatePasswordGenericErrorDialog(
            state = genericErrorBottomSheet,
            onButtonClick = {
                genericErrorBottomSheet.hide()
            },
            onCloseClick = {
                genericErrorBottomSheet.hide()
            }
        )
        // The arguments are positional: two callbacks that hide the sheet, then a dial to the
        // capitals number, then a dial to the other-regions number.
        CreatePasswordCentralErrorDialog(
            centralErrorBottomSheet,
            {
                centralErrorBottomSheet.hide()
            },
            {
                centralErrorBottomSheet.hide()
            },
            {
                makeCall(capitalsPhone)
            },
            {
                makeCall(otherRegionsPhone)
            }
        )
    }

    private fun observe() {
        lifecycleScope.launch {
            // orEmpty turns a null error or description into an empty string before it is put in a
            // bundle, and results not listed here are ignored.
            createPasswordViewModel.screen.collect { screen ->
                when (screen) {
                    is CreatePasswordResult.OnCreatePasswordSuccess -> showCreatePasswordSuccess(screen.password)
                    is CreatePasswordResult.CreatePasswordModalError ->
                        showCreatePasswordFailed(screen.error.orEmpty(), screen.description.orEmpty())
                    CreatePasswordResult.ShowGenericErrorBottomSheet -> genericErrorBottomSheet.display()
                    CreatePasswordResult.ShowCentralErrorBottomSheet -> centralErrorBottomSheet.display()
                    is CreatePasswordResult.GenericErrorExceededScreen ->
                        showGenericErrorExceededScreen(screen.error.orEmpty(), screen.description.orEmpty())
                    // Sends a back press through the activity's dispatcher rather than navigating
                    // directly.
                    CreatePasswordResult.DidAnythingToCreatePassword -> onBackPressedDispatcher.onBackPressed()
                    else -> Unit
                }
            }
        }
    }

    private fun showCreatePasswordFailed(error: String, errorDescription: String) {
        // This activity is finished and the token model is passed along, so the failure screen
        // keeps the data to continue from.
        launchActivity(
            activity = CreatePasswordFailedActivity(),
            finishCurrentActivity = true,
            bundle = bundleOf(
                ERROR to error,
                ERROR_DESCRIPTION to errorDescription,
                VALIDATE_TOKEN_SCREEN_MODEL_KEY to smsTokenModel
            )
        )
    }

    private fun showGenericErrorExceededScreen(error: String, errorDescription: String) {
        // Unlike the failure screen, this route gets no token model, and this activity stays open.
        router.navigate(
            Routes.GenericError,
            bundle = bundleOf(
                ERROR to error,
                ERROR_DESCRIPTION to errorDescription,
            )
        )
    }
    private fun showCreatePasswordSuccess(password: String) {
        launchActivity(
            activity = CreatePasswordSuccessActivity(),
            bundle = bundleOf("password" to password)
        )
        // Finishing after the launch keeps back navigation from returning to the password form.
        finish()
    }

}
