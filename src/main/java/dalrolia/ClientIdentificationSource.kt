/*
 * Declares a source that supplies the client identification response through a Flow, taking no
 * input.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.clientidentification.data.ClientIdentificationResponse

import kotlinx.coroutines.flow.Flow

interface ClientIdentificationSource {

    fun clientIdentification(): Flow<ClientIdentificationResponse>
}
