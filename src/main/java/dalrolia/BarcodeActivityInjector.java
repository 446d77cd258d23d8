/*
 * Single-method interface: an implementer receives a BarcodeActivity and returns nothing.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.barcode.ui.BarcodeActivity;

public interface BarcodeActivityInjector {
    void injectBarcodeActivity(BarcodeActivity barcodeActivity);
}
