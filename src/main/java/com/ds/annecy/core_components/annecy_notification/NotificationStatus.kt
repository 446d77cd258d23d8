/*
 * Pairs each of four notification kinds with one NotificationStates value, created once when the
 * enum loads.
 */
package com.ds.annecy.core_components.annecy_notification

enum class NotificationStatus (val status: NotificationStates) {
    ALERT(NotificationStates.Alert()),
    ERROR(NotificationStates.Error()),
    INFO(NotificationStates.Info()),
    SUCCESS(NotificationStates.Success())
}
