/*
 * Wraps the zip-code address lookup in an injectable use case.
 */
package br.com.cysanex.dalrolia.profile.features.address.domain

import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.Address
import dalrolia.AddressLookupSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchAddressByZipCodeUseCase @Inject constructor(
    private val repository: AddressLookupSource
) {
    /**
     * Returns the source's flow as is, with the zip code passed through without validation.
     */
    fun execute(zipCode: String): Flow<Address> =
        repository.fetchAddressByZipCode(zipCode)
}
