/*
 * Handles the unlock screen's actions. The screen-view and continue-without-protection actions are
 * forwarded to the analytics dispatcher. The pending action instead sets the home key in the
 * dirty-state store. Because the constructor dispatches the screen-view action itself, each new
 * instance sends one screen-view event before any caller acts.
 */
package br.com.cysanex.dalrolia.insurance.features.unlock.viewmodel

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import br.com.cysanex.dalrolia.insurance.features.unlock.mvi.UnlockAction
import br.com.cysanex.dalrolia.insurance.features.unlock.mvi.UnlockViewState
import dalrolia.AnalyticsDispatcher
import dalrolia.DirtyStateStore
import javax.inject.Inject

class UnlockViewModel @Inject constructor(
    private val analytics: AnalyticsDispatcher,
    private val dirtyState: DirtyStateStore
) : BaseViewModel<UnlockViewState, UnlockAction, Unit>() {
    init {
        dispatch(UnlockAction.ScreenView)
    }

    /**
     * Declared as a getter, so every read builds a fresh default state rather than sharing one
     * instance.
     */
    override val initialState: UnlockViewState get() {
        return UnlockViewState()
    }

    override fun dispatch(action: UnlockAction) {
        when(action) {
            is UnlockAction.ScreenView -> {
                analytics.dispatchAnalytics(UnlockAction.ScreenView)
            }
            is UnlockAction.ContinueWithoutProtection -> {
                analytics.dispatchAnalytics(UnlockAction.ContinueWithoutProtection)
            }
            is UnlockAction.Pending -> {
                setHomeDirtyState()
            }
        }
    }

    private fun setHomeDirtyState() {
        // Stores true under the home key, and nothing in this class ever clears it.
        dirtyState.putState(DirtyStateKey.HOME_KEY, true)
    }
}
