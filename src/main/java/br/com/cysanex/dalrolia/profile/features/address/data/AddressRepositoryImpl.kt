/*
 * Exposes the zip-code address lookup through AddressLookupSource by passing calls straight to the
 * injected AddressLookupRepository, with no caching or mapping.
 */
package br.com.cysanex.dalrolia.profile.features.address.data

import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.Address
import dalrolia.AddressLookupRepository
import dalrolia.AddressLookupSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddressRepositoryImpl @Inject constructor(
    private val dataSource: AddressLookupRepository
) : AddressLookupSource {
    /**
     * Returns the injected Flow unchanged. Nothing runs here, so when the request fires depends on
     * that implementation.
     */
    override fun fetchAddressByZipCode(zipCode: String): Flow<Address> = dataSource.fetchAddressByZipCode(zipCode)
}
