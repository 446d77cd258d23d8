/*
 * Declares a source that resolves a zip code to an Address, emitted through a Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.Address

import kotlinx.coroutines.flow.Flow

interface AddressByZipCodeSource {

    fun fetchAddressByZipCode(zipCode: String): Flow<Address>
}
