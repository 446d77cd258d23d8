/*
 * Implements PixKeysRepository by passing both flows of the injected PixKeysSource through a
 * mapping into domain lists.
 */
package br.com.cysanex.dalrolia.pix.repository

import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.PixKeys
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.KeyWithClaims

import javax.inject.Inject
import dalrolia.PixKeysRepository
import dalrolia.PixKeysSource
import dalrolia.toDomain
import dalrolia.toDomainClaims

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PixRepositoryImpl @Inject constructor(
    private val dataSource: PixKeysSource,
) : PixKeysRepository {
    override fun getPixKeys(): Flow<List<PixKeys>> {
        // Flow.map is lazy, so nothing is converted until something collects, and then each
        // emitted list is converted.
        return dataSource.getPixKeys().map { it.toDomain() }
    }

    override fun getKeysWithClaims(): Flow<List<KeyWithClaims>> {
        return dataSource.getKeysWithClaims().map { it.toDomainClaims() }
    }
}
