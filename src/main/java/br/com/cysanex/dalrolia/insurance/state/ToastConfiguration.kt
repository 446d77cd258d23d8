package br.com.cysanex.dalrolia.insurance.state

import com.ds.annecy.core_components.annecy_notification.NotificationStatus

/**
 * ToastConfiguration carries notification message configuration data.
 *
 * Contains:
 * - message: The text content to display in the toast notification
 * - typeNotificationStatus: The notification type
 *
 * Default values:
 * - message: empty string
 * - typeNotificationStatus: NotificationStatus.SUCCESS
 *
 * Provides custom equals and hashCode implementations for state comparison.
 *
 * @param message Notification text to display, defaults to empty string
 * @param typeNotificationStatus Notification type, defaults to NotificationStatus.SUCCESS
 */
class ToastConfiguration(
    val message: String = "",
    val typeNotificationStatus: NotificationStatus = NotificationStatus.SUCCESS
) {

    /**
     * Two configurations are equal only when both message and notification type match; instance
     * identity does not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToastConfiguration) return false

        if (message != other.message) return false
        if (typeNotificationStatus != other.typeNotificationStatus) return false

        return true
    }

    /**
     * Hashes exactly the fields equals compares, so equal configurations hash alike; changing one
     * method alone breaks that contract.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + typeNotificationStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToastConfiguration(message=$message, typeNotificationStatus=$typeNotificationStatus)"
    }
}
