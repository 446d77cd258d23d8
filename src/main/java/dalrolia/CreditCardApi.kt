package dalrolia

internal interface CreditCardApi {

    /**
     * Field names are the server's wire names; the response body is typed as Unit.
     */
    @RequestMarker
    @RequestPath("nativo-gerenciamento-cartao/api/contas/ativar")
    fun unblockCreditCard(
        @RequestField("numero_conta") accountNumber: String,
        @RequestField("teclado_virtual_id") virtualKeyboardId: String,
        @RequestField("teclado_virtual_input") virtualKeyboardInput: String,
    ): RequestDefinition<Unit>
}
