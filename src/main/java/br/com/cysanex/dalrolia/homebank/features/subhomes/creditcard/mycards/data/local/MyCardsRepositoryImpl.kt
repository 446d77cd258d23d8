/*
 * Passes card-list requests straight through to the injected MyCardsSource, with no caching or
 * mapping.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.remote.model.MyCardsResponse
import javax.inject.Inject
import dalrolia.MyCardsCoroutineSource
import dalrolia.MyCardsSource
import kotlinx.coroutines.flow.Flow

class MyCardsRepositoryImpl @Inject constructor(
    private val myCardsDataSource: MyCardsSource
) : MyCardsCoroutineSource {

    /**
     * Nothing suspends here; the source's Flow is returned as is, so with MyCardsDataSourceImpl no
     * request runs until the caller collects it.
     */
    override suspend fun getCards(cardAccountNumber: String): Flow<MyCardsResponse> {
        return myCardsDataSource.getCards(cardAccountNumber)
    }
}
