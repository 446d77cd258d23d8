/*
 * Declares the contract for looking up an address by zipcode, emitted as a Flow of AddressZipcode.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.getaddresszipcode

import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.AddressZipcode
import kotlinx.coroutines.flow.Flow

interface GetAddressZipcodeUseCase {
    operator fun invoke(params: Params): Flow<AddressZipcode>

    data class Params(val zipcode: String)
}
