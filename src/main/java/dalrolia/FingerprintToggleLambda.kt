package dalrolia

import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsAction

internal class FingerprintToggleLambda internal constructor(
    private val onUiEvent: (AppSettingsAction) -> Unit,
) : Function1<Boolean, Unit> {
    // The new switch state is not forwarded; the action only signals a toggle.
    override fun invoke(isEnabled: Boolean) {
        // Each call sends one toggle action, even if it is called twice with the same value.
        onUiEvent(AppSettingsAction.ToggleFingerprintLogin)
    }
}
