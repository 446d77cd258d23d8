/*
 * Maps domain transactions into the request body for the simulation call, copying each
 * transaction's fields and rounding every amount to two decimal places.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.AmountAndCurrency
import br.com.cysanex.dalrolia.parcele.domain.model.Transaction
import br.com.cysanex.dalrolia.parcele.network.data.request.TransactionRequest
import br.com.cysanex.dalrolia.parcele.network.data.request.TransactionsRequest
import br.com.cysanex.dalrolia.parcele.network.data.request.ValueAndCurrencyRequest
import java.math.RoundingMode

const val MAX_DECIMAL_DIGITS = 2

/**
 * Order is preserved, and an empty list yields a request holding an empty list.
 */
fun List<Transaction>.toRequest() = TransactionsRequest(
        map { transaction ->
            transaction.toRequest()
        }
)

/**
 * Arguments are positional, so they must follow TransactionRequest's constructor order.
 */
fun Transaction.toRequest() = TransactionRequest(
    code,
    keyPartition,
    name,
    totalValue.toRequest(),
    installmentNumber,
    quantityInstallments,
    numberRemainingInstallments,
    installmentSerno,
    parcelIndex,
    type
)

fun AmountAndCurrency.toRequest() = ValueAndCurrencyRequest(
    amount.setScale(MAX_DECIMAL_DIGITS, RoundingMode.HALF_EVEN),
    currency
)
