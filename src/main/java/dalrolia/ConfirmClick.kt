/*
 * Adapts a no-argument click callback so that each call sends the Confirm nickname action to the
 * supplied event handler.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.changenickname.mvi.ChangeNicknameAction

class ConfirmClick(
    private val onUiEvent: (changeNicknameAction: ChangeNicknameAction) -> Unit
) : (() -> Unit) {
    override fun invoke() {
        onUiEvent(ChangeNicknameAction.Confirm)
    }
}
