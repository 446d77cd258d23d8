/*
 * Wraps onUiEvent in a no-argument callback that always sends ConfirmCellPhoneAction.Idle.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone.ConfirmCellPhoneAction

fun ConfirmCellPhoneIdleActionLambda(
        onUiEvent: (ConfirmCellPhoneAction) -> Unit
    ): () -> Unit = { onUiEvent(ConfirmCellPhoneAction.Idle) }
