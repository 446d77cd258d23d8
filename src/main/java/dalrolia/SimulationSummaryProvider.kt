package dalrolia

import br.com.cysanex.dalrolia.parcele.model.ItemSimulationSummary

import kotlinx.coroutines.flow.Flow

/**
 * Extends a function type; callers invoke the instance itself to get the summary Flow.
 */
interface SimulationSummaryProvider : () -> Flow<ItemSimulationSummary>
