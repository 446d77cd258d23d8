/*
 * Handles the screen shown when creating a password fails. dispatch turns actions into a state
 * update, an SMS token request or analytics events. requestSmsToken passes the cpf and phone held
 * in the current state's smsTokenModel to the use case. It then collects the returned flow with a
 * collector built by reflection around this view model, and caches that collector's constructor
 * under a fixed key so the lookup runs once.
 */
package br.com.cysanex.dalrolia.authentication.features.password.viewmodel

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.authentication.features.password.mvi.CreatePasswordFailedAction
import br.com.cysanex.dalrolia.authentication.features.password.mvi.CreatePasswordFailedViewState
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.GetSmsTokenLoggedOutResponse
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.GetSmsTokenLoggedOutUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AnalyticsTracker
import dalrolia.PayloadLoader
import dalrolia.ReflectiveLoader2
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.lang.reflect.Constructor

class CreatePasswordFailedViewModel @Inject constructor(
    private val getSmsTokenLoggedOutUseCase: GetSmsTokenLoggedOutUseCase,
    private val analytics: AnalyticsTracker
) : BaseViewModel<CreatePasswordFailedViewState, CreatePasswordFailedAction, Unit>(analytics) {

    override val initialState: CreatePasswordFailedViewState
        get() = CreatePasswordFailedViewState()

    /**
     * Branches are tested in order and only the first match runs; an action matching none is
     * ignored.
     */
    override fun dispatch(action: CreatePasswordFailedAction) {
        when {
            // Builds the new state from the current one, passing action.model as the first
            // argument of copy.
            action is CreatePasswordFailedAction.UpdateState ->
                updateUiState(
                    uiState.value.copy(action.model)
                )

            // Action class resolved at runtime
            (PayloadLoader.loadClass(
                Color.rgb(0, 0, 0) + 16777479,
                100 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 40632).toChar()
            ) as Class<*>).isInstance(action) -> {
                // The returned Job is dropped, so nothing here cancels the request; it lives as
                // long as viewModelScope.
                requestSmsToken()
            }

            action is CreatePasswordFailedAction.TrackingScreen -> {
                trackScreen()
                // Null error fields become empty strings, so tracking always receives non-null
                // values.
                trackErrorEvent(
                    action.error ?: "",
                    action.errorDescription ?: ""
                )
            }
        }
    }

    /**
     * runCatching catches and discards any exception from the use case, the reflection or the
     * collection, so a failed request changes no state here.
     */
    private fun requestSmsToken(): Job = viewModelScope.launch {
        runCatching {
            val flow = getSmsTokenLoggedOutUseCase.execute(
                uiState.value.smsTokenModel.cpf,
                uiState.value.smsTokenModel.phone
            )

            // Collector is created reflectively and bound to this view model
            val collector = try {
                // Looks up the cached constructor; on a miss it resolves the class, takes its
                // constructor accepting this view model, and stores it.
                var constructor = ReflectiveLoader2.cache[-1827249746]
                if (constructor == null) {
                    constructor = (ReflectiveLoader2.loadClass(
                        306 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (TextUtils.getOffsetAfter("", 0) + 18696).toChar(),
                        ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 127
                    ) as Class<*>).getDeclaredConstructor(CreatePasswordFailedViewModel::class.java)
                    ReflectiveLoader2.cache[-1827249746] = constructor
                }
                (constructor as Constructor<*>).newInstance(this@CreatePasswordFailedViewModel)
            } catch (e: Throwable) {
                // newInstance wraps the constructor's own exception, so the cause is rethrown when
                // present; runCatching still catches it.
                throw e.cause ?: e
            }

            @Suppress("UNCHECKED_CAST")
            flow.collect(collector as FlowCollector<GetSmsTokenLoggedOutResponse>)
        }
    }

    private fun trackScreen() {
        analytics.trackScreen(SCREEN_NAME)
    }

    private fun trackErrorEvent(errorCode: String, errorMessage: String) {
        // The arguments are reordered: the message comes before the code here, the reverse of
        // trackErrorEvent's parameters.
        analytics.trackException(SCREEN_NAME, errorMessage, errorCode, EVENT_LABEL)
    }

    companion object {

        private const val EVENT_LABEL = "token_expirado"
        private const val SCREEN_NAME = "redefinir-senha/erro-criar-senha"
    }
}
