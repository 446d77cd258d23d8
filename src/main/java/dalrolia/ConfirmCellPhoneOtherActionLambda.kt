/*
 * Wraps onUiEvent in a no-argument callback that always sends ConfirmCellPhoneAction.Other.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone.ConfirmCellPhoneAction

fun ConfirmCellPhoneOtherActionLambda(
        onUiEvent: (ConfirmCellPhoneAction) -> Unit
    ): () -> Unit = { onUiEvent(ConfirmCellPhoneAction.Other) }
