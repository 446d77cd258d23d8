/*
 * Chooses a statement UI configuration for a month, with one function for open statements and one
 * for closed ones. Both read the month amount, treat null as 0.0, and branch on whether it is
 * negative, zero or positive. For zero and positive amounts, the open path tests the open total
 * month amount and the closed path tests the payment done amount, and a negative value there
 * selects a credit variant. Each call builds a new strategy object.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth;
import br.com.cysanex.dalrolia.statement.feature.statement.utils.ClearedClosedStatementWithCreditStrategy;
import br.com.cysanex.dalrolia.statement.feature.statement.utils.ClearedOpenStatementWithCreditStrategy;
import br.com.cysanex.dalrolia.statement.feature.statement.utils.ClosedStatementWithCreditResourcesStrategy;
import br.com.cysanex.dalrolia.statement.feature.statement.utils.ClosedStatementWithoutCreditStrategy;
import br.com.cysanex.dalrolia.statement.feature.statement.utils.OpenStatementWithCreditResourcesStrategy;
import br.com.cysanex.dalrolia.statement.feature.statement.utils.OpenStatementWithoutCreditResourcesStrategy;
import br.com.cysanex.dalrolia.statement.feature.statement.utils.PositiveClosedStatementResourcesStrategy;
import br.com.cysanex.dalrolia.statement.feature.statement.utils.PositiveOpenStatementResourcesStrategy;
import kotlin.jvm.internal.Intrinsics;

public final class StatementStrategyKt {

    public static final StatementUiConfig getOpenStatementResourcesStrategy(StatementMonth statementMonth) {
        StatementUiConfig statementUiConfig;
        Intrinsics.checkNotNullParameter(statementMonth, "");
        Double monthAmount = statementMonth.getMonthAmount();
        // A null month amount takes the zero branch. For example, null with an open total of -10.0
        // yields ClearedOpenStatementWithCreditStrategy.
        double doubleValue = monthAmount != null ? monthAmount.doubleValue() : 0.0d;
        // The comparison is on a double, so -0.0 equals 0.0 and takes the zero branch, while NaN
        // matches neither test and falls through to the last branch.
        if (doubleValue < 0.0d) {
            statementUiConfig = new PositiveOpenStatementResourcesStrategy();
        } else if (doubleValue == 0.0d) {
            statementUiConfig = statementMonth.getOpenTotalMonthAmount() < 0.0d ? new ClearedOpenStatementWithCreditStrategy() : new OpenStatementWithoutCreditResourcesStrategy();
        } else {
            // When the open total is not negative, zero and positive amounts both end in
            // OpenStatementWithoutCreditResourcesStrategy.
            statementUiConfig = statementMonth.getOpenTotalMonthAmount() < 0.0d ? new OpenStatementWithCreditResourcesStrategy() : new OpenStatementWithoutCreditResourcesStrategy();
        }
        return statementUiConfig;
    }

    public static final StatementUiConfig getClosedStatementResourcesStrategy(StatementMonth statementMonth) {
        StatementUiConfig statementUiConfig;
        Intrinsics.checkNotNullParameter(statementMonth, "");
        Double monthAmount = statementMonth.getMonthAmount();
        double doubleValue = monthAmount != null ? monthAmount.doubleValue() : 0.0d;
        if (doubleValue < 0.0d) {
            // A negative amount never consults the payment done amount.
            statementUiConfig = new PositiveClosedStatementResourcesStrategy(false);
        } else if (doubleValue == 0.0d) {
            statementUiConfig = statementMonth.getPaymentDoneAmount() < 0.0d ? new ClearedClosedStatementWithCreditStrategy() : new ClosedStatementWithoutCreditStrategy();
        } else {
            // Positive amounts pass true to the closed strategies, while the zero branch uses
            // no-argument constructors, so ClosedStatementWithoutCreditStrategy is built both
            // ways.
            statementUiConfig = statementMonth.getPaymentDoneAmount() < 0.0d ? new ClosedStatementWithCreditResourcesStrategy(true) : new ClosedStatementWithoutCreditStrategy(true);
        }
        return statementUiConfig;
    }
}
