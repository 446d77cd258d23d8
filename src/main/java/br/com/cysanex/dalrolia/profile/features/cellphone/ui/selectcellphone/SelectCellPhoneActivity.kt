/*
 * Shows the screen for picking a cell phone to change in the profile, with the header, content and
 * bottom sheet drawn by shared composables that send user actions to the view model's dispatch. On
 * create it reads two optional loading exceptions from the "args" bundle and dispatches Init with
 * them. Results from the view model's screen flow drive navigation: to the edit screen, back to
 * registration data, or opening the "not possible to change" sheet. The sheet state field is set
 * during composition and read by the result observer.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.ui.selectcellphone

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.profile.features.cellphone.analytics.selectcellphone.SelectCellPhoneAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.selectcellphone.SelectCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.selectcellphone.SelectCellPhoneResult
import br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel.SelectCellPhoneViewModel
import br.com.cysanex.dalrolia.profile.features.cellphone.ui.editcellphone.EditCellPhoneActivity
import br.com.cysanex.dalrolia.profile.features.registrationdata.ui.RegistrationDataActivity
import dalrolia.HeaderCellPhoneScreen
import dalrolia.NotPossibleChangeThisData
import dalrolia.SelectCellPhoneScreen
import dalrolia.getArgumentSerializable
import dalrolia.setOnBackPressedListener
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectCellPhoneActivity : Hilt_SelectCellPhoneActivity() {

    private val viewModel: SelectCellPhoneViewModel by viewModels()

    /**
     * Assigned only when BottomSheets composes, so a ShowNotPossibleChangeThisData result must not
     * arrive before the first composition, or reading it throws.
     */
    lateinit var notPossibleChangeThisDataSheetState: AnnecySheetState

    @Composable
    override fun ScreenHeader() {
        HeaderCellPhoneScreen { viewModel.dispatch(it) }
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes this content whenever the view model publishes a new uiState.
        val state = viewModel.uiState.collectAsState().value

        SelectCellPhoneScreen(
            state
        ) { action -> viewModel.dispatch(action) }
    }

    @Composable
    override fun BottomSheets() {
        // rememberSheetState keeps the same instance across recompositions, so reassigning the
        // field each time still points at the sheet on screen.
        notPossibleChangeThisDataSheetState = rememberSheetState()
        NotPossibleChangeThisData(notPossibleChangeThisDataSheetState) {
            notPossibleChangeThisDataSheetState.collapse()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        // System back goes through onBack, which opens registration data instead of simply popping
        // this screen.
        setOnBackPressedListener { onBack() }
        observe()
        observeGenericExceptions(viewModel.genericExceptionsFlow)

        // Errors from loading the registration data, passed in the "args" bundle
        val cardException = getArgumentSerializable(
            "args",
            ARG_CARD_REGISTRATION_DATA_LOADING_EXCEPTION,
            Exception::class.java
        )
        val accountException = getArgumentSerializable(
            "args",
            ARG_ACCOUNT_REGISTRATION_DATA_LOADING_EXCEPTION,
            Exception::class.java
        )
        // Both exceptions are passed through unchanged, leaving it to the view model to decide how
        // each registration data loading failure affects the screen.
        viewModel.dispatch(SelectCellPhoneAction.Init(cardException, accountException))
    }

    override fun onResume() {
        super.onResume()
        // Sent from onResume, so ScreenView is recorded every time the screen returns to the
        // foreground, not only on creation.
        viewModel.dispatchAnalyticsEvents(SelectCellPhoneAnalyticsEvent.ScreenView)
    }

    private fun observe() {
        lifecycleScope.launch {
            // Collection is tied to lifecycleScope and stops when the activity is destroyed.
            viewModel.screen.collect { result ->
                when (result) {
                    is SelectCellPhoneResult.Back -> onBack()
                    is SelectCellPhoneResult.ShowNotPossibleChangeThisData ->
                        notPossibleChangeThisDataSheetState.expand()
                    is SelectCellPhoneResult.EditCellPhone -> {
                        launchActivity(EditCellPhoneActivity())
                        // Finishing keeps this screen off the back stack after moving to the edit
                        // screen.
                        finish()
                    }
                }
            }
        }
    }

    private fun onBack() {
        launchActivity(RegistrationDataActivity())
        finish()
    }

    /**
     * These overrides only delegate to super and change no behaviour.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        /**
         * Keys looked up inside the "args" bundle in onCreate.
         */
        const val ARG_ACCOUNT_REGISTRATION_DATA_LOADING_EXCEPTION = "ARG_ACCOUNT_REGISTRATION_DATA_LOADING_EXCEPTION"
        const val ARG_CARD_REGISTRATION_DATA_LOADING_EXCEPTION = "ARG_CARD_REGISTRATION_DATA_LOADING_EXCEPTION"
    }
}
