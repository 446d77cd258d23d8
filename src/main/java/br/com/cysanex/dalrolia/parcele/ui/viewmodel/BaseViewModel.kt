package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Base of the parcele screens: the screen sends EVENTs, renders [uiState] and collects one-time
 * EFFECTs (navigation) from [effect].
 */
abstract class BaseViewModel<STATE, EVENT, EFFECT> : ViewModel() {

    abstract fun getInitialState(): STATE

    abstract fun handleEvent(event: EVENT)

    // Lazy, so the subclass is fully built before its initial state is read.
    private val _uiState by lazy { MutableStateFlow(getInitialState()) }
    val uiState: StateFlow<STATE> get() = _uiState

    val currentState: STATE get() = _uiState.value

    // Buffered, so an effect set before the screen collects is delivered once it does.
    private val _effect = Channel<EFFECT>(Channel.BUFFERED)
    val effect: Flow<EFFECT> = _effect.receiveAsFlow()

    fun sendEvent(event: EVENT) {
        handleEvent(event)
    }

    // The current state is both the receiver and the argument: { copy(x = 1) } and { it.copy(x = 1) }.
    protected fun updateUiState(reducer: STATE.(STATE) -> STATE) {
        _uiState.update { it.reducer(it) }
    }

    protected fun setEffect(builder: () -> EFFECT) {
        val effectValue = builder()
        viewModelScope.launch { _effect.send(effectValue) }
    }
}
