package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.data.ApagSalesResponse

interface ApagSalesApi {

    /**
     * The relative path in this annotation must match the server route exactly.
     */
    @ddq("nativo-home-adquirencia/api/adquirencia/vendas-recentes")
    fun fetchApagLastSales(): dct<ApagSalesResponse>
}
