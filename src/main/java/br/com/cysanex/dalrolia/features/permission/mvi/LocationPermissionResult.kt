package br.com.cysanex.dalrolia.features.permission.mvi

/**
 * AppSettings/Granted: how to ask for the permission; Rejected, Denied and Pending: where to go
 * after it (DMA step, pre-login, first access).
 */
sealed class LocationPermissionResult {
    object AppSettingsPermission : LocationPermissionResult()
    object GrantedPermission : LocationPermissionResult()
    object RejectedPermission : LocationPermissionResult()
    object DeniedPermission : LocationPermissionResult()
    object PendingPermission : LocationPermissionResult()
}
