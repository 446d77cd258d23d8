/*
 * Implements ProfileInfo over two nullable private fields that start as default instances; the
 * account data can only be read, while the card data can also be replaced through the property
 * setter.
 */
package br.com.cysanex.dalrolia.commons.features.profile.provider

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import dalrolia.ProfileInfo

class ProfileInfoProvider : ProfileInfo {

    /**
     * Nothing in this class reassigns this field, so every read of digitalAccountInfo returns this
     * initial instance.
     */
    private var accountRegistrationDataResponse: AccountRegistrationDataResponse? = AccountRegistrationDataResponse()
    private var cardRegistrationData: CardRegistrationData? = CardRegistrationData()

    override val digitalAccountInfo: AccountRegistrationDataResponse
        get() = accountRegistrationDataResponse ?: AccountRegistrationDataResponse()

    override var creditCardAccountInfo: CardRegistrationData
        // With nothing stored, each read returns a new default object instead of null.
        get() = cardRegistrationData ?: CardRegistrationData()
        set(info) {
            // The setter takes a non-null value, so it overwrites the stored card data without
            // creating a copy.
            cardRegistrationData = info
        }
}
