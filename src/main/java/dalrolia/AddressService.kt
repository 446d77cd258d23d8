package dalrolia

import br.com.cysanex.dalrolia.profile.features.address.data.Address

interface AddressService {

    /**
     * The zip code goes out as the "cep" query parameter.
     */
    @GetRequest("/nativo-busca-endereco/api/v1/enderecos/cep")
    @ApiEndpoint
    fun fetchAddressByZipCode(@QueryParam("cep") zipCode: String): ApiCall<Address>

}
