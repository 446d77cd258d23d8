/*
 * Mutable holder that exposes a readable and replaceable list of StatementMonth.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth

interface StatementMonthsHolder {

    var monthList: List<StatementMonth>
}
