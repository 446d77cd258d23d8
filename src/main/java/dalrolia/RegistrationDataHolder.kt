package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

interface RegistrationDataHolder {
    var digitalAccountInfo: AccountRegistrationDataResponse
    /**
     * Unlike the digital account data, credit card data is nullable, so readers must handle null.
     */
    var creditCardAccountInfo: CardRegistrationData?
}
