/*
 * Hosts the e-mail selection screen. On creation it reads two optional loading exceptions from the
 * launch arguments, sends them to the view model as an Init action and starts collecting the view
 * model's screen results. Each result becomes either navigation or the expansion of a bottom
 * sheet. The header, content and sheet are drawn from view-model state, and every user intent goes
 * back through dispatch. The routeProfile flag from the arguments is copied into every outgoing
 * bundle.
 */
package br.com.cysanex.dalrolia.profile.features.email.ui.selectemail

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.profile.features.email.analytics.selectemail.SelectEmailAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail.SelectEmailAction
import br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail.SelectEmailResult
import br.com.cysanex.dalrolia.profile.features.email.ui.editemail.EditEmailActivity
import br.com.cysanex.dalrolia.profile.features.email.viewmodel.SelectEmailViewModel
import br.com.cysanex.dalrolia.profile.features.registrationdata.ui.RegistrationDataActivity
import dalrolia.getArgumentSerializable
import dalrolia.setOnBackPressedListener
import dalrolia.NotPossibleChangeThisData
import dalrolia.HeaderSelectEmailScreen
import dalrolia.SelectEmailScreen
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectEmailActivity : Hilt_SelectEmailActivity() {

    private val viewModel: SelectEmailViewModel by viewModels()

    /**
     * Stays true when the intent has no ARGS bundle. If ARGS exists but lacks ROUTE_PROFILE,
     * observeLoadingState sets it to false, because Bundle.getBoolean returns false for a missing
     * key.
     */
    private var routeProfile: Boolean = true
    /**
     * Assigned only when BottomSheets composes. The LoadingResult branch of observe reads it, so
     * it must already be set when such a result is collected.
     */
    lateinit var notPossibleChangeThisDataSheetState: AnnecySheetState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setBlockRecordScreen()
        setOnBackPressedListener { onBack() }
        observe()
        observeGenericExceptions(viewModel.genericExceptionsFlow)

        // Both exceptions are read from the same ARGS bundle that observeLoadingState later reads
        // ROUTE_PROFILE from.
        viewModel.dispatch(SelectEmailAction.Init(
            getArgumentSerializable(ARGS, ARG_CARD_REGISTRATION_DATA_LOADING_EXCEPTION, Exception::class.java),
            getArgumentSerializable(ARGS, ARG_ACCOUNT_REGISTRATION_DATA_LOADING_EXCEPTION, Exception::class.java)
        ))
        // routeProfile is set only here, after observe has already started collecting. The bundles
        // built by onBack and by the error branch read whatever value it holds at that moment.
        observeLoadingState()
    }

    // Reads the ROUTE_PROFILE flag from the launch arguments, if present.
    private fun observeLoadingState() {
        intent.getBundleExtra(ARGS)?.let {
            routeProfile = it.getBoolean(ROUTE_PROFILE)
        }
    }

    private fun onBack() {
        // Passes the current routeProfile on to RegistrationDataActivity, then calls finish so
        // this activity is closed rather than left behind it.
        val bundle = bundleOf(Pair(ROUTE_PROFILE, routeProfile))
        launchActivity(RegistrationDataActivity(), bundle = bundle)
        finish()
    }

    private fun observe() {
        lifecycleScope.launch {
            // A ValidResult returns to registration data exactly as onBack does. A LoadingResult
            // expands the not-possible-change sheet. An ErrorResult opens EditEmailActivity with
            // the same routeProfile bundle and finishes.
            viewModel.screen.collect { result ->
                when (result) {
                    is SelectEmailResult.ValidResult -> {
                        onBack()
                    }
                    is SelectEmailResult.LoadingResult -> {
                        notPossibleChangeThisDataSheetState.expand()
                    }
                    is SelectEmailResult.ErrorResult -> {
                        val bundle = bundleOf(Pair(ROUTE_PROFILE, routeProfile))
                        launchActivity(EditEmailActivity(), bundle = bundle)
                        finish()
                    }
                }
            }
        }
    }

    @Composable
    override fun ScreenHeader() {
        HeaderSelectEmailScreen { intent -> viewModel.dispatch(intent) }
    }

    @Composable
    override fun ScreenContent() {
        val state = viewModel.uiState.collectAsState()
        SelectEmailScreen(state.value) { intent -> viewModel.dispatch(intent) }
    }

    @Composable
    override fun BottomSheets() {
        // rememberSheetState keeps one state across recompositions, and the field is reassigned to
        // it on each recomposition.
        notPossibleChangeThisDataSheetState = rememberSheetState()
        NotPossibleChangeThisData(notPossibleChangeThisDataSheetState) {
            notPossibleChangeThisDataSheetState.collapse()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the Other event can be sent several times per
        // instance.
        viewModel.dispatchAnalyticsEvents(SelectEmailAnalyticsEvent.Other)

    }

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
         * Key used for the flag both when reading the launch arguments and in the bundles sent to
         * RegistrationDataActivity and EditEmailActivity.
         */
        const val ROUTE_PROFILE = "ROUTE_PROFILE"

        private const val ARGS = "args"
        const val ARG_CARD_REGISTRATION_DATA_LOADING_EXCEPTION =
            "ARG_CARD_REGISTRATION_DATA_LOADING_EXCEPTION"
        const val ARG_ACCOUNT_REGISTRATION_DATA_LOADING_EXCEPTION =
            "ARG_ACCOUNT_REGISTRATION_DATA_LOADING_EXCEPTION"
    }
}
