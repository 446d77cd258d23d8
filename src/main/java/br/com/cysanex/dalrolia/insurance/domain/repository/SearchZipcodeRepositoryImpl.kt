/*
 * Adapts the data source's zipcode lookup to the domain repository contract by turning each value
 * the data source emits into an AddressZipcode.
 */
package br.com.cysanex.dalrolia.insurance.domain.repository

import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.AddressZipcode
import dalrolia.AddressZipcodeMapper
import dalrolia.InsuranceDataSource
import dalrolia.ZipcodeSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SearchZipcodeRepositoryImpl @Inject constructor(private val dataSource: InsuranceDataSource) :
    ZipcodeSearchRepository {
    override fun searchZipcode(zipcode: String): Flow<AddressZipcode> {
        // Mapping runs only when the returned flow is collected, one emission at a time; errors
        // from the source flow pass through uncaught.
        return dataSource.searchZipcode(zipcode).map { value ->
            return@map AddressZipcodeMapper.toDomain(value)
        }
    }

}
