package br.com.cysanex.dalrolia.commons.features.profile.provider

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import dalrolia.ProfileInfo

class ProfileInfoProvider : ProfileInfo {

    private var accountRegistrationDataResponse: AccountRegistrationDataResponse? = AccountRegistrationDataResponse()
    private var cardRegistrationData: CardRegistrationData? = CardRegistrationData()

    override fun setCreditCardAccountInfo(info: CardRegistrationData?) {
        cardRegistrationData = info
    }

    override fun getDigitalAccountInfo(): AccountRegistrationDataResponse {
        // Never returns null; falls back to an empty default response.
        return accountRegistrationDataResponse ?: AccountRegistrationDataResponse()
    }

    override fun getCreditCardAccountInfo(): CardRegistrationData {
        // A null passed to setCreditCardAccountInfo is kept as is, so each call then returns a new
        // default object instead of null.
        return cardRegistrationData ?: CardRegistrationData()
    }
}
