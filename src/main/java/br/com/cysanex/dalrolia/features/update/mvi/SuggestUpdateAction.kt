package br.com.cysanex.dalrolia.features.update.mvi

sealed class SuggestUpdateAction {
    data class UpdateLocationPermission(val hasGrantedPermission: Boolean) : SuggestUpdateAction()
    data class UpdateDmaPermission(val hasPermission: Boolean) : SuggestUpdateAction()
    object ForceClearCacheRemoteConfig : SuggestUpdateAction()
    object SuggestUpdateDefaultAction : SuggestUpdateAction()
}
