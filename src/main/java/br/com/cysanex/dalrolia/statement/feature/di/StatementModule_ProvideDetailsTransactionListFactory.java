/*
 * Supplies a StatementDetailsTransactionList that StatementModule builds from one
 * StatementDetailsTransaction pulled from the injected provider, with checkNotNullFromProvides
 * rejecting a null list. get() goes through getList(), which fetches the transaction and hands it,
 * with the module, to the static provideDetailsTransactionList. The static guardResult and
 * guardCounter fields are shared by all instances and rewritten on each call.
 */
package br.com.cysanex.dalrolia.statement.feature.di;

import br.com.cysanex.dalrolia.commons.features.statement.StatementDetailsTransactionList;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatementModule_ProvideDetailsTransactionListFactory implements Factory {
    // State for the opaque-predicate checks around each call.
    private static int guardResult = 0;
    private static int guardCounter = 1;
    private final StatementModule module;
    /**
     * Queried once per getList() call on the normal path. Whether it hands back a fresh or a
     * shared transaction depends on the provider.
     */
    private final Provider<StatementDetailsTransactionList.StatementDetailsTransaction> transactionListProvider;

    public StatementModule_ProvideDetailsTransactionListFactory(StatementModule statementModule, Provider<StatementDetailsTransactionList.StatementDetailsTransaction> provider) {
        this.module = statementModule;
        this.transactionListProvider = provider;
    }

    public StatementDetailsTransactionList getList() {
        int zero = 2 % 2;
        int i = guardResult;
        int i2 = (i ^ 34) + ((i & 34) << 1);
        // i2 is guardResult + 34, and ~i2 + 2*i2 is i2 - 1, so i3 is guardResult + 33. From the
        // initial 0 that is 33, which is odd, so the throwing branch is skipped.
        int i3 = ~i2 + (i2 << 1);
        guardCounter = i3 % 128;
        if (i3 % 2 == 0) {
            this.transactionListProvider.get();
            ((Object) null).hashCode();
            throw null;
        }
        StatementDetailsTransactionList list = provideDetailsTransactionList(this.module, this.transactionListProvider.get());
        int i4 = guardCounter;
        int i5 = i4 & ~35 | ~i4 & 35;
        int i6 = -(-((i4 & 35) << 1));
        int i7 = (i5 & i6) + (i6 | i5);
        guardResult = i7 % 128;
        int i8 = i7 % 2;
        return list;
    }

    public static StatementDetailsTransactionList provideDetailsTransactionList(StatementModule statementModule, StatementDetailsTransactionList.StatementDetailsTransaction statementDetailsTransaction) {
        int zero = 2 % 2;
        // guardResult starts at 0, and the methods here leave it even, so i is odd (0 + 67 = 67)
        // and the throwing branch does not run.
        int i = guardResult + 67;
        guardCounter = i % 128;
        if (i % 2 == 0) {
            StatementDetailsTransactionList list = Preconditions.checkNotNullFromProvides(statementModule.provideDetailsTransactionList(statementDetailsTransaction));
            throw null;
        }
        StatementDetailsTransactionList list = Preconditions.checkNotNullFromProvides(statementModule.provideDetailsTransactionList(statementDetailsTransaction));
        int i2 = guardCounter;
        // i3 is guardCounter + 119. With 67 from above that is 186, which is even, so the division
        // below is not reached.
        int i3 = (i2 ^ 120) + ((i2 & 120) << 1) - 1;
        guardResult = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 10 / 0;
        }
        return list;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = guardResult;
        int i2 = i ^ 9;
        int i3 = (i & 9) << 1;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        guardCounter = i4 % 128;
        int i5 = i4 % 2;
        StatementDetailsTransactionList list = getList();
        int i6 = guardCounter;
        // i7 is guardCounter + 101. guardCounter is odd at this point, so the sum is even (67 +
        // 101 = 168, stored as 40), keeping guardResult even for the next call.
        int i7 = (i6 & ~101 | ~i6 & 101) + ((i6 & 101) << 1);
        guardResult = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
        return list;
    }
}
