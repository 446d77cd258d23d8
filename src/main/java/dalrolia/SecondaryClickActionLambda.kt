/*
 * Wraps a UI-event callback as a no-argument function that sends AppSettingsAction.ActionFour
 * whenever invoked.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsAction

class SecondaryClickActionLambda internal constructor(
    private val onUiEvent: (AppSettingsAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onUiEvent(AppSettingsAction.ActionFour)
    }
}
