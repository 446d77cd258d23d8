/*
 * Keeps one account registration record and one card registration record in memory, and exposes
 * each through both implemented interfaces as a property that reads or replaces the stored value.
 */
package br.com.cysanex.dalrolia.profile.features.profile.provider

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import dalrolia.ProfileInfo
import dalrolia.RegistrationDataHolder

class ProfileInfoProvider : RegistrationDataHolder, ProfileInfo {
    /**
     * A read returns the stored object itself, or a new default object if the field is null; that
     * default is not stored, so changes to it are lost.
     */
    override var digitalAccountInfo: AccountRegistrationDataResponse
        get() = accountRegistrationDataResponse ?: AccountRegistrationDataResponse()
        set(value) {
            accountRegistrationDataResponse = value
        }

    override var creditCardAccountInfo: CardRegistrationData
        get() = cardRegistrationData ?: CardRegistrationData()
        set(value) {
            cardRegistrationData = value
        }

    private var accountRegistrationDataResponse: AccountRegistrationDataResponse? = AccountRegistrationDataResponse()
    private var cardRegistrationData: CardRegistrationData? = CardRegistrationData()
}
