/*
 * Loads the key list with its claims when the view model is created and shows it through a view
 * state. User actions either emit navigation results or patch flags on that state. fetchPixKey
 * collects the source's flow, and each emitted list replaces pixKeys, ends loading and recomputes
 * the key-count flag. A flow error is sent back through dispatch as ShowError, so errors and user
 * actions share one update path.
 */
package br.com.cysanex.dalrolia.pix.features.mykeysmenu.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.KeyWithClaims
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.mvi.MyKeyAction
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.mvi.MyKeyResult
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.mvi.MyKeyViewState
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.KeyWithClaimsSource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MyKeysViewModel @Inject constructor(
    private val getKeysWithClaimsUseCase: KeyWithClaimsSource,
    analyticsTracker: AnalyticsTracker
) : BaseViewModel<MyKeyViewState, MyKeyAction, MyKeyResult>() {

    override val initialState: MyKeyViewState get() {
        return MyKeyViewState()
    }

    init {
        fetchPixKey()
        analyticsTracker.trackScreen(SCREEN_NAME)
    }

    /**
     * Each action runs in its own coroutine on viewModelScope, so it is cancelled when the view
     * model is cleared.
     */
    override fun dispatch(action: MyKeyAction) {
        viewModelScope.launch {
            when (action) {
                is MyKeyAction.GoToStepMyKey -> {
                    emitScreenResult(MyKeyResult.NavigateTo(action.data))
                }
                is MyKeyAction.GoToStepRegisterKey -> {
                    emitScreenResult(MyKeyResult.NavigateTo(action.data))
                }
                is MyKeyAction.ShowInfoHasMoreThan5RegisteredKeys -> {
                    uiState.value.copy(
                        hasMoreThan5Keys = action.showInfo
                    ).run { updateUiState(this) }
                }
                is MyKeyAction.ShowError -> {
                    // Loading is cleared along with the error so the screen does not stay on a
                    // spinner after a failure.
                    uiState.value.copy(
                        isLoading = false,
                        isError = action.showError
                    ).run { updateUiState(this) }
                }
                else -> {
                // Do nothing
            }
            }
        }
    }

    private fun fetchPixKey() {
        viewModelScope.launch {
            getKeysWithClaimsUseCase.execute()
                .catch {
                    // catch only handles failures from the upstream flow, not exceptions thrown
                    // while collecting.
                    dispatch(MyKeyAction.ShowError(true))
                }
                .collect {
                    getKeysWithClaims(it)
                }
        }
    }

    /**
     * The flag uses >= so exactly 5 keys sets hasMoreThan5Keys to true, while 4 keys sets it to
     * false.
     */
    private fun getKeysWithClaims(keys: List<KeyWithClaims>) {
        uiState.value.copy(
            pixKeys = keys,
            isLoading = false,
            hasMoreThan5Keys = keys.size >= PIX_KEY_SIZE
        ).run { updateUiState(this) }
    }

    companion object {
        const val SCREEN_NAME = "conta-digital/pix/minhas-chaves-pix"
        private const val PIX_KEY_SIZE = 5
    }
}
