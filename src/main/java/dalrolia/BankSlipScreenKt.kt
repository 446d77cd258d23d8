package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState

var slotIndex: Int = 1
var lastState: Int = 0

@Composable
private fun Toasts(state: ToastState) {
    // State closes only via onDismissFinished, after dismissal completes; the message and SUCCESS
    // status are fixed, so the caller only controls when it opens.
    AnnecyToastBar(
        message = stringResource(ParceleStrings.parcele_pix_copy_code),
        stateToast = state,
        notificationStatus = NotificationStatus.SUCCESS,
        onDismissFinished = state::close,
        modifier = Modifier.fillMaxWidth().resourceId("toastBar")
    )
}
