/*
 * Retrofit service that posts the three fields as a form body and returns a Call for
 * DElegibleTransaction.
 */
package dalrolia

import br.com.cysanex.dalrolia.statement.feature.transactiondetails.data.model.DElegibleTransaction
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface EligibleTransactionApi {
    @FormUrlEncoded
    @POST("nativo-fatura-cartao/contas/faturas/lancamentoElegivel")
    fun getEligibleTransaction(
        @Field("numero_conta") accountNumber: String,
        @Field("mes_fatura") invoiceMonth: String,
        @Field("codigo_autorizacao") authorizationCode: String
    ): Call<DElegibleTransaction>
}
