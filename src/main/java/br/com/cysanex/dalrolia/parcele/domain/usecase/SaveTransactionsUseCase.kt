/*
 * Saves a list of transactions to the simulation state store, together with the selection mode
 * that applies to them. The mode is chosen from the offer profile of the currently cached
 * simulation and whether the caller selected all options. The cache read and the update both run
 * on the injected IO dispatcher.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.Transaction
import br.com.cysanex.dalrolia.parcele.utils.OfferProfile
import javax.inject.Inject
import dalrolia.SimulationStateStore
import dalrolia.SingletonHolders
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SaveTransactionsUseCase @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val installmentCache: SimulationStateStore
) {

    operator fun invoke(
        transactions: List<Transaction>,
        isSelectedAllOption: Boolean = false,
        selectedOption: SingletonHolders
    ): Flow<Unit> = flow {
        // first() suspends until the cache has a value, takes only that one, and stops collecting,
        // so later simulation changes are not seen here.
        val modalityResponse = installmentCache.simulateData.first()

        // Com perfil de saldo total e todas as opções selecionadas usa AllOptions;
        // nos demais casos (inclusive perfil nulo) mantém a opção escolhida.
        val tipoEscolha = when {
            // The profile is stored as an enum ordinal, so this match depends on the declaration
            // order of OfferProfile.
            modalityResponse.perfilOferta == OfferProfile.TOTAL_BALANCE.ordinal && isSelectedAllOption ->
                SingletonHolders.InstanceFour
            else ->
                selectedOption
        }
        installmentCache.updateTransactions(
            transactions = transactions,
            singletonHolders = tipoEscolha
        )
        // The single Unit is emitted only after updateTransactions returns, so collectors can
        // treat it as confirmation that the save happened.
        emit(Unit)
    }.flowOn(ioDispatcher)
}
