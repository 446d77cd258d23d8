/*
 * Handles a tap on the copy-security-code control. It sets the toast text resource, sends a Copy
 * action carrying the code to the callback, then opens the toast.
 */
package dalrolia

import androidx.compose.runtime.MutableIntState
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction
import com.ds.annecy.core_components.annecy_notification.ToastState

internal class CopyCodeClickLambda(
    private val toastMessage: MutableIntState,
    private val onClickButton: (VirtualCardAction) -> Unit,
    private val cardDetails: VirtualCardModel,
    private val toastState: ToastState
) : () -> Unit {
    override fun invoke() {
        // The message is set before the toast opens, so the toast shows the security-code text.
        toastMessage.intValue =
            ResourceIds.Strings.security_code_copied
        // A null securityCode is sent as an empty string, so the Copy action is still dispatched.
        onClickButton(
            VirtualCardAction.Copy(
                cardDetails.securityCode ?: ""
            )
        )

        toastState.open()
    }
}
