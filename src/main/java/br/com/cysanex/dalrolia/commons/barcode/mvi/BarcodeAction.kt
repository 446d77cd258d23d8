/*
 * Closed set of actions for the barcode flow: OnCheckBarcodeInfo carries a BarcodeDetail to check,
 * and the other three are payload-free singletons.
 */
package br.com.cysanex.dalrolia.commons.barcode.mvi

import br.com.cysanex.dalrolia.commons.barcode.model.BarcodeDetail

sealed class BarcodeAction {

    data class OnCheckBarcodeInfo(val detail: BarcodeDetail) : BarcodeAction()

    /**
     * Each singleton overrides toString with a fixed string, replacing the generated name in logs.
     */
    data object OnCopyBarcodeClicked : BarcodeAction() {
        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
    }

    data object Dismiss : BarcodeAction() {
        override fun toString(): String = "\u30ed\u30ec\u30e0"
    }

    data object Reset : BarcodeAction() {
        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"
    }
}
