/*
 * Holds the profile information screen's state and turns its actions into screen results through
 * BaseViewModel. Construction copies a remote-config privacy policy URL into the state. dispatch
 * emits results, and dispatchAnalyticsEvents reports screen views.
 */
package br.com.cysanex.dalrolia.profile.features.information.viewmodel

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.information.analytics.ProfileInfoAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.information.mvi.ProfileInfoAction
import br.com.cysanex.dalrolia.profile.features.information.mvi.ProfileInfoResult
import br.com.cysanex.dalrolia.profile.features.information.mvi.ProfileInfoViewState
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RemoteConfigManager

class ProfileInfoViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val customRemoteConfig: RemoteConfigManager
) : BaseViewModel<ProfileInfoViewState, ProfileInfoAction, ProfileInfoResult>(
    analytics = analytics
){

    /**
     * Runs once per instance after the constructor properties are set, so customRemoteConfig can
     * be used here; it copies the current state with only privacyPolicyUrl replaced by the remote
     * config value.
     */
    init {
        updateUiState(
            uiState.value.copy(
                privacyPolicyUrl = customRemoteConfig.getStringKey("rcs_core_privacy_policy_url")
            )
        )
    }

    /**
     * Declared as a getter, so each read builds a new state instead of returning a stored one.
     */
    override val initialState: ProfileInfoViewState get() = ProfileInfoViewState("5.5.1")

    override fun dispatch(action: ProfileInfoAction) {
        // Each action maps to one fixed result, and an action that matches no branch emits
        // nothing.
        when {
            action is ProfileInfoAction.Back -> emitScreenResult(ProfileInfoResult.Failure)
            action is ProfileInfoAction.Retry -> emitScreenResult(ProfileInfoResult.Empty)
            action is ProfileInfoAction.Logout -> emitScreenResult(ProfileInfoResult.Loading)
            action is ProfileInfoAction.Start -> emitScreenResult(ProfileInfoResult.Success)
        }
    }

    fun dispatchAnalyticsEvents(action: ProfileInfoAnalyticsEvent) {
        // Only the Viewed event is tracked; any other event is ignored.
        if (action == ProfileInfoAnalyticsEvent.Viewed) {
            analytics.trackScreen(
                "perfil/informacoes"
            )
        }
    }

}
