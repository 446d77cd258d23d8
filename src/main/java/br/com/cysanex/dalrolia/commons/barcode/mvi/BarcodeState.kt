/*
 * Immutable screen state; every field defaults to an empty string.
 */
package br.com.cysanex.dalrolia.commons.barcode.mvi

data class BarcodeState(
    val amount: String = "",
    val barcode: String = "",
    @JvmField val brand: String = ""
)
