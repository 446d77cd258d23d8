/*
 * Contract that offers the plain key list and the keys-with-claims list as Flows of domain-model
 * lists for callers to collect.
 */
package dalrolia

import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.PixKeys
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.KeyWithClaims

import kotlinx.coroutines.flow.Flow

interface PixKeysRepository {
    fun getPixKeys(): Flow<List<PixKeys>>
    fun getKeysWithClaims(): Flow<List<KeyWithClaims>>
}
