/*
 * Fetches an address for a zip code by delegating to an injected AddressByZipCodeSource.
 */
package br.com.cysanex.dalrolia.commons.features.address.updateadress.domain

import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.Address
import dalrolia.AddressByZipCodeSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchAddressByZipCodeUseCase @Inject constructor(
    private val repository : AddressByZipCodeSource
) {

    /**
     * No validation happens here; the caller gets back the source's own Flow.
     */
    fun execute(zipCode: String) : Flow<Address> {
        return repository.fetchAddressByZipCode(zipCode)
    }

}
