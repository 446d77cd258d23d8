package dalrolia

import br.com.cysanex.dalrolia.commons.features.securedevice.data.SecurePhoneResponse

interface SecurePhoneApi {

    @ApiPath("dma-cliente/celular-seguro")
    fun getSecurePhone(): RequestDefinition<SecurePhoneResponse>

    /**
     * Typed Unit, so callers get no response payload from this request.
     */
    @ApiPath("nativo-securityrequest")
    fun getSecureDevice(): RequestDefinition<Unit>
}
