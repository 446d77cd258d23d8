/*
 * Passes zip-code address lookups straight to the injected data source and returns its flow
 * unchanged.
 */
package br.com.cysanex.dalrolia.commons.features.address.updateadress.data

import dalrolia.AddressByZipCodeRepository
import dalrolia.AddressByZipCodeSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddressRepositoryImpl @Inject constructor(
    private val dataSource: AddressByZipCodeRepository
) : AddressByZipCodeSource {
    /**
     * No caching or mapping is added here.
     */
    override fun fetchAddressByZipCode(zipCode: String): Flow<Address>
            = dataSource.fetchAddressByZipCode(zipCode)
}
