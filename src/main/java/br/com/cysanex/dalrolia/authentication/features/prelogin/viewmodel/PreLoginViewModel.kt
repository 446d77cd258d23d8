/*
 * Drives a pre-login screen: on creation it wipes the held authentication info, the user info and
 * the dirty-state store, then reacts to screen actions and analytics events. dispatch and
 * dispatchAnalyticsEvent each run the first branch whose class, resolved at runtime, accepts the
 * incoming object. Action branches start coroutines in viewModelScope that either update uiState
 * or emit a one-off PreLoginResult, while event branches send tracking calls to AnalyticsTracker.
 * The change-user path also deletes stored credentials and preferences before it emits its result,
 * and the session path waits a fixed delay when the session has expired.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.viewmodel

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.viewModelScope

import br.com.cysanex.dalrolia.authentication.features.prelogin.analytics.PreLoginAnalyticsEvent
import br.com.cysanex.dalrolia.authentication.features.prelogin.mvi.PreLoginAction
import br.com.cysanex.dalrolia.authentication.features.prelogin.mvi.PreLoginResult
import br.com.cysanex.dalrolia.authentication.features.prelogin.mvi.PreLoginViewState
import br.com.cysanex.dalrolia.commons.features.user.username.domain.GetUsernameUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel

import dalrolia.AnalyticsTracker
import dalrolia.AuthInfoHolder
import dalrolia.DataStorage
import dalrolia.DirtyStateStore
import javax.inject.Inject
import dalrolia.PayloadLoader
import dalrolia.PreferencesStorage
import dalrolia.UserInfoHolder

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * encryptedStorage and customSharedPreferences are touched only by the change-user path, while
 * authenticationInfo and userInfo are nulled both at creation and on user change.
 */
