/*
 * Converts the data-layer eligible-transaction model into the domain model. The outer mapper
 * checks its input, then hands the nested contestable part to the helper, which copies its three
 * values across.
 */
package dalrolia;

import br.com.cysanex.dalrolia.statement.feature.transactiondetails.data.model.DElegibleTransaction;
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.domain.model.EligibleTransaction;
import kotlin.jvm.internal.Intrinsics;

public final class EligibleTransactionMapperKt {

    // Método de mapeamento para converter DElegibleTransaction em EligibleTransaction
    public static final EligibleTransaction toMapEligibleTransaction(DElegibleTransaction dElegibleTransaction) {
        // checkNotNullParameter throws on a null argument, so a null input fails here before any
        // mapping starts.
        Intrinsics.checkNotNullParameter(dElegibleTransaction, "");

        // The helper runs its own null check, so a null nested contestable transaction also throws
        // instead of producing a partial result.
        EligibleTransaction.ContestableTransaction contestableTransaction = toMapContestableTransaction(dElegibleTransaction.getContestableTransaction());

        return new EligibleTransaction(contestableTransaction);
    }

    // Método auxiliar para converter ContestableTransaction
    public static final EligibleTransaction.ContestableTransaction toMapContestableTransaction(DElegibleTransaction.DContestableTransaction dContestableTransaction) {
        Intrinsics.checkNotNullParameter(dContestableTransaction, "");

        // Values are passed by position in the order valid, open, internet, so this order alone
        // decides which getter fills which constructor slot.
        return new EligibleTransaction.ContestableTransaction(
                dContestableTransaction.getValid(),
                dContestableTransaction.getOpen(),
                dContestableTransaction.getInternet()
        );
    }
}
