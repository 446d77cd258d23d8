/*
 * Shows a fixed alert-status inline message inside a constraint layout scope. When invoked, it
 * records the scope's helper hash, resets the scope, emits the message, and calls onHelpersChanged
 * only if the hash changed.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus

class AlertInlineMessageContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The hash is read before the reset so that a change made during this composition can be
        // detected afterward.
        val helpersHashCode: Int = scope.helpersHashCode
        scope.reset()
        AnnecyInlineMessage(
            modifier = Modifier,
            message = stringResource(
                R.string.edit_cellphone_number_alert_label
            ),
            label = null,
            notificationStatus = NotificationStatus.ALERT,
        )
        // Notify the layout when the constraint helpers changed during composition
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
