/*
 * Retrofit declaration of the address lookup endpoint, which resolves a zip code to an Address.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.Address
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AddressApi {

    /**
     * The zip code travels in a form-encoded POST body as the field cep, and nothing is sent until
     * the Call runs.
     */
    @FormUrlEncoded
    @POST("/nativo-busca-endereco/api/v1/enderecos/cep")
    fun fetchAddressByZipCode(@Field("cep") zipCode: String): Call<Address>
}
