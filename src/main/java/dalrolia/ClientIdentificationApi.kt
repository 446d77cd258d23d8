package dalrolia

import br.com.cysanex.dalrolia.commons.features.clientidentification.data.ClientIdentificationResponse

internal interface ClientIdentificationApi {
    /**
     * Uses RequestEndpoint rather than RequestPath, and targets version v2.
     */
    @RequestEndpoint("nativo-identifica-cliente/api/v2/cliente")
    fun clientIdentification(): ApiCall<ClientIdentificationResponse>
}
