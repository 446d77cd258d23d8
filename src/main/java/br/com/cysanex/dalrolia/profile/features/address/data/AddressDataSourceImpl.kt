/*
 * Looks up an address by zip code and returns it as a cold Flow. The request is built and run
 * through RequestExecutor only when the Flow is collected, and the response body is then emitted
 * once.
 */
package br.com.cysanex.dalrolia.profile.features.address.data

import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.Address
import dalrolia.AddressLookupRepository
import dalrolia.AddressService
import javax.inject.Inject
import dalrolia.RequestExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call

class AddressDataSourceImpl @Inject constructor(
    private val api: AddressService,
    private val requestMaker: RequestExecutor
) : AddressLookupRepository {
    override fun fetchAddressByZipCode(zipCode: String): Flow<Address> = flow {
        // The Call is created inside the flow block, so each collection gets a fresh Call. A
        // Retrofit Call cannot be executed twice.
        val request: Call<Address> = api.fetchAddressByZipCode(zipCode)

        val response = requestMaker.getResult(request)

        emit(response.body)
    }
}
