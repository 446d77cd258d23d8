/*
 * Handles new option text: it stores the text in the button state, then sets the product and the
 * observable quantity to 2 or 1 based on that text.
 */
package dalrolia

import androidx.compose.runtime.MutableState
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

class InsuranceQuantityUpdater(
    private val buttonEnable: MutableState<String>,
    private val product: Product,
    private val quantityInsurance: MutableState<Int>
) : (String) -> Unit {
    override operator fun invoke(newText: String) {
        buttonEnable.value = newText
        // Any text without "2 seguros", including empty text, gives a quantity of 1.
        if (newText.contains("2 seguros")) {
            product.quantityOfInsuranceSelected = 2
            quantityInsurance.value = 2
        } else {
            product.quantityOfInsuranceSelected = 1
            quantityInsurance.value = 1
        }
    }
}
