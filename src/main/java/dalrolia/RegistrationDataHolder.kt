/*
 * Contract for holders of mutable registration data, keeping both the digital account response and
 * the credit card registration data readable and replaceable.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

interface RegistrationDataHolder {
    var digitalAccountInfo: AccountRegistrationDataResponse
    var creditCardAccountInfo: CardRegistrationData
}
