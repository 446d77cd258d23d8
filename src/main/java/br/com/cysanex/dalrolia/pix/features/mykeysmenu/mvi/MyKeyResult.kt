/*
 * Results of a key-menu action; NavigateTo carries the destination route as a string.
 */
package br.com.cysanex.dalrolia.pix.features.mykeysmenu.mvi

sealed class MyKeyResult {
    data class NavigateTo(val routeDestination: String) : MyKeyResult()
}
