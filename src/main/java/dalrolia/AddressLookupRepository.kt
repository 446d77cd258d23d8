/*
 * Declares the contract for fetching the address that matches a zip code, delivered as a Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.Address

import kotlinx.coroutines.flow.Flow

interface AddressLookupRepository {

    fun fetchAddressByZipCode(zipCode: String): Flow<Address>

}
