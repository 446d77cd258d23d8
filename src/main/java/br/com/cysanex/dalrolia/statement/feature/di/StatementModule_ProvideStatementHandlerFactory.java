/*
 * Hands the graph a StatementMonthsHolder produced by StatementModule.provideStatementHandler,
 * with checkNotNullFromProvides rejecting null and a cast to StatementMonthsHolder. get() calls
 * getHandler(), which calls the static provideStatementHandler(module). Only guardResult is
 * written here; guardCounter stays at 1, so each guard computes the same value on every call.
 */
package br.com.cysanex.dalrolia.statement.feature.di;

import dalrolia.StatementMonthsHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatementModule_ProvideStatementHandlerFactory implements Factory {
    // State for the opaque-predicate checks around each call.
    private static int guardResult = 0;
    private static int guardCounter = 1;
    private final StatementModule module;

    public StatementModule_ProvideStatementHandlerFactory(StatementModule statementModule) {
        this.module = statementModule;
    }

    public StatementMonthsHolder getHandler() {
        int zero = 2 % 2;
        // -2 - ~x equals x - 1, so i is guardCounter + 5 = 6. That makes i2 equal 0, and the
        // throwing branch is skipped.
        int i = -2 - ~(guardCounter + 6);
        guardResult = i % 128;
        int i2 = i % 2;
        StatementModule statementModule = this.module;
        if (i2 != 0) {
            provideStatementHandler(statementModule);
            throw null;
        }
        return provideStatementHandler(statementModule);
    }

    public static StatementMonthsHolder provideStatementHandler(StatementModule statementModule) {
        int zero = 2 % 2;
        int i = guardCounter;
        // ~-x is x - 1, so i2 reduces to 2*(i | 33) - (i ^ 33) = i + 33 = 34. That gives i3 = 0
        // and the plain cast branch.
        int i2 = ((i | 33) << 1) - ~-(i ^ 33) - 1;
        guardResult = i2 % 128;
        int i3 = i2 % 2;
        Object checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(statementModule.provideStatementHandler());
        StatementMonthsHolder handler;
        if (i3 != 0) {
            handler = (StatementMonthsHolder) checkNotNullFromProvides;
            int i4 = 57 / 0;
        } else {
            handler = (StatementMonthsHolder) checkNotNullFromProvides;
        }
        return handler;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = guardCounter;
        // (i & 107) + (i | 107) is i + 107 = 108, which is even, so get() returns getHandler()
        // directly.
        int i2 = (i & 107) + (i | 107);
        guardResult = i2 % 128;
        if (i2 % 2 != 0) {
            getHandler();
            throw null;
        }
        return getHandler();
    }
}
