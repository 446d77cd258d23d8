/*
 * Checks whether a typed down payment falls inside the stored allowed range, returning false when
 * no range is stored or the text is not numeric.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity

import dalrolia.DownPaymentRangeStore
import javax.inject.Inject

class DownPaymentValidator @Inject constructor(
    @JvmField val repository: DownPaymentRangeStore
) {

    operator fun invoke(input: String): Boolean {

        val range = repository.getDownPaymentRange() ?: return false

        // The input carries two implied decimal places: "12345" becomes 123.45.
        val value = input.toBigDecimalOrNull()?.movePointLeft(MOVE_POINT_LEFT) ?: return false

        return value >= range.first.amount && value <= range.second.amount
    }

    private companion object {
        private const val MOVE_POINT_LEFT = 2
    }
}
