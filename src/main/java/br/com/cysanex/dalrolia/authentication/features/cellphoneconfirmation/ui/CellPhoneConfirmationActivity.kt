/*
 * Runs the cellphone confirmation step of authentication as a Compose-based activity backed by
 * CellPhoneConfirmationViewModel. onCreate blocks screen recording, starts collecting the view
 * model's screen flow, registers its generic-exception flow and, if the launching intent carries a
 * CPF, dispatches a validation action. ScreenContent renders uiState and sends every user action
 * back through dispatch, while BottomSheets creates the two sheet states and wires analytics
 * callbacks. The composables and analytics events are reached through reflection on classes
 * resolved at runtime. navigateToValidateTokenScreen opens the SMS token screen and closes this
 * activity.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.analytics.CellphoneConfirmationAnalyticsEvent
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationViewState
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.viewmodel.CellPhoneConfirmationViewModel
import br.com.cysanex.dalrolia.authentication.features.smstoken.ui.ValidateSmsTokenLoggedOutActivity
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel
import dalrolia.ClassCatalog
import dalrolia.ClassDirectory
import dalrolia.ClassTable
import dalrolia.LearnMoreSecurePhoneBottomSheet
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.math.sign

/**
 * Hilt injects into this activity through the generated Hilt_CellPhoneConfirmationActivity
 * superclass, which must stay the direct parent.
 */
@AndroidEntryPoint
class CellPhoneConfirmationActivity : Hilt_CellPhoneConfirmationActivity() {
    companion object {
        /**
         * Stamped onto the token screen model on navigation, so the next screen reports analytics
         * under this name.
         */
        private const val ANALYTICS_SCREEN_NAME = "criar-senha/token"
        /**
         * Public so launchers can put the CPF into the "args" bundle that readSavedCpf reads.
         */
        const val CPF_KEY = "cpf"
    }

    /**
     * The viewModels delegate scopes the view model to this activity, so it survives configuration
     * changes.
     */
    private val viewModel by viewModels<CellPhoneConfirmationViewModel>()

    /**
     * Assigned only when BottomSheets composes; reading these before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cellPhoneConfirmationErrorBottomSheetState: AnnecySheetState
    private lateinit var learnMoreSecureMobileBottomSheetState: AnnecySheetState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setBlockRecordScreen()

        observeScreen()
        observeGenericExceptions(viewModel.genericExceptionsFlow)
        readSavedCpf()
    }

    private fun readSavedCpf() {
        // The CPF sits in a nested "args" bundle; if the bundle or the string is absent nothing is
        // dispatched, but an empty string is still sent for validation.
        intent.getBundleExtra("args")?.let { bundle ->
            bundle.getString(CPF_KEY)?.let { cpf ->
                viewModel.dispatch(CellPhoneConfirmationAction.ValidateSavedCpf(cpf))
            }
        }
    }

    /**
     * Runs on every resume, including returns from other activities, so this event can be sent
     * more than once per activity instance.
     */
    override fun onResume() {
        super.onResume()
        // The analytics event object is resolved at runtime from an encoded class reference
        viewModel.dispatchAnalyticsEvent(
            (ClassTable.resolveClass(
                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 130,
                Gravity.getAbsoluteGravity(0, 0) + 129,
            ) as Class<*>).getField("INSTANCE").get(null) as CellphoneConfirmationAnalyticsEvent,
        )
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState makes this composable recompose whenever uiState emits a new value.
        val screenState = viewModel.uiState.collectAsState().value
        val onAction: (CellPhoneConfirmationAction) -> Unit = { action -> viewModel.dispatch(action) }
        // A composable called through reflection needs the current Composer passed explicitly,
        // followed by the Int changed-flags argument.
        val composer = currentComposer
        // The screen composable is looked up by name on a class resolved at runtime
        try {
            (ClassDirectory.loadClass(
                ViewConfiguration.getLongPressTimeout() shr 16,
                18 - (KeyEvent.getMaxKeyCode() shr 16),
                View.resolveSizeAndState(0, 0, 0).toChar(),
            ) as Class<*>)
                .getMethod(
                    "CellPhoneConfirmationScreen",
                    CellPhoneConfirmationViewState::class.java,
                    Function1::class.java,
                    Composer::class.java,
                    Int::class.java,
                )
                .invoke(null, screenState, onAction, composer, 8)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // rethrowing the cause surfaces the real error, and lookup failures without a cause
            // are rethrown unchanged.
            throw e.cause ?: e
        }
    }

