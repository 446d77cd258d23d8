/*
 * Loads Pix keys as soon as the view model is created and writes each emitted list into the screen
 * state. The use case's flow is collected in viewModelScope, and each emission replaces the state
 * with a copy of the current uiState.
 */
package br.com.cysanex.dalrolia.pix.features.registerkey.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.PixKeys
import br.com.cysanex.dalrolia.pix.features.registerkey.mvi.RegisterKeyViewState
import javax.inject.Inject
import dalrolia.GetPixKeysUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class RegisterKeyViewModel @Inject constructor(
    private val getPixKeysUseCase: GetPixKeysUseCase
) : BaseViewModel<RegisterKeyViewState, Unit, Unit>() {

    override val initialState: RegisterKeyViewState get() {
        return RegisterKeyViewState()
    }

    /**
     * Fetching starts at construction, so the state fills without the screen calling fetchPixKeys.
     */
    init {
        fetchPixKeys()
    }

    fun fetchPixKeys(): Job = viewModelScope.launch {
        getPixKeysUseCase.execute()
            // Errors while loading the keys are ignored
            .catch { }
            .collect { pixKeys -> updatePixKeys(pixKeys) }
    }

    private fun updatePixKeys(pixKeys: List<PixKeys>) {
        val currentState = uiState.value
        // The copy is positional: keys first, false second, so reordering RegisterKeyViewState's
        // properties would silently change what is set.
        updateUiState(currentState.copy(pixKeys, false))
    }
}
