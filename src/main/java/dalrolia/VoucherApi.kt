/*
 * Retrofit declaration that form-posts card id, account number and hardware fingerprint to the
 * voucher endpoint and returns an unexecuted call for a VoucherResponse.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.data.model.VoucherResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VoucherApi {
    @FormUrlEncoded
    @POST("nativo-api-bff-cartao/api/v1/voucher")
    fun getVoucher(
        @Field("cartaoId") cartaoId: String,
        @Field("numeroConta") numeroConta: String,
        @Field("hardwareFingerprint") hardwareFingerprint: String
    ): Call<VoucherResponse>
}
