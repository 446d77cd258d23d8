/*
 * Declares a source whose execute returns a Flow emitting lists of KeyWithClaims.
 */
package dalrolia

import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.KeyWithClaims
import kotlinx.coroutines.flow.Flow

interface KeyWithClaimsSource {
	fun execute(): Flow<List<KeyWithClaims>>
}
