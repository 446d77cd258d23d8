/*
 * Implements the zipcode lookup by passing the zipcode to ZipcodeSearchRepository and returning
 * its Flow unchanged; the required invoke comes from FlowUseCase, which is given
 * createFlowObservable.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.getaddresszipcode

import br.com.cysanex.dalrolia.insurance.domain.base.FlowUseCase
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.AddressZipcode
import javax.inject.Inject
import dalrolia.ZipcodeSearchRepository
import kotlinx.coroutines.flow.Flow

class GetAddressZipcodeUseCaseImpl @Inject constructor(
    private val repository: ZipcodeSearchRepository
) : FlowUseCase<GetAddressZipcodeUseCase.Params, AddressZipcode>(), GetAddressZipcodeUseCase {

    /**
     * The zipcode is not trimmed or checked here, so an empty or malformed value reaches the
     * repository as given.
     */
    override fun createFlowObservable(params: GetAddressZipcodeUseCase.Params): Flow<AddressZipcode> {
        return repository.searchZipcode(params.zipcode)
    }
}
