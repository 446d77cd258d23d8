/*
 * Picks the UI resource configuration for a statement month by matching its idStatementType
 * against StatementTypeEnum type values. Open, last-closed and closed types get configurations
 * built from the month through StatementStrategyKt; next, paid and late get default strategies
 * constructed without the month; any other value falls back to DefaultResourcesStrategy.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import br.com.cysanex.dalrolia.statement.feature.statement.ui.StatementTypeEnum
import br.com.cysanex.dalrolia.statement.feature.statement.utils.DefaultLateResourcesStrategy
import br.com.cysanex.dalrolia.statement.feature.statement.utils.DefaultNextResourcesStrategy
import br.com.cysanex.dalrolia.statement.feature.statement.utils.DefaultPaidResourcesStrategy
import br.com.cysanex.dalrolia.statement.feature.statement.utils.DefaultResourcesStrategy

object StatementResourcesStrategyFactory {

    fun createResourceStrategy(statementMonth: StatementMonth): StatementUiConfig {
        return when (statementMonth.idStatementType) {
            StatementTypeEnum.STATEMENT_TYPE_OPEN.typeValue -> {
                StatementStrategyKt.getOpenStatementResourcesStrategy(statementMonth)
            }
            // Last-closed and closed share one builder, so they differ only through the month data
            // passed in.
            StatementTypeEnum.STATEMENT_TYPE_LAST_CLOSED.typeValue -> {
                StatementStrategyKt.getClosedStatementResourcesStrategy(statementMonth)
            }
            StatementTypeEnum.STATEMENT_TYPE_CLOSED.typeValue -> {
                StatementStrategyKt.getClosedStatementResourcesStrategy(statementMonth)
            }
            StatementTypeEnum.STATEMENT_TYPE_NEXT.typeValue -> {
                DefaultNextResourcesStrategy()
            }
            StatementTypeEnum.STATEMENT_TYPE_PAID.typeValue -> {
                DefaultPaidResourcesStrategy()
            }
            StatementTypeEnum.STATEMENT_TYPE_LATE.typeValue -> {
                DefaultLateResourcesStrategy()
            }
            else -> {
                // Unmatched type ids land here rather than throwing.
                DefaultResourcesStrategy()
            }
        }
    }
}
