/*
 * Passes each MyCardsResponse collected from a flow to MyCardsUseCase.handleCards, in the order
 * the flow emits them.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.domain

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.remote.model.MyCardsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MyCardsCollector(
    private val useCase: MyCardsUseCase
) : FlowCollector<MyCardsResponse> {

    override suspend fun emit(value: MyCardsResponse) {
        // The upstream flow waits until handleCards returns before it can emit the next response.
        useCase.handleCards(value)
    }
}
