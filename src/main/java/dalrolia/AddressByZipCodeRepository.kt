/*
 * Declares a lookup that turns a zip code into an Address delivered through a Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.Address

import kotlinx.coroutines.flow.Flow

interface AddressByZipCodeRepository {

    fun fetchAddressByZipCode(zipCode: String): Flow<Address>
}
