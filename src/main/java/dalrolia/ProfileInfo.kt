package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

interface ProfileInfo {

    fun getDigitalAccountInfo(): AccountRegistrationDataResponse
    fun getCreditCardAccountInfo(): CardRegistrationData
    /**
     * Takes a nullable value, while the getter's return type is non-null.
     */
    fun setCreditCardAccountInfo(cardRegistrationData: CardRegistrationData?)
}
