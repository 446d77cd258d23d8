package dalrolia

/**
 * API de exclusão da conta.
 */
interface AccountExclusionApi {
    /**
     * Account deletion call; its only argument is the account number.
     */
    @ddt
    @dea("nativo-gerenciador-usuario/api/v3/usuario/deletar")
    fun excludeAccount(
        @ddn("numeroConta") accountNumber: String,
    ): dct<Unit>
}
