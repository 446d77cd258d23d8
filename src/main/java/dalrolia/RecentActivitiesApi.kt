package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.data.RecentActivitiesResponse

interface RecentActivitiesApi {
    /**
     * The account number is sent under the request parameter name "numeroConta".
     */
    @RequestMarker
    @EndpointPath("/nativo-home-cartaocredito/api/cartao/atividades-recentes")
    fun fetchRecentActivities(
        @RequestParam("numeroConta")
        accountNumber: String
    ): RequestDefinition<RecentActivitiesResponse>
}