class PreLoginViewModel @Inject constructor(
    private val customSharedPreferences: PreferencesStorage,
    private val encryptedStorage: DataStorage,
    private val authenticationInfo: AuthInfoHolder,
    private val analytics: AnalyticsTracker,
    private val getUsernameUseCase: GetUsernameUseCase,
    private val userInfo: UserInfoHolder,
    private val dirtyState: DirtyStateStore
) : BaseViewModel<PreLoginViewState, PreLoginAction, PreLoginResult>() {

    companion object {
        /**
         * Milliseconds handleSession waits before emitting its result for an expired session;
         * delay suspends only the coroutine, so dispatch returns at once.
         */
        private const val BOTTOM_SHEET_DELAY = 1000L

        /**
         * Shared by the screen-view event and all three click events, so changing it moves every
         * event of this screen.
         */
        private const val SCREEN_NAME = "inicio/retorno"
        private const val FLOW_TYPE = "retorno"

        /**
         * Sent as event_label, the only field that tells the three click events apart.
         */
        private const val EVENT_LABEL_ENTER_THE_APP = "entrar_no_aplicativo"
        private const val EVENT_LABEL_CHANGE_USER = "nao_e_voce_trocar"
        private const val EVENT_LABEL_TALK_TO_US = "fale_com_a_gente"
    }

    /**
     * A getter, so each read builds a new default PreLoginViewState rather than returning a stored
     * one.
     */
    override val initialState: PreLoginViewState
        get() = PreLoginViewState()

    /**
     * Runs once per ViewModel instance, before any dispatch, so auth and user info left from an
     * earlier session are dropped as soon as this ViewModel is created.
     */
    init {
        authenticationInfo.authInfo = null
        userInfo.userInfo = null
        dirtyState.clear()
    }

    /**
     * Branches are tested top to bottom and only the first match runs; an action matching none is
     * ignored. isInstance also matches subtypes of a resolved class. The returned Jobs are
     * discarded, so callers cannot wait on or cancel the work.
     */
    override fun dispatch(action: PreLoginAction) {
        // Action types are resolved at runtime through PayloadLoader.
        when {
            (PayloadLoader.load(
                1490 - KeyEvent.getDeadChar(0, 0),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                89 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            ) as Class<*>).isInstance(action) -> populateState()
            (PayloadLoader.load(
                1402 - (ViewConfiguration.getPressedStateDuration() shr 16),
                TextUtils.indexOf("", "", 0, 0).toChar(),
                88 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            ) as Class<*>).isInstance(action) -> launchEnterTheApp()
            // The flag goes to handleSession, whose coroutine runs later, while
            // trackSessionExpired here runs at dispatch time for true and false alike.
            action is PreLoginAction.IsSessionExpired -> { handleSession(action.isSessionExpired)
                trackSessionExpired()}
            (PayloadLoader.load(
                1311 - Color.alpha(0),
                (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 91
            ) as Class<*>).isInstance(action) -> launchChangeUser()
            (PayloadLoader.load(
                1579 - Color.green(0),
                (48663 - (Process.myPid() shr 22)).toChar(),
                87 - (ViewConfiguration.getTapTimeout() shr 16)
            ) as Class<*>).isInstance(action) -> launchTalkToUs()
        }
    }

    /**
     * Same first-match rule as dispatch: at most one tracking call per event and nothing for an
     * unmatched event. Unlike the action branches, tracking runs synchronously on the caller's
     * thread.
     */
    fun dispatchAnalyticsEvent(event: PreLoginAnalyticsEvent) {
        // Event types are resolved at runtime through PayloadLoader.
        when {
            (PayloadLoader.load(
                Process.getGidForName("") + 1109,
                (49546 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 101
            ) as Class<*>).isInstance(event) -> trackScreenView()
            (PayloadLoader.load(
                (ViewConfiguration.getTapTimeout() shr 16) + 1003,
                (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 10599).toChar(),
                TextUtils.indexOf("", '0') + 106
            ) as Class<*>).isInstance(event) -> trackEnterTheAppClick()
            (PayloadLoader.load(
                PointF.length(0.0f, 0.0f).compareTo(0.0f) + 901,
                (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toChar(),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 102
            ) as Class<*>).isInstance(event) -> trackChangeUserClick()
            (PayloadLoader.load(
                1209 - Drawable.resolveOpacity(0, 0),
                (ExpandableListView.getPackedPositionGroup(0L) + 28851).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 103
            ) as Class<*>).isInstance(event) -> trackTalkToUsClick()
        }
    }

    /**
     * Fetches the username inside a viewModelScope coroutine, so the work is cancelled with the
     * ViewModel, and then replaces the state with a copy holding it.
     */
    private fun populateState(): Job {

        return viewModelScope.launch {
            val user = getUsernameUseCase.execute()

            // The user value fills the first parameter of copy and the other fields keep their
            // current values; uiState.value is read only after execute returns, so state changes
            // made while loading are kept.
            updateUiState(uiState.value.copy(user))
        }
    }

    /**
     * Emits the resolved result without touching storage or state.
     */
    private fun launchEnterTheApp(): Job {


        return viewModelScope.launch {

            // getField("INSTANCE").get(null) reads the static INSTANCE field through which a
            // Kotlin object singleton is exposed; if that object is not a PreLoginResult, the cast
            // throws ClassCastException inside the coroutine.
            emitScreenResult(
                (PayloadLoader.load(
                    1753 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                    (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
                    90 - MotionEvent.axisFromString("")
                ) as Class<*>).getField("INSTANCE").get(null) as PreLoginResult
            )
        }
    }

    private fun handleSession(isSessionExpired: Boolean): Job {
        return viewModelScope.launch {
            // When the flag is false, the coroutine ends at once and nothing is emitted or
            // tracked.
            if (isSessionExpired) {
                // If the ViewModel is cleared during this wait, viewModelScope cancels the
                // coroutine and neither the emit nor the tracking below happens.
                delay(BOTTOM_SHEET_DELAY)
                emitScreenResult(
                    (PayloadLoader.load(
                        1845 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (28658 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        View.MeasureSpec.getMode(0) + 88
                    ) as Class<*>).getField("INSTANCE").get(null) as PreLoginResult
                )
                trackSessionExpired()
            }
        }
    }

    private fun launchChangeUser(): Job {

        return viewModelScope.launch {
            // Runs before the emit inside the same coroutine, so the storage is already wiped when
            // the result reaches the screen.
            clearStorageKeys()
            emitScreenResult(
                (PayloadLoader.load(
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 1666,
                    (TextUtils.getOffsetAfter("", 0) + 46844).toChar(),
                    PointF.length(0.0f, 0.0f).compareTo(0.0f) + 88
                ) as Class<*>).getField("INSTANCE").get(null) as PreLoginResult
            )
        }
    }


    private fun launchTalkToUs(): Job {

        return viewModelScope.launch {
            // The one action whose result is referenced directly instead of being looked up at
            // runtime.
            emitScreenResult(PreLoginResult.OnTalkToUsClick)
        }
    }

    /**
     * Removes four encrypted entries and four preference keys, then nulls the in-memory auth and
     * user info; the keys must match those used when the values were written, or the old entries
     * stay.
     */
    private fun clearStorageKeys() {
        encryptedStorage.deleteData("USER_NAME_KEY")
        encryptedStorage.deleteData("NICKNAME_KEY")
        encryptedStorage.deleteData("USER_CPF_KEY")
        encryptedStorage.deleteData("USER_PASSWORD_KEY")
        customSharedPreferences.remove("REMEMBER_USER_CPF_KEY")
        customSharedPreferences.remove("FINGERPRINT_STATUS_CONFIG")
        customSharedPreferences.remove("NEVER_ASK_AGAIN_FINGERPRINT_ENABLE")
        customSharedPreferences.remove("HAS_SENT_PHONE_DMA")
        authenticationInfo.authInfo = null
        userInfo.userInfo = null
    }

    private fun trackScreenView() {
        analytics.trackScreen(SCREEN_NAME, FLOW_TYPE)
    }

    private fun trackSessionExpired() {
        // Passes fixed values with nulls for the unused parameters, so every session-expired event
        // carries the same data.
        analytics.trackInteraction("bs_view", null, "home", null, null, "exibiu", "sessao_expirada")

    }

    /**
     * The three click trackers build the same Bundle and send it under "interaction" with
     * SCREEN_NAME; only event_label differs.
     */
    private fun trackEnterTheAppClick() {
        val params = Bundle().apply {
            putString("event_action", "clicou")
            putString("event_label", EVENT_LABEL_ENTER_THE_APP)
        }
        analytics.trackCustom(
            "interaction",
            SCREEN_NAME,
            params
        )
    }

    private fun trackChangeUserClick() {
        val params = Bundle().apply {
            putString("event_action", "clicou")
            putString("event_label", EVENT_LABEL_CHANGE_USER)
        }
        analytics.trackCustom(
            "interaction",
            SCREEN_NAME,
            params
        )
    }

    private fun trackTalkToUsClick() {
        val params = Bundle().apply {
            putString("event_action", "clicou")
            putString("event_label", EVENT_LABEL_TALK_TO_US)
        }
        analytics.trackCustom(
            "interaction",
            SCREEN_NAME,
            params
        )
    }
}
