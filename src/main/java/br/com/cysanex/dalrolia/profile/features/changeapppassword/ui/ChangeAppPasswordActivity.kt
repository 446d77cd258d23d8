/*
 * Hosts the change-app-password flow, showing the shared create-password Compose screen and
 * sending its UI events to ChangeAppPasswordViewModel through dispatch. onCreate blocks screen
 * recording, sends back presses to the validate-password screen, starts coroutines that collect
 * the view model's screen flow, and then dispatches the first password step. BottomSheets assigns
 * two overlay states to lateinit fields, so they can be read only after that composition has run.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordViewState
import br.com.cysanex.dalrolia.commons.features.password.mvi.analytics.CreatePasswordAnalyticsEvent
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.profile.features.appsettings.ui.AppSettingsValidateAppPasswordActivity
import br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel.ChangeAppPasswordViewModel
import dalrolia.R
import dalrolia.CreatePasswordCentralErrorDialog
import dalrolia.CreatePasswordGenericErrorDialog
import dalrolia.CreatePasswordScreen
import dalrolia.HeaderCreatePasswordScreen
import dalrolia.makeCall
import dalrolia.setOnBackPressedListener
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ChangeAppPasswordActivity : Hilt_ChangeAppPasswordActivity() {

    /**
     * viewModels() scopes the view model to this activity. The header, the content and both
     * collectors therefore share one instance, which survives configuration changes.
     */
    internal val createPasswordLoggedViewModel: ChangeAppPasswordViewModel by viewModels()

    /**
     * Assigned only in BottomSheets. Reading it before that first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var genericErrorBottomSheet: OverlayState
    lateinit var centralErrorBottomSheet: OverlayState

    @Composable
    override fun ScreenHeader() {
        HeaderCreatePasswordScreen(
            onUiEvent = createPasswordLoggedViewModel::dispatch,
            headerTitle = stringResource(id = R.string.change_app_password_header),
        )
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes the screen each time uiState emits a new value.
        val uiState by createPasswordLoggedViewModel.uiState.collectAsState()

        CreatePasswordScreen(uiState, createPasswordLoggedViewModel::dispatch)
    }

    override fun onResume() {
        super.onResume()

        // Placed in onResume, so the screen name is tracked on every return to the foreground, not
        // only when the activity is created.
        createPasswordLoggedViewModel.dispatchAnalyticsEvent(CreatePasswordAnalyticsEvent.TrackScreenName)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        // Back presses do not simply pop this screen. They reopen the validate-password activity
        // and finish this one.
        setOnBackPressedListener {
            onBackToAppSettingsValidateAppPassword()
        }

        // All three observers are launched before PasswordStepOne is dispatched below.
        // lifecycleScope cancels them when the activity is destroyed.
        observeGenericExceptions(createPasswordLoggedViewModel.genericExceptionsFlow)
        observe()
        observeAnalytics()

        createPasswordLoggedViewModel.dispatch(CreatePasswordAction.PasswordStepOne)
    }

    @Composable
    override fun BottomSheets() {
        // rememberOverlayState returns the same state across recompositions, so reassigning the
        // fields here keeps them pointing at the current state.
        genericErrorBottomSheet = rememberOverlayState()
        centralErrorBottomSheet = rememberOverlayState()

        // The numbers are resolved here because stringResource only works inside composition. The
        // call lambdas below capture the resolved strings.
        val capitalsPhone = stringResource(id = R.string.phone_number_capitals)
        val otherRegionsPhone = stringResource(id = R.string.phone_number_others)

        CreatePasswordGenericErrorDialog(
            genericErrorBottomSheet,
            onCloseClick = { genericErrorBottomSheet.hide() },
            onButtonClick = { genericErrorBottomSheet.hide() })

        CreatePasswordCentralErrorDialog(
            centralErrorBottomSheet,
            onCloseClick = { centralErrorBottomSheet.hide() },
            onButtonClick = { centralErrorBottomSheet.hide() },
            onCapitalNumberClick = { makeCall(capitalsPhone) },
            onOtherRegionsNumberClick = { makeCall(otherRegionsPhone) }
        )
    }

    private fun observeAnalytics() {
        lifecycleScope.launch {
            // This is a separate collection of the same screen flow that observe uses, each with
            // its own collector.
            createPasswordLoggedViewModel.screen.collect(AnalyticsFlowCollector(this@ChangeAppPasswordActivity))
        }
    }

    private fun observe() {
        lifecycleScope.launch {
            createPasswordLoggedViewModel.screen.collect(
                ChangeAppPasswordObserveCollector(
                    this@ChangeAppPasswordActivity
                )
            )
        }
    }

    companion object {
        const val NAME_ACTIVITY = "ChangeAppPasswordActivity"
        const val REASON_ANALYTICS = "Dispatch called is not from analytics"
        const val REASON_NORMAL = "Dispatch called is from analytics"
    }

    /**
     * Opens the generic error route. The code and description are passed under the bundle keys
     * "erro" and "descricaoErro".
     */
    fun showGenericErrorExceededScreen(codigo: String, descricao: String) {
        router.navigate(
            Routes.GenericError,
            bundle = bundleOf(
                "erro" to codigo,
                "descricaoErro" to descricao
            )
        )
    }

    /**
     * Launches the validate-password activity before finishing, so this screen is removed once the
     * next one is started.
     */
    fun onBackToAppSettingsValidateAppPassword() {
        launchActivity(AppSettingsValidateAppPasswordActivity())
        finish()
    }
}
