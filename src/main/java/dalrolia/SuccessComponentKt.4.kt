package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState

/**
 * Full-width success toast showing [message]; closing it closes [toastState].
 */
@Composable
private fun CopyToast(toastState: ToastState, message: String) {
    // Status is always SUCCESS whatever the message says; the trailing lambda closes the same
    // toastState that is passed as state.
    AnnecyToastBar(
        modifier = Modifier.fillMaxWidth(),
        state = toastState,
        status = NotificationStatus.SUCCESS,
        message = message,
    ) { toastState.close() }
}
