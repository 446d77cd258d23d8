/*
 * Turns a tap on an others phone number into a PhoneOthersClick action dispatched to the view
 * model, carrying that number.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.apag.mvi.ApagAction
import br.com.cysanex.dalrolia.homebank.features.apag.viewmodel.ApagViewModel

internal class PhoneOthersClickHandler(
    private val viewModel: ApagViewModel,
) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        viewModel.dispatch(ApagAction.PhoneOthersClick(phoneNumber))
    }
}
