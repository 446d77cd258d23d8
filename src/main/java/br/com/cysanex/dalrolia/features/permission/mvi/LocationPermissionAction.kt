package br.com.cysanex.dalrolia.features.permission.mvi

sealed class LocationPermissionAction {
    object DismissLocationPermission : LocationPermissionAction()
    data class UpdateNeverAskAgainLocationPermission(val status: Boolean) : LocationPermissionAction()
    data class UpdateDmaPermission(val hasPermission: Boolean) : LocationPermissionAction()
}
