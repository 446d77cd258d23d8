package dalrolia

import br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi.DigitalAccountAction
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.viewmodel.DigitalAccountViewModel

private class DigitalAccountPhoneCapitalsClickHandler(
    private val viewModel: DigitalAccountViewModel,
) : (String) -> Unit {

    override fun invoke(phoneNumber: String) {
        // Forwards the tapped number unchanged as PhoneCapitalsClick, with no formatting or
        // validation here.
        viewModel.dispatch(
            DigitalAccountAction.PhoneCapitalsClick(phoneNumber)
        )

    }
}
