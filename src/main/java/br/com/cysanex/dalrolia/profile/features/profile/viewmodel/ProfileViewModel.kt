/*
 * Turns profile-screen actions into navigation results, UI state updates and analytics calls.
 * dispatch routes each ProfileAction to one handler; most handlers just emit a ProfileResult
 * inside viewModelScope. Submit derives account flags from UserInfoHolder, and Logout loads card
 * opt-ins before emitting a result. State lives in BaseViewModel through uiState and
 * updateUiState, starting from initialState.
 */
package br.com.cysanex.dalrolia.profile.features.profile.viewmodel

import androidx.lifecycle.viewModelScope

import br.com.cysanex.dalrolia.commons.features.logout.domain.LogoutUseCase
import br.com.cysanex.dalrolia.commons.features.user.username.domain.GetUsernameUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.cardsettings.domain.GetCardSettingsOptInsUseCase
import br.com.cysanex.dalrolia.profile.features.profile.analytics.ProfileAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction
import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileResult
import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileViewState

import javax.inject.Inject
import dalrolia.AnalyticsTracker
import dalrolia.UserInfoHolder

import kotlinx.coroutines.launch

internal class ProfileViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val getUsernameUseCase: GetUsernameUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val userInfo: UserInfoHolder,
    private val getCardSettingsOptInsUseCase: GetCardSettingsOptInsUseCase
) : BaseViewModel<ProfileViewState, ProfileAction, ProfileResult>(analytics) {

    /**
     * The getter builds a fresh default ProfileViewState on every read.
     */
    override val initialState: ProfileViewState
        get() = ProfileViewState()

    /**
     * Each action type maps to exactly one handler. An action type not listed here is ignored.
     */
    override fun dispatch(action: ProfileAction) {
        if (action is ProfileAction.Load) onClickConfigureApp()
        else if (action is ProfileAction.Reload) onClickInformation()
        else if (action is ProfileAction.Submit) updateUserInfoState()
        else if (action is ProfileAction.Edit) emitScreenResult(
            ProfileResult.OnShowChangeNicknameScreen
        )
        else if (action is ProfileAction.Join) onBackButtonClick()
        else if (action is ProfileAction.Confirm) onClickUserData()
        else if (action is ProfileAction.Cancel) logoutUseCase.execute()
        else if (action is ProfileAction.Click) {
            // The confirmation result is emitted before the analytics call. Cancel, by contrast,
            // runs logoutUseCase directly with no confirmation step.
            emitScreenResult(ProfileResult.OnShowLogoutConfirmation)
            trackLogoutEvent()
        } else if (action is ProfileAction.Logout) onClickConfigureCard()
    }

    /**
     * Only the Open event is tracked; any other ProfileAnalyticsEvent is ignored.
     */
    fun dispatchAnalyticsEvents(event: ProfileAnalyticsEvent) {
        if (event == ProfileAnalyticsEvent.Open) {
            analytics.trackScreen("perfil")
        }
    }

    /**
     * These launch helpers run in viewModelScope, so pending emissions are cancelled when the
     * ViewModel is cleared.
     */
    private fun onBackButtonClick() = viewModelScope.launch {
        emitScreenResult(ProfileResult.OnBack)
    }

    private fun onClickUserData() = viewModelScope.launch {
        emitScreenResult(ProfileResult.OnShowRegistrationDataScreen)
    }

    private fun onClickConfigureApp() = viewModelScope.launch {
        emitScreenResult(ProfileResult.OnShowAppSettingsScreen)
    }

    /**
     * On failure, handleGenericExceptions receives a callback that dispatches Logout, which routes
     * back to this same method.
     */
    private fun onClickConfigureCard() = viewModelScope.launch {
        try {
            // isLoading is set before the request. The finally block clears it on success, on
            // exception and on coroutine cancellation.
            updateUiState(uiState.value.copy(isLoading = true))

            // When userInfo is null or a field is missing, the use case receives an empty string
            // rather than null.
            userInfo.userInfo?.cardAccountNumber.orEmpty()
                .let { accountId ->
                    userInfo.userInfo?.selectedCreditCardId.orEmpty().let { creditCardId ->
                        getCardSettingsOptInsUseCase.execute(
                            accountId, creditCardId
                        ).collect { response ->
                            emitScreenResult(
                                result = ProfileResult.OnShowCardSettingsScreen(
                                    isAutomaticLimitIncrease = response.isAutomaticLimitIncrease,
                                    isAcceptEmailReceipt = response.isAcceptEmailReceipt
                                )
                            )
                        }
                    }
                }
        } catch (e: Exception) {
            handleGenericExceptions(e) { dispatch(action = ProfileAction.Logout) }
        } finally {
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    private fun onClickInformation() = viewModelScope.launch {
        emitScreenResult(ProfileResult.OnShowProfileInfoScreen)
    }

    /**
     * Runs synchronously, outside any coroutine. For example, cardAccountNumber "123" with
     * digitalAccountNumber null gives hasCardSelected true, hasAccount false and hasAccountAndCard
     * false.
     */
    private fun updateUserInfoState() {
        val username = getUsernameUseCase.execute()
        val user = userInfo.userInfo
        val cardAccountNumber = user?.cardAccountNumber
        val digitalAccountNumber = user?.digitalAccountNumber
        // Both null and "" count as having no account.
        val hasCardAccount = cardAccountNumber.isNullOrEmpty().not()
        val hasDigitalAccount = digitalAccountNumber.isNullOrEmpty().not()
        val hasEnrolledCard = hasCardAccount && hasDigitalAccount
        updateUiState(
            uiState.value.copy(
                username = username,
                hasCardSelected = hasCardAccount,
                hasAccount = hasDigitalAccount,
                hasAccountAndCard = hasEnrolledCard
            )
        )
    }

    /**
     * Sends a non-interaction event for the profile screen when the logout confirmation is shown.
     */
    private fun trackLogoutEvent() {
        analytics.trackNonInteraction(
            "perfil",
            "abriu_bs",
            "sair_do_aplicativo"
        )
    }
}
