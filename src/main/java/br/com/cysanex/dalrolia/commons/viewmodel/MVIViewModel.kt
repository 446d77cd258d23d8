/*
 * Base ViewModel exposing read-only flows: one-shot screen results and a state stream seeded by
 * the subclass.
 */
package br.com.cysanex.dalrolia.commons.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class MVIViewModel<ACTION, RESULT, STATE> : ViewModel() {
    /**
     * No replay, so only collectors active at emission time receive a result.
     */
    private val _screen = MutableSharedFlow<RESULT>()
    val screen: SharedFlow<RESULT> = _screen

    private val _uiState by lazy { MutableStateFlow<STATE>(this.getInitialState()) }
    val uiState: StateFlow<STATE> = _uiState

    /**
     * Called once, when uiState is initialized during construction.
     */
    abstract fun getInitialState(): STATE
}
