/*
 * Copies a key to the clipboard through the application context and shows success with a
 * short-lived state flag. A copy action sets the flag at once, then a coroutine in the view model
 * scope turns it off after 500 ms.
 */
package br.com.cysanex.dalrolia.pix.features.mykey.viewmodel

import android.content.Context

import androidx.lifecycle.viewModelScope

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.pix.features.mykey.mvi.MyKeyPixAction
import br.com.cysanex.dalrolia.pix.features.mykey.mvi.MyKeyPixViewState

import dalrolia.copyClipboard
import javax.inject.Inject

import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyKeyPixViewModel @Inject constructor(
    @ApplicationContext private val context: Context
): BaseViewModel<MyKeyPixViewState, MyKeyPixAction, Unit>() {

    /**
     * The flag starts off; the getter builds a fresh state on every read.
     */
    override val initialState: MyKeyPixViewState
        get() = MyKeyPixViewState(false)

    override fun dispatch(action: MyKeyPixAction){
        when(action){
            is MyKeyPixAction.DeleteKeyPix -> {

            }
            is MyKeyPixAction.CopyMyKeyPix -> {

                context.copyClipboard(action.text)
                // The copy starts from the current state, so any other fields keep their values.
                updateUiState(uiState.value.copy(copyKeyPixSuccess = true))

                // Clears the copy flag on the current state after a short delay
                viewModelScope.launch {
                    // The coroutine ends with the view model scope; if it is cancelled first, the
                    // flag stays true.
                    delay(500L)
                    updateUiState(uiState.value.copy(copyKeyPixSuccess = false))
                }
            }
        }
    }

}
