/*
 * Hosts the profile screen: it draws the header, content and a logout confirmation sheet from
 * ProfileViewModel state, sends every UI event to the view model as an action, and reacts to
 * results from the view model's screen flow by opening other activities, expanding the sheet or
 * finishing. onCreate wires back handling, error observation and the result collector, while
 * onResume asks for fresh data each time the screen becomes visible. The composable overrides
 * assign the lateinit state properties, so BottomSheets must have composed before a logout
 * confirmation result is handled.
 */
package br.com.cysanex.dalrolia.profile.features.profile.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.profile.features.appsettings.ui.AppSettingsActivity
import br.com.cysanex.dalrolia.profile.features.cardsettings.ui.CardSettingsActivity
import br.com.cysanex.dalrolia.profile.features.changenickname.ui.ChangeNicknameActivity
import br.com.cysanex.dalrolia.profile.features.information.ui.ProfileInfoActivity
import br.com.cysanex.dalrolia.profile.features.profile.analytics.ProfileAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction
import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileResult
import br.com.cysanex.dalrolia.profile.features.profile.viewmodel.ProfileViewModel
import br.com.cysanex.dalrolia.profile.features.registrationdata.ui.RegistrationDataActivity
import dalrolia.LogoutConfirmationBottomSheetDialog
import dalrolia.ProfileHeader
import dalrolia.ProfileScreen
import dalrolia.StringResources.ProfileStrings
import dalrolia.setOnBackPressedListener
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileActivity :
    Hilt_ProfileActivity() {
    /**
     * Created lazily through viewModels, so it is scoped to this activity and outlives
     * configuration changes.
     */
    private val viewModel by viewModels<ProfileViewModel>()
    /**
     * Reassigned on every composition of ScreenContent with the same remembered instance, then
     * passed to ProfileScreen.
     */
    lateinit var loadingState: LoadingState
    lateinit var logoutConfirmationBottomSheetState: AnnecySheetState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // System back and the OnBack result both go through onBack, so they behave the same way.
        setOnBackPressedListener {
            onBack()
        }

        // Both error screens get Routes.Profile as their navigation route, and each gets its own
        // button label from the profile strings.
        observeGenericExceptions(
            sharedFlow = viewModel.genericExceptionsFlow,
            genericErrorScreenModel = GenericErrorScreenModel(
                primaryButtonLabel = getString(
                    ProfileStrings.profile_user_generic_error_button_label,
                ),
                navigationRoute = Routes.Profile,
            ),
            networkErrorScreenModel = NetworkErrorScreenModel(
                primaryButtonLabel = getString(
                    ProfileStrings.profile_user_network_error_button_label,
                ),
                navigationRoute = Routes.Profile,
            ),
        )

        observe()
    }

    override fun onResume() {
        super.onResume()
        // Submit and the Open event fire on every resume, not only on the first start, so
        // returning from any child activity launched below sends them again.
        viewModel.dispatch(ProfileAction.Submit)
        viewModel.dispatchAnalyticsEvents(ProfileAnalyticsEvent.Open)
    }

    @Composable
    override fun ScreenHeader() {
        ProfileHeader { action ->
            viewModel.dispatch(action)
        }
    }

    @Composable
    override fun ScreenContent() {
        loadingState = rememberLoadingState()

        // collectAsState recomposes ProfileScreen whenever uiState emits a new value.
        val uiState by viewModel.uiState.collectAsState()

        ProfileScreen(
            uiState = uiState,
            loadingState = loadingState,
            onUiEvent = { action ->
                viewModel.dispatch(action)
            },
        )
    }

    @Composable
    override fun BottomSheets() {
        logoutConfirmationBottomSheetState = rememberSheetState()
        // Only the primary button dispatches an action, Cancel; the close and secondary callbacks
        // do nothing.
        LogoutConfirmationBottomSheetDialog(
            onCloseClick = {},
            onPrimaryButtonClick = { viewModel.dispatch(ProfileAction.Cancel) },
            onSecondaryButtonClick = {},
            sheetState = logoutConfirmationBottomSheetState,
        )
    }

    /**
     * The collector is bound to lifecycleScope, so it stops when the activity is destroyed;
     * results not matched below reach the else branch and are ignored.
     */
    private fun observe(): Job =
        lifecycleScope.launch {
            viewModel.screen.collect { result ->
                when (result) {
                    is ProfileResult.OnBack -> {
                        onBack()
                    }

                    is ProfileResult.OnShowRegistrationDataScreen -> {
                        launchActivity(RegistrationDataActivity())
                    }

                    is ProfileResult.OnShowAppSettingsScreen -> {
                        launchActivity(AppSettingsActivity())
                    }

                    is ProfileResult.OnShowCardSettingsScreen -> {
                        onShowCardSettingsScreen(
                            result.isAutomaticLimitIncrease,
                            result.isAcceptEmailReceipt,
                        )
                    }

                    is ProfileResult.OnShowProfileInfoScreen -> {
                        launchActivity(ProfileInfoActivity())
                    }

                    is ProfileResult.OnShowLogoutConfirmation -> {
                        // This reads the lateinit sheet state, which exists only after
                        // BottomSheets has composed.
                        logoutConfirmationBottomSheetState.expand()
                    }

                    is ProfileResult.OnShowChangeNicknameScreen -> {
                        launchActivity(ChangeNicknameActivity())
                    }

                    else -> {}
                }
            }
        }

    /**
     * The two flags are passed as Boolean extras under string keys, so CardSettingsActivity has to
     * read these exact keys.
     */
    private fun onShowCardSettingsScreen(
        isAutomaticLimitIncrease: Boolean,
        isAcceptEmailReceipt: Boolean,
    ) {
        val bundle = bundleOf(
            "ARG_IS_AUTOMATIC_LIMIT_INCREASE" to isAutomaticLimitIncrease,
            "ARG_IS_ACCEPT_EMAIL_RECEIPT" to isAcceptEmailReceipt,
        )
        launchActivity(CardSettingsActivity(), bundle = bundle)
    }

    private fun onBack() {
        // Finishing returns to whatever sits below this activity in the task.
        finish()
    }
}
