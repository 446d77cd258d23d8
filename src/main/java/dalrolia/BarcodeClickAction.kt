/*
 * Adapts a no-argument click callback so that each call sends OnCopyBarcodeClicked to the supplied
 * event handler.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.barcode.mvi.BarcodeAction

class BarcodeClickAction(private val onUiEvent: (BarcodeAction) -> Unit) :
    Function0<Unit> {

    override fun invoke() {
        onUiEvent(BarcodeAction.OnCopyBarcodeClicked)
    }
}
