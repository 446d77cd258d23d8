/*
 * Describes a Retrofit endpoint that posts the zip code as the form-encoded field "cep" and
 * returns a Call that yields the parsed Address.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.Address
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AddressService {

    @POST("/nativo-busca-endereco/api/v1/enderecos/cep")
    @FormUrlEncoded
    fun fetchAddressByZipCode(@Field("cep") zipCode: String): Call<Address>

}
