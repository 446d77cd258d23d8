/*
 * Looks up an address by zipcode and emits the result through a Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.AddressZipcode

import kotlinx.coroutines.flow.Flow

interface ZipcodeSearchRepository {
    fun searchZipcode(zipcode: String): Flow<AddressZipcode>
}
