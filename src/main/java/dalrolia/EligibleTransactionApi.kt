package dalrolia

import br.com.cysanex.dalrolia.statement.feature.transactiondetails.data.model.DElegibleTransaction

interface EligibleTransactionApi {
    /**
     * Looks up one transaction by account, invoice month and authorization code; all three
     * required.
     */
    @RequestMarker
    @RequestPath("nativo-fatura-cartao/contas/faturas/lancamentoElegivel")
    fun getEligibleTransaction(
        @QueryParam("numero_conta") accountNumber: String,
        @QueryParam("mes_fatura") invoiceMonth: String,
        @QueryParam("codigo_autorizacao") authorizationCode: String
    ): ApiCall<DElegibleTransaction>
}
