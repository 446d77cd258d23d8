package dalrolia

import kotlinx.coroutines.flow.Flow

/**
 * Assinatura do flow de exclusão da conta.
 */
interface AccountExclusionByNumberSource {
    /**
     * accountNumber identifies which account the returned flow excludes.
     */
    fun excludeAccount(accountNumber: String): Flow<Unit>
}
