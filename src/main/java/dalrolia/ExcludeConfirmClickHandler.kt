/*
 * Click callback that forwards ConfirmClick to the supplied UI event handler.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.mvi.ExcludeAccountConfirmationAction
import kotlin.jvm.functions.Function0

private class ExcludeConfirmClickHandler(
    private val onUiEvent: (ExcludeAccountConfirmationAction) -> Unit
) : Function0<Unit> {
    /**
     * invoke delegates to onClick, so both entry points emit the same action.
     */
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        onUiEvent(ExcludeAccountConfirmationAction.ConfirmClick)
    }
}
