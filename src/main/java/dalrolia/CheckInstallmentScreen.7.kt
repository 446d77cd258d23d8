package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus

object CheckInstallmentScreen {
    @JvmField
    var flowIndex = 1
    @JvmField
    var stateIndex = 0

    // Closeable inline message tagged "warningInlineMessageTag" that shows the given text and status.
    @Composable
    private fun Notification(text: String, notificationStatus: NotificationStatus) {
        AnnecyInlineMessage(
            modifier = Modifier.resourceId("warningInlineMessageTag"),
            message = text,
            isCloseable = true,
            status = notificationStatus
        )
    }
}
