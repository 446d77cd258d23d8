/*
 * Declares a data source that emits the Address found for a given zip code as a Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.Address

import kotlinx.coroutines.flow.Flow

interface AddressLookupSource {

    fun fetchAddressByZipCode(zipCode: String): Flow<Address>

}
