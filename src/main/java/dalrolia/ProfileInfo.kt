/*
 * Exposes profile registration data as a read-only account record and a card record that
 * implementers must also let callers replace.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

interface ProfileInfo {

    val digitalAccountInfo: AccountRegistrationDataResponse
    var creditCardAccountInfo: CardRegistrationData
}
