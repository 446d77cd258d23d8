package dalrolia

import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.model.CardServicesModel

/**
 * One brand's shortcut list for the credit card services field.
 */
interface CreditCardServicesMapper {
    fun getCreditCardServicesModel(cardType: User.CardType): CardServicesModel
}
