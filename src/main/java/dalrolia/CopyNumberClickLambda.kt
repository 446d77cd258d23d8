/*
 * Handles a tap on the copy-card-number control. It sets the toast text resource, sends a Copy
 * action carrying the number to the callback, then opens the toast.
 */
package dalrolia

import androidx.compose.runtime.MutableIntState
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction
import com.ds.annecy.core_components.annecy_notification.ToastState

internal class CopyNumberClickLambda(
    private val toastMessage: MutableIntState,
    private val onClickButton: (VirtualCardAction) -> Unit,
    private val cardDetails: VirtualCardModel,
    private val toastState: ToastState
) : () -> Unit {
    override fun invoke() {
        // The message is set before the toast opens, so the toast shows the card-number text.
        toastMessage.intValue =
            ResourceIds.Strings.card_number_copied
        // A null cardNumber is sent as an empty string, so the Copy action is still dispatched.
        onClickButton(
            VirtualCardAction.Copy(
                cardDetails.cardNumber ?: ""
            )
        )

        toastState.open()
    }
}
