package br.com.cysanex.dalrolia.parcele.domain.model

import com.ds.annecy.core_components.annecy_notification.NotificationStatus

data class UserCardLimitAlert(
    val message: String = "",
    val status: String = "",
    val type: Int = 0
) {
    // "warning" is shown as an alert, any other status as an error, as for the installments alert.
    val notificationStatus: NotificationStatus
        get() = when (status) {
            "warning" -> NotificationStatus.ALERT
            else -> NotificationStatus.ERROR
        }
}
