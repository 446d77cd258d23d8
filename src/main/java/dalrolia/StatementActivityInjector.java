/*
 * A single void method hands a StatementActivity to implementers.
 */
package dalrolia;

import br.com.cysanex.dalrolia.statement.feature.statement.ui.StatementActivity;

public interface StatementActivityInjector {

    void injectStatementActivity(StatementActivity statementActivity);
}
