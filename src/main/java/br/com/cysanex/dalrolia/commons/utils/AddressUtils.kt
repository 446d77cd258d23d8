/*
 * Joins card registration address fields into one comma-separated line.
 */
package br.com.cysanex.dalrolia.commons.utils

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

class AddressUtils {
    companion object {
        fun formatCardAddress(cardRegistrationData: CardRegistrationData?): String? {
            val address = cardRegistrationData?.address
            val addressNumber = cardRegistrationData?.number
            // An empty number falls back to the complement; a missing result falls back to the number again
            val addressComplement =
                addressNumber?.ifEmpty { cardRegistrationData?.complement } ?: cardRegistrationData?.number

            val addressDistrict = cardRegistrationData?.neighborhood
            val addressCity = cardRegistrationData?.city
            val addressState = cardRegistrationData?.state

            // Null fields print as the text "null", so null data gives "null, null, null, null,
            // null". The second slot shows a non-empty number, and shows the complement only when
            // the number is empty.
            return "$address, $addressComplement, $addressDistrict, $addressCity, $addressState"
        }
    }
}
