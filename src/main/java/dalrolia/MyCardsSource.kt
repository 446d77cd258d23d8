/*
 * Non-suspending contract mapping an account number to a flow of cards responses.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.remote.model.MyCardsResponse

import kotlinx.coroutines.flow.Flow

interface MyCardsSource {
    fun getCards(
        accountNumber: String,
    ): Flow<MyCardsResponse>
}
