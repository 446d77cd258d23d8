/*
 * Fetches an address for a zip code: builds the API call, runs it through the request executor and
 * emits the response body as a single-item flow.
 */
package br.com.cysanex.dalrolia.commons.features.address.updateadress.data

import dalrolia.AddressApi
import dalrolia.AddressByZipCodeRepository
import dalrolia.RequestExecutor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class AddressDataSourceImpl @Inject constructor(
    private val api: AddressApi,
    private val requestMaker: RequestExecutor
) : AddressByZipCodeRepository {

    /**
     * Cold flow: nothing is requested until collection, and each collection sends a new request.
     */
    override fun fetchAddressByZipCode(zipCode: String): Flow<Address> = flow {
        val fetchAddress = api.fetchAddressByZipCode(zipCode)
        val response = requestMaker.getResult(fetchAddress)
        emit(response.body)
    }

}
