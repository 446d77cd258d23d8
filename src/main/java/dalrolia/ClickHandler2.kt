package dalrolia

import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsAction

class ClickHandler2(
    private val onUiEvent: (AppSettingsAction) -> Unit,
) : () -> Unit {
    /**
     * Every click sends the same ActionEight; no state is kept here.
     */
    override fun invoke() {
        onUiEvent.invoke(AppSettingsAction.ActionEight)
    }
}
