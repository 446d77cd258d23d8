/*
 * Implements InsuranceRepository by asking the injected data source for detail and download
 * results, then mapping each emitted item to a domain model.
 */
package br.com.cysanex.dalrolia.insurance.domain.repository

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.DetailProduct
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.download.DocumentDownloaded

import dalrolia.DetailResponseMapper
import dalrolia.DocumentDownloadedMapper
import dalrolia.InsuranceDataSource
import dalrolia.InsuranceRepository
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DetailRepositoryImpl @Inject constructor(
    private val dataSource: InsuranceDataSource
) : InsuranceRepository {

    override fun getInsuranceDetail(id: Int): Flow<DetailProduct> {
        // Mapping runs once per emission, so if the mapper throws, the exception reaches the
        // collector of the returned flow.
        return dataSource.getInsuranceDetail(id).map { DetailResponseMapper.toDomain(it) }
    }

    override fun downloadInsurance(
        insuranceId: String,
        page: Int,
        size: Int
    ): Flow<DocumentDownloaded> {
        // Paging arguments are passed through unchecked, so the data source alone interprets page
        // and size.
        return dataSource.downloadInsurance(insuranceId, page, size)
            .map { DocumentDownloadedMapper.toDomain(it) }
    }
}
