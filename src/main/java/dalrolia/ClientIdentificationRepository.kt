/*
 * Declares a parameterless fetch of client identification, delivered as a Flow of responses.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.clientidentification.data.ClientIdentificationResponse

import kotlinx.coroutines.flow.Flow

interface ClientIdentificationRepository {

    fun clientIdentification(): Flow<ClientIdentificationResponse>
}
