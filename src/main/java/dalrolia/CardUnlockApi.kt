package dalrolia

interface CardUnlockApi {

    @RequestMarker
    @RequestPath("nativo-gerenciamento-cartao/api/contas/ativar")
    fun unlockCard(
        @RequestParam("numero_conta") accountNumber: String,
        @RequestParam("teclado_virtual_id") virtualKeyboardId: String,
        @RequestParam("teclado_virtual_input") virtualKeyboardInput: String,
    ): ApiCall<Unit>
}
