package br.com.cysanex.dalrolia.profile.utils

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

/**
 * One-line addresses of the profile screens: street, number (or complement when the number is
 * empty), district, city and state, comma separated.
 */
object AddressUtils {

    fun formatCardAddress(cardRegistrationData: CardRegistrationData?): String =
        br.com.cysanex.dalrolia.commons.utils.AddressUtils.formatCardAddress(cardRegistrationData).orEmpty()

    fun formatAccountAddress(accountRegistrationData: AccountRegistrationDataResponse?): String {
        if (accountRegistrationData == null) return ""
        val numberOrComplement = accountRegistrationData.number.ifEmpty { accountRegistrationData.complement }
        return with(accountRegistrationData) { "$street, $numberOrComplement, $neighborhood, $city, $state" }
    }
}
