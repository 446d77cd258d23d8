/*
 * Runs the logged-out step that checks an SMS token: the view model owns the state, and this
 * activity draws it, shows the bottom sheets and toast, and moves on to the next screen based on
 * the results the view model emits. In onCreate it reads the screen model from the "args" bundle,
 * starts collecting results, and only then dispatches Init with that model. It also starts Google
 * Play services SMS User Consent and registers a receiver. When an SMS arrives, the consent
 * prompt's result is turned into a FillToken action. The sheet, toast and PIN states are lateinit
 * fields assigned during composition and later used by the result handlers.
 */
package br.com.cysanex.dalrolia.authentication.features.smstoken.ui

import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui.CellPhoneConfirmationActivity
import br.com.cysanex.dalrolia.authentication.features.smstoken.viewmodel.ValidateSmsTokenLoggedOutViewModel
import br.com.cysanex.dalrolia.authentication.features.terms.ui.AcceptTermsActivity
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.analytics.ValidateTokenAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenResult
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel
import br.com.cysanex.dalrolia.commons.sms.SmsReceiver
import br.com.cysanex.dalrolia.core.router.Routes
import dalrolia.R
import dalrolia.ValidateSmsTokenScreen
import dalrolia.LearnMoreSecurePhoneBottomSheet
import dalrolia.NotReceivedSmsTokenBottomSheet
import dalrolia.NotPossibleChangeSecurePhoneBottomSheet
import dalrolia.InvalidSmsTokenBottomSheet
import dalrolia.getArgumentSerializable
import dalrolia.setOnBackPressedListener
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.annecy_input_text.pin.InputPinController
import com.ds.annecy.core_components.annecy_input_text.pin.rememberInputPinController
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ValidateSmsTokenLoggedOutActivity : Hilt_ValidateSmsTokenLoggedOutActivity() {
    /**
     * Holds the uiState, screen and genericExceptionsFlow streams this activity reads, and takes
     * every action it dispatches.
     */
    private val validateSmsTokenLoggedOutViewModel by viewModels<ValidateSmsTokenLoggedOutViewModel>()
    private lateinit var inputPinController: InputPinController
    /**
     * Set only from the intent extras in onCreate; a confirmed token replaces it with a copy that
     * carries the authorization code.
     */
    private lateinit var screenModel: ValidateSmsTokenScreenModel

    /**
     * Assigned on each composition of BottomSheets; observe() relies on these fields being
     * assigned before it handles a result.
     */
    lateinit var invalidTokenBottomSheetState: AnnecySheetState
    lateinit var notReceivedTokenBottomSheetState: AnnecySheetState
    lateinit var notPossibleChangeSecurePhoneBottomSheetState: AnnecySheetState
    lateinit var learnMoreSecurePhoneBottomSheetState: AnnecySheetState
    lateinit var toastState: ToastState

    companion object {
        const val HEADER_TITLE = "HEADER_TITLE"
        const val CPF_KEY = "cpf"
        const val VALIDATE_TOKEN_SCREEN_MODEL_KEY = "VALIDATE_TOKEN_SCREEN_MODEL_KEY"

        /**
         * Result of the SMS consent prompt: the digits of the message fill the token.
         */
        fun handleActivityResult(activity: ValidateSmsTokenLoggedOutActivity, it: ActivityResult) = with(activity) {
            // Only an OK result with data fills the token; result codes other than OK and CANCELED
            // do nothing.
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val token = it?.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // Keeps only the digits, so a message such as "Code: 482-913" becomes "482913"; a
                // missing message yields an empty token.
                val onlyNumbersToken = token?.filter { char -> char.isDigit() }
                validateSmsTokenLoggedOutViewModel.dispatch(ValidateSmsTokenAction.FillToken(onlyNumbersToken ?: ""))
            }
            // Declining the consent prompt is treated as asking to use another number.
            if (it.resultCode == Activity.RESULT_CANCELED) {
                validateSmsTokenLoggedOutViewModel.dispatch(ValidateSmsTokenAction.UseAnotherNumberAction)
            }
        }
    }

    /**
     * When the receiver fires, its callback launches the consent intent it got; a non-null intent
     * is expected here.
     */
    private val smsVerificationReceiver: SmsReceiver = SmsReceiver { intent ->
        smsReceiverLauncher.launch(intent!!)
    }

    /**
     * Registered as a field initializer, so it exists before the activity is started, as the
     * Activity Result API requires; the result callback is built with this activity.
     */
    private val smsReceiverLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ValidateSmsTokenLoggedOutActivityExternalSyntheticLambda0(this)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        getArgumentSerializable(
            "args",
            serializableKey = VALIDATE_TOKEN_SCREEN_MODEL_KEY,
            clazz = ValidateSmsTokenScreenModel::class.java
        )?.let { screenModel = it }
        // On back, goes to the phone confirmation screen with the CPF from the current state, then
        // closes this screen.
        setOnBackPressedListener {
            router.navigateToActivity(
                CellPhoneConfirmationActivity(),
                bundle = bundleOf(CPF_KEY to validateSmsTokenLoggedOutViewModel.uiState.value.cpf)
            )
            finish()
        }
        // Collection starts before Init is dispatched.
        observe()
        observeGenericExceptions(validateSmsTokenLoggedOutViewModel.genericExceptionsFlow)
        validateSmsTokenLoggedOutViewModel.dispatch(ValidateSmsTokenAction.Init(screenModel))
        // SMS User Consent: the receiver launches the consent prompt when the SMS arrives
        val client = SmsRetriever.getClient(this)
        // A null sender lets a message from any number trigger the consent prompt.
        client.startSmsUserConsent(null)

        val intentFilter =
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // With SmsRetriever.SEND_PERMISSION set, only broadcasts from a sender that holds that
        // permission reach the receiver.
        registerReceiver(
            smsVerificationReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the screen view is tracked again after returning from the
        // consent prompt.
        validateSmsTokenLoggedOutViewModel.dispatchAnalyticsEvent(ValidateTokenAnalyticsEvent.TrackScreenView)
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate; the receiver is unregistered before the
        // superclass teardown.
        unregisterReceiver(smsVerificationReceiver)
        super.onDestroy()
    }

    @Composable
    override fun BottomSheets() {
        invalidTokenBottomSheetState = rememberSheetState()
        notReceivedTokenBottomSheetState = rememberSheetState()
        notPossibleChangeSecurePhoneBottomSheetState = rememberSheetState()
        learnMoreSecurePhoneBottomSheetState = rememberSheetState()
        val state = validateSmsTokenLoggedOutViewModel.uiState.collectAsState()
        InvalidSmsTokenBottomSheet(
            state.value,
            { validateSmsTokenLoggedOutViewModel.dispatch(it) },
            invalidTokenBottomSheetState, "erro", "descricaoErro"
        )

        NotReceivedSmsTokenBottomSheet(
            this,
            { validateSmsTokenLoggedOutViewModel.dispatch(it) },
            state = notReceivedTokenBottomSheetState
        )

        // Both close callbacks only collapse this sheet; the third hands off to the learn-more
        // sheet.
        NotPossibleChangeSecurePhoneBottomSheet(
            notPossibleChangeSecurePhoneBottomSheetState,
            { notPossibleChangeSecurePhoneBottomSheetState.collapse() },
            { notPossibleChangeSecurePhoneBottomSheetState.collapse() },
            { learnMoreSecurePhoneBottomSheetState.expand() })

        LearnMoreSecurePhoneBottomSheet(
            sheetState = learnMoreSecurePhoneBottomSheetState,
            onCloseClick = { learnMoreSecurePhoneBottomSheetState.collapse() })
    }

    @Composable
    override fun Toasts() {
        // The toast is opened by observe() when a Failed result arrives.
        toastState = rememberToastState()

        AnnecyToastBar(
            modifier = Modifier.semantics { testTag = "validate_token_toast" },
            state = toastState,
            message = stringResource(R.string.validate_token_resend_toast),
            label = stringResource(R.string.validate_token_resend_toast_link_label),
            onActionClick = {
                notReceivedTokenBottomSheetState.expand()
                toastState.close()
                validateSmsTokenLoggedOutViewModel.dispatchAnalyticsEvent(
                    ValidateTokenAnalyticsEvent.TrackOnNotReceivedToken("alerta_reenviar_codigo")
                )
            },
            onClose = {
                toastState.close()
            },
            notificationStatus = NotificationStatus.ALERT
        )
    }

    @Composable
    override fun ScreenContent() {
        // A HEADER_TITLE in the "args" bundle overrides the default header text.
        val headerTitle = intent.getBundleExtra("args")
            ?.getString(HEADER_TITLE) ?: stringResource(id = R.string.validate_token_header)
        // remember keeps the same controller across recompositions, so the reference used by
        // observe() to clear the input stays valid.
        inputPinController = rememberInputPinController()
        ValidateSmsTokenScreen(
            state = validateSmsTokenLoggedOutViewModel.uiState.collectAsState().value,
            dispatchAction = {
                validateSmsTokenLoggedOutViewModel.dispatch(it)
            },
            inputPinController = inputPinController,
            headerTitle = headerTitle,
            finishLoggedInFlow = {
                finish()
            }
        )
    }

    private fun observe() {
        lifecycleScope.launch {
            validateSmsTokenLoggedOutViewModel.screen.collect {
                when (it) {
                    // A confirmed token continues down the success path with its authorization
                    // code.
                    is ValidateSmsTokenResult.OnConfirmedSmsToken -> {
                        // The copy must happen before navigating, since navigateToSuccessRoute
                        // bundles the current screenModel.
                        screenModel = screenModel.copy(authorizationCode = it.authorizationCode)
                        navigateToSuccessRoute()
                    }
                    is ValidateSmsTokenResult.OnInvalidSmsToken -> invalidTokenBottomSheetState.expand()
                    // The codes and messages are passed as bundle extras unchanged.
                    is ValidateSmsTokenResult.OnInvalidSmsTokenExceeded -> {
                        navigateToUnconfirmedCellScreen(it.error, it.errorDescription)
                    }
                    is ValidateSmsTokenResult.OnNotReceivedSmsToken -> notReceivedTokenBottomSheetState.expand()
                    is ValidateSmsTokenResult.Failed -> toastState.open()
                    is ValidateSmsTokenResult.Idle -> invalidTokenBottomSheetState.collapse()
                    is ValidateSmsTokenResult.Processing -> inputPinController.clear()
                    else -> Unit
                }
            }
        }
    }

    private fun navigateToUnconfirmedCellScreen(erro: String, descricaoErro: String) {
        // Replaces this route, so going back from the unconfirmed screen skips token entry.
        router.navigate(
            route = Routes.UnconfirmedCell,
            popCurrentRoute = true,
            bundleOf("erro" to erro, "descricaoErro" to descricaoErro)
        )
    }

    private fun navigateToSuccessRoute() {
        // Passes the screen model with its authorization code to the terms screen, then finishes
        // so back cannot return here.
        launchActivity(AcceptTermsActivity(), bundle = bundleOf(VALIDATE_TOKEN_SCREEN_MODEL_KEY to screenModel))
        finish()
    }
}
