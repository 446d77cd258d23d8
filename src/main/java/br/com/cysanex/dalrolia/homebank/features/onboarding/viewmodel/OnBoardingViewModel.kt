/*
 * Drives the onboarding screen: the view sends OnBoardingAction values to dispatch, which updates
 * the page, last-page flag and nickname in the state, emits one-off OnBoardingResult events, sends
 * analytics and navigates to the multi-product home. The nickname is read from DataStorage when
 * the ViewModel is built and written back only on Retry, just before that navigation. A skip
 * counter in PreferencesStorage is raised by one on Begin and set straight to a fixed value on
 * Finish. Analytics screen names follow currentPage, so the page must be stored before it is
 * tracked.
 */
package br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingAction
import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingResult
import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingViewState
import dalrolia.AnalyticsTracker
import dalrolia.CurrentActiveOnBoardingPage
import dalrolia.DataStorage
import javax.inject.Inject
import dalrolia.PreferencesStorage
import dalrolia.Router

/**
 * ViewModel to handle the onboarding screen state and results.
 * It keeps the current page and nickname state and emits screen results,
 * allowing the view to respond to these changes.
 */
class OnBoardingViewModel @Inject constructor(
    private val encryptedStorage: DataStorage,
    private val customSharedPreferences: PreferencesStorage,
    private val router: Router,
    private val analytics: AnalyticsTracker,
) : BaseViewModel<OnBoardingViewState, OnBoardingAction, OnBoardingResult>(analytics) {

    /**
     * Loads the stored nickname as soon as the ViewModel is built, so the name field starts from
     * the saved value rather than the default state.
     */
    init {
        loadNickname()
    }

    /**
     * A getter, so each read builds a new default state and reads no field of this class.
     */
    override val initialState: OnBoardingViewState get() {
        return OnBoardingViewState()
    }

    override fun dispatch(action: OnBoardingAction) {
        when (action) {
            is OnBoardingAction.SetCurrentPage -> {
                // setPage runs first because trackCurrentPage reads currentPage from the state;
                // swapping them would track the previous page.
                setPage(action.currentPage)
                trackCurrentPage()
            }

            is OnBoardingAction.Begin -> {
                skipOnboarding()
            }

            is OnBoardingAction.Back -> {
                navigateToHome()
            }

            is OnBoardingAction.UpdateNickName -> {
                // Only the in-memory state changes here; nothing is stored until Retry.
                updateUiState(uiState.value.copy(nickName = action.nickname))
            }

            is OnBoardingAction.Retry -> {
                saveNicknameAndNavigate()
            }

            is OnBoardingAction.Skip -> {
                // Once Next has set isLastPage, Skip goes home whatever currentPage holds.
                if (uiState.value.isLastPage) {
                    navigateToHome()
                } else {
                    // Pages 1..3 step back one page; any other page leaves the onboarding
                    if (uiState.value.currentPage in 1..3) {
                        updateUiState(uiState.value.copy(currentPage = uiState.value.currentPage - 1))
                        // The page sent to the pager is read back from uiState after the update,
                        // e.g. Skip on page 2 stores page 1 and sends OnSetPager(1).
                        emitScreenResult(OnBoardingResult.OnSetPager(uiState.value.currentPage))
                    } else {
                        navigateToHome()
                    }
                }
            }

            is OnBoardingAction.Dismiss -> {
                emitScreenResult(OnBoardingResult.Joined)
                // Runs after Joined is emitted and labels the interaction with the page still held
                // in the state.
                trackSkipInteraction()
            }

            is OnBoardingAction.Finish -> {
                updateSkipCount()
            }

            is OnBoardingAction.Next -> {
                // Only the flag changes; currentPage keeps its value.
                updateUiState(uiState.value.copy(isLastPage = true))
                trackNameScreen()
            }

            is OnBoardingAction.Reset -> {
                trackCurrentPage()
            }
        }
    }

    /** Reads the user's stored nickname again (the onboarding's first page calls it). */
    fun fetchUser() {
        loadNickname()
    }

    /** The onboarding pages the edit page lists, in pager order. */
    fun listTermsDataSource(): Array<CurrentActiveOnBoardingPage> = CurrentActiveOnBoardingPage.values()

    private fun saveNicknameAndNavigate() {
        // Done is emitted before the nickname is saved and before navigation.
        emitScreenResult(OnBoardingResult.Done)
        encryptedStorage.saveData("NICKNAME_KEY", uiState.value.nickName)
        router.navigate(Routes.HomeMultiProduct, true)
    }

    private fun navigateToHome() {
        router.navigate(Routes.HomeMultiProduct, true)
    }

    private fun loadNickname() {
        val storedNickname = encryptedStorage.getData("NICKNAME_KEY")
        updateUiState(
            uiState.value.copy(nickName = storedNickname)
        )
    }

    private fun skipOnboarding() {
        // A missing key reads as 0, so the first Begin stores 1 and each later Begin adds one,
        // e.g. 1 becomes 2.
        val tries =
            customSharedPreferences.getInt("ONBOARDING_SKIP_COUNT", 0)
        customSharedPreferences.putInt("ONBOARDING_SKIP_COUNT", tries + 1)
        router.navigate(Routes.HomeMultiProduct, true)
    }

    private fun updateSkipCount() {
        // Overwrites the count with 2 whatever it held, e.g. 0 becomes 2 and 5 becomes 2.
        customSharedPreferences.putInt(
            "ONBOARDING_SKIP_COUNT",
            MAX_SKIP_ON_BOARDING_COUNT
        )
    }

    private fun setPage(page: Int) {
        updateUiState(uiState.value.copy(currentPage = page))
    }

    private fun trackCurrentPage() {
        // Pages outside 0..3 send no screen event.
        when (uiState.value.currentPage) {
            0 -> analytics.trackScreen("onboarding/um-app-completo")
            1 -> analytics.trackScreen("onboarding/edite-seu-perfil")
            2 -> analytics.trackScreen("onboarding/navegue-com-facilidade")
            3 -> analytics.trackScreen("onboarding/aproveite-os-atalhos")
        }
    }

    private fun trackNameScreen() {
        analytics.trackScreen("onboarding/defina-seu-nome")
    }

    private fun trackSkipInteraction() {
        // Unlike trackCurrentPage, any other page still sends the interaction, labelled n/a.
        val bsBanner = when (uiState.value.currentPage) {
            0 -> "onboarding/um-app-completo"
            1 -> "onboarding/edite-seu-perfil"
            2 -> "onboarding/navegue-com-facilidade"
            3 -> "onboarding/aproveite-os-atalhos"
            else -> "n/a"
        }
        analytics.trackInteraction(
            "bs_view",
            null,
            null,
            bsBanner,
            null,
            null,
            "exibiu",
            "pular_onboarding",
            null
        )
    }

    companion object {
        /**
         * Read only by updateSkipCount; the increment on Begin does not compare against it.
         */
        private const val MAX_SKIP_ON_BOARDING_COUNT = 2
    }
}
