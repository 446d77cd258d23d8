/*
 * Text-change callback that wraps each new nickname string in a ChangeNicknameField action and
 * forwards that action to the event handler.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.changenickname.mvi.ChangeNicknameAction

class NicknameFieldListener(
    private val onUiEvent: (changeNicknameAction: ChangeNicknameAction) -> Unit
) : ((String) -> Unit) {
    override fun invoke(changedNickname: String) {
        onUiEvent(ChangeNicknameAction.ChangeNicknameField(changedNickname))
    }
}
