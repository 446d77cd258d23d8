/*
 * Use case passing along the repository's stream of PixKeys lists unchanged; MyKeysUseCaseModule
 * binds it to GetPixKeysUseCase.
 */
package br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.usecase

import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.PixKeys
import javax.inject.Inject
import dalrolia.PixKeysRepository
import dalrolia.GetPixKeysUseCase
import kotlinx.coroutines.flow.Flow

class GetPixKeysUseCaseImpl @Inject constructor(
    private val repository: PixKeysRepository
) : GetPixKeysUseCase {
    /**
     * No mapping happens here; collectors receive the repository's Flow itself.
     */
    override fun execute(): Flow<List<PixKeys>> {
        return repository.getPixKeys()
    }
}
