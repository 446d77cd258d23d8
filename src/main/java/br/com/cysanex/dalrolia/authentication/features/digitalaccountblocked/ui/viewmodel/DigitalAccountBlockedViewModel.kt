/*
 * Turns view actions into either a refresh of the blocked-account notification text or a logout.
 * dispatch tests the action against two classes resolved at runtime, and the matching branch runs
 * refreshNotification or the logout use case. refreshNotification reads the status kept by the
 * injected holder and pushes a copied state through updateUiState.
 */
package br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui.viewmodel

import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.mvi.DigitalAccountBlockedAction
import br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.mvi.DigitalAccountBlockedViewState
import br.com.cysanex.dalrolia.commons.features.logout.domain.LogoutUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.ClassLookup
import dalrolia.DigitalAccountStatusHolder
import javax.inject.Inject

class DigitalAccountBlockedViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val digitalAccountStatusInfo: DigitalAccountStatusHolder
) : BaseViewModel<DigitalAccountBlockedViewState, DigitalAccountBlockedAction, Unit>() {
    /**
     * The getter builds a fresh default state on every read rather than caching one.
     */
    override val initialState: DigitalAccountBlockedViewState get() = DigitalAccountBlockedViewState()

    /**
     * Branches are tested in order and the first match wins; an action matching neither is
     * ignored, while a lookup result that is not a Class makes the cast throw.
     */
    override fun dispatch(action: DigitalAccountBlockedAction) {
        // The action types are resolved at runtime through ClassLookup
        when {
            (ClassLookup.lookup(
                114 - KeyEvent.getModifierMetaStateMask().toByte(),
                TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }.toChar()
            ) as Class<*>).isInstance(action) -> refreshNotification()
            (ClassLookup.lookup(
                113 - (ViewConfiguration.getTapTimeout() shr 16),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 115,
                Gravity.getAbsoluteGravity(0, 0).toChar()
            ) as Class<*>).isInstance(action) -> logoutUseCase.execute()
        }
    }

    private fun refreshNotification() {
        val infoResponse = digitalAccountStatusInfo.digitalAccountStatusInfo
        val notification = infoResponse?.notification
        // A missing status, notification, title or description each falls back to an empty string,
        // so the state never receives null text.
        val title = notification?.title ?: ""
        val body = notification?.description ?: ""
        // copy is called positionally, so title and body fill the first two constructor parameters
        // of DigitalAccountBlockedViewState while the remaining fields keep their current values.
        updateUiState(uiState.value.copy(
            title,
            body
        ))
    }
}
