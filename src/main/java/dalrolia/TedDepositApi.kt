package dalrolia

import br.com.cysanex.dalrolia.accountmanagement.deposit.domain.model.TEDDepositModel

interface TedDepositApi {
    @GET("api/v1/gestaoconta/conta")
    fun getTEDDepositInfo(): ApiCall<TEDDepositModel>
}
