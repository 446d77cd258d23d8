/*
 * Turns one card-list request into a cold Flow that builds the call, runs it through
 * RequestExecutor and emits the resulting body.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.remote.model.MyCardsResponse
import javax.inject.Inject
import dalrolia.MyCardsApi
import dalrolia.MyCardsSource
import dalrolia.RequestExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call

class MyCardsDataSourceImpl @Inject constructor(
    private val api: MyCardsApi,
    private val requestMaker: RequestExecutor
) : MyCardsSource {

    /**
     * Nothing runs until collection; each new collector sends the request again and receives at
     * most one value.
     */
    override fun getCards(cardAccountNumber: String): Flow<MyCardsResponse> = flow {
        val cards: Call<MyCardsResponse> = api.getCards(cardAccountNumber)
        val body = requestMaker.getResult(cards).body
        emit(body)
    }
}
