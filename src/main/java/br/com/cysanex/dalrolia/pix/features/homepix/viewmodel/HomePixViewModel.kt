/*
 * Drives the Pix home screen's state through an MVI view model. On creation it tracks the screen,
 * builds the send and receive shortcut groups and starts collecting Pix keys from the use case.
 * Every action goes through dispatch, which either updates the view state (loading, error, keys,
 * page index), sends an analytics event, reads or writes a preference, or emits a one-off screen
 * result. A boolean preference in PreferencesStorage decides which result the load action emits,
 * and the refresh action writes false to it.
 */
package br.com.cysanex.dalrolia.pix.features.homepix.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.HomePixType
import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.PixKeys
import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.ServiceData
import br.com.cysanex.dalrolia.pix.features.homepix.mvi.HomePixAction
import br.com.cysanex.dalrolia.pix.features.homepix.mvi.HomePixResult
import br.com.cysanex.dalrolia.pix.features.homepix.mvi.HomePixViewState
import dalrolia.R
import dalrolia.HomePixAnalytics
import javax.inject.Inject
import dalrolia.GetPixKeysUseCase
import dalrolia.PreferencesStorage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class HomePixViewModel @Inject constructor(
    private val customSharedPreferences: PreferencesStorage,
    private val homePixAnalytics: HomePixAnalytics,
    private val useCase: GetPixKeysUseCase,
) : BaseViewModel<HomePixViewState, HomePixAction, HomePixResult>() {

    /**
     * Order here is analytics first, then the shortcut groups, then the key fetch; both dispatched
     * actions launch work in viewModelScope.
     */
    init {
        homePixAnalytics.trackScreen(SCREEN_NAME)
        dispatch(HomePixAction.ShareAction)
        dispatch(HomePixAction.BackAction)
    }
    /**
     * The getter builds a new default state on each read.
     */
    override val initialState: HomePixViewState
        get() = HomePixViewState()

    override fun dispatch(action: HomePixAction) {
        when (action) {
            is HomePixAction.ShareAction -> getUserShortCuts()
            is HomePixAction.BackAction -> fetchPixKey()
            is HomePixAction.ShowError -> updateUiState(uiState.value.copy(isLoading = false, isError = action.showError))
            is HomePixAction.LoadAction -> checkFirstAccess()
            is HomePixAction.RefreshAction -> saveFirstAccess(false)
            is HomePixAction.ExpandHelpItemAction -> { homePixAnalytics.trackExpandHelpItem(action.isSelected, action.accordionTitle, action.screen.orEmpty()) }
            is HomePixAction.DismissAction -> nextPage()
            is HomePixAction.OpenHelpAction -> togglePage()
        }
    }

    /**
     * Each call raises currentPage by one with no upper bound here, so 0 becomes 1.
     */
    private fun togglePage() {
        updateUiState(uiState.value.copy(currentPage = uiState.value.currentPage + 1))
    }

    /**
     * Each call lowers currentPage by one with no lower bound here, so 0 becomes -1.
     */
    private fun nextPage() {
        updateUiState(uiState.value.copy(currentPage = uiState.value.currentPage - 1))
    }

    private fun saveFirstAccess(value: Boolean) {
        customSharedPreferences.putBoolean(FIRST_ACCESS, value)
    }

    /**
     * The default of true applies when the key is absent, so NavigateResult is emitted until
     * RefreshAction stores false.
     */
    private fun checkFirstAccess() {
        if(customSharedPreferences.getBoolean(FIRST_ACCESS, true)) {
            emitScreenResult(HomePixResult.NavigateResult)
        } else{
            emitScreenResult(HomePixResult.ShowResult)
        }
    }

    /**
     * Each emitted list replaces the keys in state. If the flow fails, catch dispatches
     * ShowError(true), which also clears loading.
     */
    private fun fetchPixKey() {
        viewModelScope.launch {
            useCase.execute()
                .catch { e ->
                    dispatch(HomePixAction.ShowError(true))
                    // The error message is only printed to standard output.
                    println(e.message)
                }
                .collect { pixKeys ->
                    getKeys(pixKeys)
                }
        }
    }

    /**
     * hasPixKeys is true when there are at least PIX_KEY_SIZE keys: an empty list gives false and
     * one key gives true.
     */
    private fun getKeys(pixKeys: List<PixKeys>) {
        updateUiState(uiState.value.copy(isLoading = false, pixKeys = pixKeys, hasPixKeys = pixKeys.size >= PIX_KEY_SIZE))
    }

    /**
     * first() takes the send group and last() the receive group, relying on the order built in
     * getServiceDataList.
     */
    private fun getUserShortCuts(): Job = viewModelScope.launch {
        val serviceDataList = getServiceDataList()
        updateUiState(uiState.value.copy(serviceDataPayment = serviceDataList.first(), serviceDataReceiver = serviceDataList.last()))
    }

    private fun getServiceDataList(): List<ServiceData> {
        val sendService = ServiceData(
            title = R.string.pix_send,
            serviceDataList = listOf(
                HomePixType.TRANSFERIR,
                HomePixType.LERQRCODE,
                HomePixType.PIXCOPIAECOLAPAGAMENTO,
                HomePixType.AGENCIAECONTA
            )
        )
        val receiveService = ServiceData(
            title = R.string.pix_receive,
            serviceDataList = listOf(
                HomePixType.GERARQRCODE,
                HomePixType.PIXCOPIAECOLARECEBIMENTO
            )
        )
        return listOf(sendService, receiveService)
    }
    /**
     * FIRST_ACCESS is the preference key read and written by the first-access checks.
     */
    private companion object {
        private const val PIX_KEY_SIZE = 1
        const val SCREEN_NAME = "conta-digital/pix"
        const val FIRST_ACCESS = "first_access"
    }
}
