package dalrolia

import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsAction

// Forwards a changed password to the settings screen as a UI event.
class PasswordChangeHandler internal constructor(private val onUiEvent: (AppSettingsAction) -> Unit) : Function1<String, Unit> {

    override fun invoke(password: String) {
        // Every call, even with an empty string, emits a PasswordChange action with the text.
        val passwordChange = AppSettingsAction.PasswordChange(password)
        this.onUiEvent.invoke(passwordChange)
    }
}
