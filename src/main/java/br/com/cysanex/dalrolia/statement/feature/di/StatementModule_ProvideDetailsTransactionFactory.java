/*
 * Supplies a StatementDetailsTransaction to the dependency graph by asking
 * StatementModule.provideDetailsTransaction for it, with Preconditions.checkNotNullFromProvides
 * rejecting a null result. get() calls getTransaction(), which calls the static
 * provideDetailsTransaction(module). Every step also rewrites the static guardResult and
 * guardCounter fields, which all instances of this class share.
 */
package br.com.cysanex.dalrolia.statement.feature.di;

import br.com.cysanex.dalrolia.commons.features.statement.StatementDetailsTransactionList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatementModule_ProvideDetailsTransactionFactory implements Factory {
    // State for the opaque-predicate checks around each call.
    private static int guardResult = 0;
    private static int guardCounter = 1;
    /**
     * Passed to every provide call; the factory caches no transaction, so each get() asks the
     * module again.
     */
    private final StatementModule module;

    public StatementModule_ProvideDetailsTransactionFactory(StatementModule statementModule) {
        this.module = statementModule;
    }

    public StatementDetailsTransactionList.StatementDetailsTransaction getTransaction() {
        int zero = 2 % 2;
        int i = guardCounter;
        // 2*(i | 24) - (i ^ 24) equals i + 24, so i2 is guardCounter + 23. From the initial 1 that
        // gives 24, which is even, so the throwing branch is skipped.
        int i2 = ((i | 24) << 1) - (i ^ 24) - 1;
        guardResult = i2 % 128;
        if (i2 % 2 != 0) {
            provideDetailsTransaction(this.module);
            ((Object) null).hashCode();
            throw null;
        }
        StatementDetailsTransactionList.StatementDetailsTransaction transaction = provideDetailsTransaction(this.module);
        int i3 = guardCounter;
        int i4 = i3 & 15;
        int i5 = i3 ^ 15 | i4;
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        guardResult = i6 % 128;
        int i7 = i6 % 2;
        return transaction;
    }

    /**
     * Usable without a factory instance. The guard arithmetic around the module call writes only
     * guardResult and never alters the returned transaction.
     */
    public static StatementDetailsTransactionList.StatementDetailsTransaction provideDetailsTransaction(StatementModule statementModule) {
        int zero = 2 % 2;
        int i = guardCounter + 43;
        guardResult = i % 128;
        int i2 = i % 2;
        StatementDetailsTransactionList.StatementDetailsTransaction transaction = Preconditions.checkNotNullFromProvides(statementModule.provideDetailsTransaction());
        int i3 = guardCounter;
        int i4 = i3 & ~39 | ~i3 & 39;
        int i5 = (i3 & 39) << 1;
        int i6 = (i4 & i5) + (i5 | i4);
        guardResult = i6 % 128;
        int i7 = i6 % 2;
        return transaction;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = guardCounter;
        int i2 = (i & 11) - ~(i | 11) - 1;
        guardResult = i2 % 128;
        int i3 = i2 % 2;
        StatementDetailsTransactionList.StatementDetailsTransaction transaction = getTransaction();
        int i4 = guardResult;
        int i5 = (i4 & 1) + (i4 | 1);
        // The next guardCounter is guardResult + 1. A first call stores 17 (16 + 1), so the
        // counter advances by 16 modulo 128 and stays odd, keeping i2 in getTransaction() even.
        guardCounter = i5 % 128;
        int i6 = i5 % 2;
        return transaction;
    }
}
