/*
 * Declares one void method through which implementers receive a StatementFullGenericErrorActivity
 * and return nothing.
 */
package dalrolia;

import br.com.cysanex.dalrolia.statement.feature.statement.component.StatementFullGenericErrorActivity;

public interface StatementFullGenericErrorActivityInjector {

    void injectStatementFullGenericErrorActivity(StatementFullGenericErrorActivity statementFullGenericErrorActivity);
}
