/*
 * Shows the app terms screen and turns the view model's one-off results into navigation. Compose
 * draws ScreenHeader, ScreenContent and BottomSheets from the view model's uiState, and user
 * actions go back to it through dispatch. ScreenContent starts a collector on viewModel.screen.
 * Each result then opens a web view of one terms document, expands the account-exclusion
 * confirmation sheet, or moves on to account exclusion. The sheet state is created while
 * BottomSheets composes, so it must exist before a result that expands it arrives.
 */
package br.com.cysanex.dalrolia.profile.features.terms.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.ui.ExcludeAccountHomeActivity
import br.com.cysanex.dalrolia.profile.features.terms.analytics.TermsAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.terms.mvi.AppTermsResult
import br.com.cysanex.dalrolia.profile.features.terms.viewmodel.AppTermsViewModel
import dalrolia.AppTermsBottomSheets
import dalrolia.AppConfig
import dalrolia.R
import dalrolia.AppTermsHeader
import dalrolia.AppTermsScreen
import dalrolia.setOnBackPressedListener
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppTermsActivity : Hilt_AppTermsActivity() {

    /**
     * Assigned on each composition of BottomSheets; reading it before the first one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var excludeAccountConfirmationBottomSheetState: AnnecySheetState

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel: AppTermsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back and the header's back action share onBackToProfileInfo, which only finishes
        // the activity.
        setOnBackPressedListener {
            onBackToProfileInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first start and each return from a web view.
        viewModel.dispatchAnalyticsEvents(TermsAnalyticsEvent.TermsRejected)
    }

    @Composable
    override fun ScreenHeader() {
        AppTermsHeader {
            onBackToProfileInfo()
        }
    }

    private fun onBackToProfileInfo() {
        finish()
    }

    @Composable
    override fun ScreenContent() {
        // Reading the collected value here makes the screen recompose whenever uiState emits.
        val data = viewModel.uiState.collectAsState().value

        AppTermsScreen(
            uiState = data,
            onUiAction = { action ->
                viewModel.dispatch(action)
            }
        )

        // Start collecting screen events only once, not on every recomposition
        LaunchedEffect(Unit) {
            observe()
        }
    }

    @Composable
    override fun BottomSheets() {
        excludeAccountConfirmationBottomSheetState = rememberSheetState()

        AppTermsBottomSheets.ExcludeAccountConfirmationBottomSheet(
            excludeAccountConfirmationBottomSheetState,
            { goToExcludeAccount() },
            { excludeAccountConfirmationBottomSheetState.collapse() },
            { excludeAccountConfirmationBottomSheetState.collapse() }
        )
    }

    /**
     * Collects in lifecycleScope, so collection is not cancelled with the LaunchedEffect and runs
     * until the activity is destroyed.
     */
    private fun observe() =
        lifecycleScope.launch {
            viewModel.screen.collect { screenResult ->
                when (screenResult) {
                    is AppTermsResult.AcceptedResult -> openExcludeAccountBottomSheet()
                    is AppTermsResult.RejectedResult -> goToAPAGTerms()
                    is AppTermsResult.DocumentResult -> goToAppUseTerms()
                    is AppTermsResult.LoadedResult -> goToAccountTerms()
                }
            }
        }

    private fun goToAppUseTerms() {
        val data = viewModel.uiState.value

        // If the URL in the current state is null, nothing opens. The account and APAG handlers
        // below behave the same way.
        data.appUseTermsUrl?.let { url ->
            router.navigateToWebView(
                title = getString(R.string.information_terms_app_terms_title),
                url = url,
                screenName = "perfil/informacoes/termos-de-uso/termos-do-aplicativo"
            )
        }
    }

    private fun openExcludeAccountBottomSheet() {
        viewModel.dispatchAnalyticsEvents(TermsAnalyticsEvent.TermsViewed)
        excludeAccountConfirmationBottomSheetState.expand()
    }

    private fun goToAccountTerms() {
        val data = viewModel.uiState.value

        data.accountTermsUrl?.let { url ->
            router.navigateToWebView(
                title = getString(R.string.information_terms_account_terms_title),
                url = url,
                screenName = "perfil/informacoes/termos-de-uso/termos-da-conta"
            )
        }
    }

    private fun goToAPAGTerms() {
        val data = viewModel.uiState.value

        data.apagTermsUrl?.let { url ->
            router.navigateToWebView(
                title = getString(R.string.information_terms_apag_title),
                url = url,
                screenName = "perfil/informacoes/termos-de-uso/termos-da-apag"
            )
        }
    }

    private fun goToExcludeAccount() {
        // Finishing right after the launch takes the terms screen off the back stack, so pressing
        // back from account exclusion does not return here.
        launchActivity(ExcludeAccountHomeActivity())
        finish()
    }
}
