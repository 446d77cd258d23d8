/*
 * Exposes insurance hiring and term-document retrieval to the domain layer by forwarding each
 * request to an injected data source. Each result flow from the data source is then mapped, value
 * by value, into a domain model. No state is kept between calls.
 */
package br.com.cysanex.dalrolia.insurance.domain.repository

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.download.DocumentDownloaded
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.HiredInsurance
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.HireInsurance
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.InsuranceTerm

import dalrolia.DocumentDownloadedMapper
import dalrolia.HiredInsuranceMapper
import dalrolia.InsuranceDataSource
import dalrolia.InsuranceHiringRepository
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HireInsuranceRepositoryImpl @Inject constructor(
    private val dataSource: InsuranceDataSource
) : InsuranceHiringRepository {

    override fun hireInsurance(
        insurance: HireInsurance
    ): Flow<HiredInsurance> = dataSource.hireInsurance(
        hireInsurances = insurance
    ).map(HiredInsuranceMapper::toDomain)

    override fun insuranceTerm(
        insuranceType: InsuranceTerm
    ): Flow<DocumentDownloaded> = dataSource.insuranceTerm(
        term = insuranceType
    ).map(DocumentDownloadedMapper::toDomain)

}
