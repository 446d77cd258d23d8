package br.com.cysanex.dalrolia.features.permission.mvi

data class LocationPermissionViewState(
    val hasPermissionDma: Boolean = false
)
