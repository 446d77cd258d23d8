/*
 * Turns a tap on a capitals phone number into a PhoneCapitalsClick action dispatched to the view
 * model, carrying that number.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.apag.mvi.ApagAction
import br.com.cysanex.dalrolia.homebank.features.apag.viewmodel.ApagViewModel

internal class PhoneCapitalsClickHandler(
    private val viewModel: ApagViewModel,
) : (String) -> Unit {

    override fun invoke(phoneNumber: String) {
        viewModel.dispatch(ApagAction.PhoneCapitalsClick(phoneNumber))
    }
}
