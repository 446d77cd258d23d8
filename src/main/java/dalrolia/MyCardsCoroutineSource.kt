/*
 * Suspending contract mapping an account number to a flow of cards responses, so callers must be
 * inside a coroutine.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.remote.model.MyCardsResponse

import kotlinx.coroutines.flow.Flow

interface MyCardsCoroutineSource {
    suspend fun getCards(
        accountNumber: String,
    ): Flow<MyCardsResponse>
}
