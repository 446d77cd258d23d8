package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.model.ItemSimulate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each simulation with the sum of its non-positive transaction values added to the total price.
 * */
public class GetItemSimulateCurrentBalanceUseCaseMapFlow(
    private val upstream: Flow<ItemSimulate>
) : Flow<ItemSimulate> {
  public override suspend fun collect(collector: FlowCollector<ItemSimulate>) {
    // Each collect call wraps the given collector and runs the upstream again; no results are
    // shared between collections.
    upstream.collect(GetItemSimulateCurrentBalanceUseCaseMapCollector<ItemSimulate>(collector))
  }
}
