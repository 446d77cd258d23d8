/*
 * Immutable view state carrying two permission flags, both false until set.
 */
package br.com.cysanex.dalrolia.features.update.mvi

data class SuggestUpdateViewState(
    val hasPermissionDma: Boolean = false,
    val hasGrantedLocationPermission: Boolean = false
)
