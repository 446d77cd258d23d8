/*
 * Keeps the UI state of a web view screen and sends its analytics events. Each action in dispatch
 * copies the current state with one change: the loading flag, an error mapped to an exception, or
 * the auth info serialized to JSON. Analytics events run in their own coroutine and do not touch
 * the state.
 */
package br.com.cysanex.dalrolia.commons.webview.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.commons.webview.analytics.WebViewAnalyticsEvent
import br.com.cysanex.dalrolia.commons.webview.mvi.WebViewAction
import br.com.cysanex.dalrolia.commons.webview.mvi.WebViewUiState
import br.com.cysanex.dalrolia.security.network.exceptions.MappedIoException
import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException
import dalrolia.AnalyticsTracker
import dalrolia.AuthInfoHolder
import dalrolia.orFalse
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.launch

class WebViewViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val authenticationInfo: AuthInfoHolder
) : BaseViewModel<WebViewUiState, WebViewAction, Unit>() {

    /**
     * The getter builds a new default WebViewUiState on every read, not one cached instance.
     */
    override val initialState: WebViewUiState get() {
        return WebViewUiState()
    }

    override fun dispatch(actionEvent: WebViewAction) {
        when (actionEvent) {
            is WebViewAction.OnError -> {
                // An error also clears the loading flag, so the UI stops showing progress once the
                // failure is known.
                updateUiState(
                    uiState.value.copy(isLoading = false, exception = mapError(actionEvent))
                )
            }
            is WebViewAction.IsLoading -> {
                updateUiState(
                    uiState.value.copy(isLoading = actionEvent.isLoading)
                )
            }

            is WebViewAction.Empty -> {
                // The holder's authInfo is read at dispatch time and serialized with a new Gson
                // instance, so each Empty action takes the latest auth data.
                updateUiState(
                    uiState.value.copy(authentication = Gson().toJson(authenticationInfo.authInfo))

                )
            }
        }
    }

    /**
     * Returns the launched Job, and events with an empty screenName are dropped without tracking.
     */
    fun dispatchAnalyticsEvent(event: WebViewAnalyticsEvent) = viewModelScope.launch {
        when (event) {
            is WebViewAnalyticsEvent.TrackScreen -> {
                if (event.screenName.isNotEmpty()) {
                    analytics.trackScreen(event.screenName)
                }
            }
            is WebViewAnalyticsEvent.TrackBackButton -> {
                if (event.screenName.isNotEmpty()) {
                    // A back press is recorded as an interaction with fixed labels under the
                    // current screen name.
                    analytics.trackInteraction(
                        event.screenName,
                        "clicou_btn",
                        "fechar"
                    )
                }
            }
        }
    }

    // Maps the WebView error description to a network exception for the UI state
    private fun mapError(e: WebViewAction.OnError): Exception {
        // A description containing ERR_INTERNET_DISCONNECTED, such as
        // "net::ERR_INTERNET_DISCONNECTED", gives NoNetworkException, and any other text, such as
        // a timeout message, gives MappedIoException.
        return if (e.exceptionDescription.contains(NETWORK_ERROR_DESCRIPTION).orFalse()) {
            NoNetworkException()
        } else {
            MappedIoException()
        }
    }

    private companion object {
        const val NETWORK_ERROR_DESCRIPTION = "ERR_INTERNET_DISCONNECTED"
    }

}
