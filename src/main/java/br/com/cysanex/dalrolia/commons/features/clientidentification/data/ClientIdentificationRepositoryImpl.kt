/*
 * Repository layer that hands out the injected source's client identification flow unchanged,
 * adding no caching, mapping or error handling.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.data

import dalrolia.ClientIdentificationRepository
import dalrolia.ClientIdentificationSource
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ClientIdentificationRepositoryImpl @Inject constructor(
    private val dataSource: ClientIdentificationSource
) : ClientIdentificationRepository {

    /**
     * With ClientIdentificationDataSourceImpl injected, every collection of this flow triggers a
     * new request.
     */
    override fun clientIdentification(): Flow<ClientIdentificationResponse> = dataSource.clientIdentification()

}