    @Composable
    override fun BottomSheets() {
        // rememberSheetState returns the same state across recompositions, so these fields keep
        // pointing at one object per composition.
        cellPhoneConfirmationErrorBottomSheetState = rememberSheetState()
        learnMoreSecureMobileBottomSheetState = rememberSheetState()
        val errorSheetState = cellPhoneConfirmationErrorBottomSheetState
        // Handed to the error dialog; each call sends the analytics event returned by the
        // reflective lookup.
        val onShow: () -> Unit = {
            viewModel.dispatchAnalyticsEvent(
                (ClassCatalog.findClass(
                    (23217 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                    127 - Process.getGidForName(""),
                    TextUtils.lastIndexOf("", '0', 0) + 582,
                ) as Class<*>).getField("INSTANCE").get(null) as CellphoneConfirmationAnalyticsEvent,
            )
        }
        // Stability flags that the Compose compiler generates for AnnecySheetState
        val sheetStateStability = AnnecySheetState::class.java.getField("\$stable").getInt(null)
        val composer = currentComposer
        // The error dialog composable is looked up by name on a class resolved at runtime
        try {
            (ClassTable.resolveClass(
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                1067 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                SystemClock.uptimeMillis().sign + 17,
            ) as Class<*>)
                .getMethod(
                    "CellPhoneConfirmationErrorBottomSheetDialog",
                    AnnecySheetState::class.java,
                    Function0::class.java,
                    Composer::class.java,
                    Int::class.java,
                )
                .invoke(null, errorSheetState, onShow, composer, sheetStateStability)
        } catch (e: Throwable) {
            // Same unwrapping as in ScreenContent, so the dialog's own exceptions propagate rather
            // than the reflection wrapper.
            throw e.cause ?: e
        }
        // The learn-more sheet uses its own state; its trailing lambda sends a separate analytics
        // event whenever the sheet calls it.
        LearnMoreSecurePhoneBottomSheet(
            learnMoreSecureMobileBottomSheetState,
        ) {
            viewModel.dispatchAnalyticsEvent(
                (ClassCatalog.findClass(
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 56817).toChar(),
                    Process.getElapsedCpuTime().sign + 126,
                    710 - SystemClock.elapsedRealtimeNanos().sign,
                ) as Class<*>).getField("INSTANCE").get(null) as CellphoneConfirmationAnalyticsEvent,
            )
        }
    }

    /**
     * The returned Job belongs to lifecycleScope, so the collection is cancelled when the activity
     * is destroyed; collect suspends for as long as the flow runs.
     */
    private fun observeScreen(): Job = lifecycleScope.launch {
        val screen = viewModel.screen
        // The screen collector is instantiated from a class resolved at runtime
        val collector = try {
            (ClassTable.resolveClass(
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                TextUtils.indexOf("", "", 0, 0) + 944,
                AndroidCharacter.getMirror('0').code + 75,
            ) as Class<*>)
                .getDeclaredConstructor(CellPhoneConfirmationActivity::class.java)
                .newInstance(this@CellPhoneConfirmationActivity)
        } catch (e: Throwable) {
            // Constructor failures are unwrapped the same way before propagating out of the
            // coroutine.
            throw e.cause ?: e
        }
        // The collector's element type is not checked, so it must accept whatever the screen flow
        // emits.
        @Suppress("UNCHECKED_CAST")
        screen.collect(collector as FlowCollector<Any?>)
    }

    private fun navigateToValidateTokenScreen(screenModel: ValidateSmsTokenScreenModel) {
        // copy leaves the caller's model untouched and only replaces analyticsScreenName.
        val bundle = bundleOf(
            "VALIDATE_TOKEN_SCREEN_MODEL_KEY" to screenModel.copy(
                analyticsScreenName = ANALYTICS_SCREEN_NAME,
            ),
        )
        launchActivity(activity = ValidateSmsTokenLoggedOutActivity(), bundle = bundle)
        // Finishing removes this screen from the back stack, so Back from the token screen does
        // not return here.
        finish()
    }
}
