/*
 * Use case passing along the repository's stream of keys with their claims, without filtering or
 * mapping.
 */
package br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.usecase

import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.KeyWithClaims
import javax.inject.Inject
import dalrolia.KeyWithClaimsSource
import dalrolia.PixKeysRepository
import kotlinx.coroutines.flow.Flow

class GetKeysWithClaimsUseCaseImpl @Inject constructor(
    private val repository: PixKeysRepository
) : KeyWithClaimsSource {
    /**
     * Returns the repository's Flow itself, so threading and errors come from the repository.
     */
    override fun execute(): Flow<List<KeyWithClaims>> {
        return repository.getKeysWithClaims()
    }
}
