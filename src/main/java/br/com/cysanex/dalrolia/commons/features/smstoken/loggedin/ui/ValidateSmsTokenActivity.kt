/*
 * Reads a phone number and token id from the "args" bundle extra, dispatches them to the view
 * model as an Init action, and draws the screen, four bottom sheets and a resend toast from the
 * view model's uiState. Results from the view model's screen flow go to
 * ValidateSmsTokenResultCollector, which is given this activity. Incoming SMS are handled through
 * the SMS User Consent API: a registered receiver launches the consent intent, and the consent
 * result either fills the token or dispatches UseAnotherNumberAction. The sheet, toast and
 * pin-controller fields are lateinit and get their values only when their composables first run.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.annecy_input_text.pin.InputPinController
import com.ds.annecy.core_components.annecy_input_text.pin.rememberInputPinController
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import com.google.android.gms.auth.api.phone.SmsRetriever
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.analytics.ValidateTokenAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel.ValidateSmsTokenViewModel
import br.com.cysanex.dalrolia.commons.sms.SmsReceiver
import br.com.cysanex.dalrolia.core.router.Routes
import dalrolia.R
import dalrolia.InvalidSmsTokenBottomSheet
import dalrolia.LearnMoreSecurePhoneBottomSheet
import dalrolia.NotPossibleChangeSecurePhoneBottomSheet
import dalrolia.NotReceivedSmsTokenBottomSheet
import dalrolia.ValidateSmsTokenScreen
import dalrolia.setOnBackPressedListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ValidateSmsTokenActivity : Hilt_ValidateSmsTokenActivity() {

    /**
     * A single view model serves the composables, the toast action and the consent-result handler,
     * so every action from them reaches the same state.
     */
    internal val validateSmsTokenViewModel: ValidateSmsTokenViewModel by viewModels()

    /**
     * Set in onCreate before Init is dispatched; a missing extra becomes an empty string.
     */
    private lateinit var screenModel: ValidateSmsTokenScreenModel

    /**
     * Assigned on each composition of ScreenContent; reading it before the first composition
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var inputPinController: InputPinController

    /**
     * This and the next three sheet states are assigned in BottomSheets; the toast action expands
     * notReceivedTokenBottomSheetState, so BottomSheets must have been composed first.
     */
    lateinit var invalidTokenBottomSheetState: AnnecySheetState

    lateinit var notReceivedTokenBottomSheetState: AnnecySheetState

    lateinit var notPossibleChangeSecurePhoneBottomSheetState: AnnecySheetState

    lateinit var learnMoreSecurePhoneBottomSheetState: AnnecySheetState

    lateinit var toastState: ToastState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        // observe() is called before the Init action is dispatched below.
        observe()
        setOnBackPressedListener {
            finish()
        }

        // The bundle may be null; with no "args" extra the model is built as ("", "").
        with(intent.getBundleExtra("args")) {
            screenModel = ValidateSmsTokenScreenModel(this?.getString(PHONE).orEmpty(), this?.getString(ID_TOKEN).orEmpty())
        }

        validateSmsTokenViewModel.dispatch(ValidateSmsTokenAction.Init(screenModel))
        observeGenericExceptions(this.validateSmsTokenViewModel.genericExceptionsFlow)

        // A null sender means a one-time-code SMS from any number can trigger the consent prompt.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(smsVerificationReceiver, intentFilter)
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back from the consent dialog logs another screen
        // view.
        validateSmsTokenViewModel.dispatchAnalyticsEvent(ValidateTokenAnalyticsEvent.TrackScreenView)
    }

    override fun onDestroy() {
        unregisterReceiver(smsVerificationReceiver)
        super.onDestroy()
    }

    @Composable
    override fun BottomSheets() {
        // rememberSheetState returns the same state across recompositions, so reassigning the
        // field keeps the same object.
        invalidTokenBottomSheetState = rememberSheetState()
        notReceivedTokenBottomSheetState = rememberSheetState()

        notPossibleChangeSecurePhoneBottomSheetState = rememberSheetState()
        learnMoreSecurePhoneBottomSheetState = rememberSheetState()

        val uiState by validateSmsTokenViewModel.uiState.collectAsState()

        InvalidSmsTokenBottomSheet(
            uiState = uiState,
            onUiEvent = { validateSmsTokenViewModel.dispatch(it) },
            sheetState = this.invalidTokenBottomSheetState,
            error = "erro",
            errorDescription = "descricaoErro"
        )

        NotReceivedSmsTokenBottomSheet(
            context = this,
            onUiEvent = { validateSmsTokenViewModel.dispatch(it) },
            state = notReceivedTokenBottomSheetState,
        )

        // Close and OK both only collapse this sheet; the learn-more link opens the second sheet
        // without collapsing this one.
        NotPossibleChangeSecurePhoneBottomSheet(
            sheetState = notPossibleChangeSecurePhoneBottomSheetState,
            onCloseClick = { notPossibleChangeSecurePhoneBottomSheetState.collapse() },
            onOkGotItClick = { notPossibleChangeSecurePhoneBottomSheetState.collapse() },
            onLearnMoreSecurePhoneClick = { learnMoreSecurePhoneBottomSheetState.expand() },
        )

        LearnMoreSecurePhoneBottomSheet(
            sheetState = learnMoreSecurePhoneBottomSheetState,
            onCloseClick = { learnMoreSecurePhoneBottomSheetState.collapse() },
        )
    }

    @Composable
    override fun Toasts() {
        toastState = rememberToastState()
        // The action opens the not-received sheet, closes the toast, then logs the event with the
        // "alerta_reenviar_codigo" label; closing only hides the toast.
        AnnecyToastBar(
            modifier = Modifier.semantics(properties = ValidateSmsTokenActivityToastsLambda),
            state = toastState,
            notificationStatus = NotificationStatus.ALERT,
            message = stringResource(id = R.string.validate_token_resend_toast),
            label = stringResource(id = R.string.validate_token_resend_toast_link_label),
            onActionClick = {
                notReceivedTokenBottomSheetState.expand()
                toastState.close()
                validateSmsTokenViewModel.dispatchAnalyticsEvent(ValidateTokenAnalyticsEvent.TrackOnNotReceivedToken("alerta_reenviar_codigo"))
            },
            onClose = {
                toastState.close()
            }
        )
    }

    @Composable
    override fun ScreenContent() {
        // Uses HEADER_TITLE from the args bundle when present, otherwise the default header string
        // resource.
        val subTitle = intent.getBundleExtra("args")?.getString(HEADER_TITLE) ?: stringResource(id = R.string.validate_token_header)
        inputPinController = rememberInputPinController()

        ValidateSmsTokenScreen(
            state = validateSmsTokenViewModel.uiState.collectAsState().value,
            dispatchAction = { validateSmsTokenViewModel.dispatch(it) },
            inputPinController = inputPinController,
            headerTitle = subTitle,
            finishLoggedInFlow = { finish() },
        )
    }

    private fun observe() {
        lifecycleScope.launch {
            validateSmsTokenViewModel.screen.collect(
                ValidateSmsTokenResultCollector(activity = this@ValidateSmsTokenActivity)
            )
        }
    }

    /**
     * The fail and code values are put under the keys "erro" and "descricaoErro" for the
     * UnconfirmedCell route.
     */
    internal fun navigateToUnconfirmedCellScreen(fail: String, code: String) {
        val args = bundleOf("erro" to fail, "descricaoErro" to code)
        router.navigate(route = Routes.UnconfirmedCell, popCurrentRoute = true, args)
    }

    /**
     * The caller receives RESULT_OK with the code under AUTHORIZATION_CODE_KEY, and the activity
     * finishes.
     */
    internal fun onConfirmedSmsToken(authCode: String) {
        val intent = Intent()
        intent.putExtra(AUTHORIZATION_CODE_KEY, authCode)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * As a property initializer this registration runs during construction, before the activity is
     * started, which the Activity Result API requires.
     */
    private val smsReceiverLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSmsConsentResult(activity = this, result = result)
        }

    /**
     * Each intent the receiver hands over is launched as the consent screen, and its result comes
     * back through smsReceiverLauncher.
     */
    private val smsVerificationReceiver: SmsReceiver = SmsReceiver { smsReceiverLauncher.launch(it!!) }

    /**
     * Other result codes are ignored, and so is RESULT_OK without data.
     */
    internal fun handleSmsConsentResult(activity: ValidateSmsTokenActivity, result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // For example "Codigo: 482-913" yields "482913"; a missing message extra yields ""
                // and FillToken is still dispatched.
                if (result.data != null) {
                    // Only the digits of the received SMS make up the token
                    val authCode = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.filter { it.isDigit() } ?: ""
                    activity.validateSmsTokenViewModel.apply {
                        dispatch(ValidateSmsTokenAction.FillToken(token = authCode))
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                // Declining the consent dialog is handled as a request to use another number.
                activity.validateSmsTokenViewModel.dispatch(ValidateSmsTokenAction.UseAnotherNumberAction)
            }
        }
    }

    /**
     * PHONE, ID_TOKEN and HEADER_TITLE are keys read from the "args" bundle;
     * AUTHORIZATION_CODE_KEY is the key of the result extra written in onConfirmedSmsToken.
     */
    companion object {
        const val PHONE = "PHONE"
        const val ID_TOKEN = "ID_TOKEN"
        const val AUTHORIZATION_CODE_KEY = "AUTHORIZATION_CODE_KEY"
        const val HEADER_TITLE = "HEADER_TITLE"
        const val ROUTE = "ROUTE"
        const val VALIDATE_TOKEN_SCREEN_MODEL_KEY = "VALIDATE_TOKEN_SCREEN_MODEL_KEY"
    }
}
