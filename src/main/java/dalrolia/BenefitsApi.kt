package dalrolia

import br.com.cysanex.dalrolia.benefits.data.remote.model.BenefitDetailsResponseWrapper
import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefitsResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BenefitsApi {
    @FormUrlEncoded
    @POST("nativo-beneficios-cartao/api/beneficios/home")
    fun getBenefits(
        @Field("numeroConta") accountNumber: String,
        @Field("idEmpresa") companyId: Int
    ): Call<HomeBenefitsResponse>

    @FormUrlEncoded
    @POST("nativo-beneficios-cartao/api/beneficios/detalhes")
    fun getBenefitDetails(
        @Field("idBeneficio") benefitId: Int
    ): Call<BenefitDetailsResponseWrapper>
}
