/*
 * Declares one operation that supplies lists of PixKeys as a Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.PixKeys

import kotlinx.coroutines.flow.Flow

interface GetPixKeysUseCase {
    fun execute(): Flow<List<PixKeys>>
}
