package dalrolia

import br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi.DigitalAccountAction
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.viewmodel.DigitalAccountViewModel

private class DigitalAccountPhoneOthersClickHandler(
    private val viewModel: DigitalAccountViewModel,
) : (String) -> Unit {
    override fun invoke(phoneOther: String) {
        // Forwards the number unchanged as PhoneOthersClick, with no formatting or validation
        // here.
        viewModel.dispatch(
            DigitalAccountAction.PhoneOthersClick(phoneOther)
        )
    }
}
