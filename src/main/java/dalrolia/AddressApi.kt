package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.Address

internal interface AddressApi {

    /**
     * The zip code is sent form-encoded as the cep query parameter.
     */
    @FormEncoded
    @RequestPath("/nativo-busca-endereco/api/v1/enderecos/cep")
    fun fetchAddressByZipCode(@RequestQuery("cep") zipCode: String): ApiCall<Address>
}
