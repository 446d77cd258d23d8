/*
 * Decides whether a statement entry counts as paid by comparing the magnitudes of the paid and
 * entry amounts.
 */
package dalrolia

import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetailChild
import kotlin.math.abs

private const val EMPTY_AMOUNT = 0.0

fun StatementDetailChild.isPaidStatement(paidAmount: Double): Boolean {
    // Signs are ignored, so paid 50.0 covers amount -50.0.
    val paidAbsoluteAmount: Double = abs(paidAmount)
    val transactionAbsoluteAmount: Double = abs(amount)

    val amountFullyPaid: Boolean = paidAbsoluteAmount >= transactionAbsoluteAmount
    // A zero amount is never paid: amount 0.0 with paid 0.0 gives false, though 0 >= 0.
    val transactionAmountNotEmpty: Boolean = amount != EMPTY_AMOUNT

    return amountFullyPaid && transactionAmountNotEmpty
}
