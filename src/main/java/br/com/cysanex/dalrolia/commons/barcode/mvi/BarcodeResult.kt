/*
 * Closed set of barcode-flow outcomes; only ClipBarcode carries data.
 */
package br.com.cysanex.dalrolia.commons.barcode.mvi

sealed class BarcodeResult {

    data object Cancelled : BarcodeResult() {
        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"
    }

    /**
     * Being a plain class, instances compare by reference, not by barcode.
     */
    class ClipBarcode(val barcode: String) : BarcodeResult()

    data object OnBackClicked : BarcodeResult()

}
