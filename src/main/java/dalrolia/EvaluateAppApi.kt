/*
 * Retrofit declaration that posts app evaluation info as the JSON-free request body and returns
 * the raw, unparsed response body.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.evaluate.data.EvaluateAppInfo

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EvaluateAppApi {

    @POST("nativo-avaliacao/api/v1/enviar")
    fun send(@Body info: EvaluateAppInfo): Call<ResponseBody>
}
