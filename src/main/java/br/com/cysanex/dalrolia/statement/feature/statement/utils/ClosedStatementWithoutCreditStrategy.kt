/*
 * Provides fixed string resource ids for a closed statement without credit, as a
 * StatementUiConfig, with a payment flag fixed at construction. Only the default flag and
 * isPaymentEnabled write turnCount, and the three resource getters only read it. Their sums are
 * turnCount + 117, turnCount + 37 and turnCount + 109, so each of the three fails exactly when
 * turnCount is odd.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.utils

import dalrolia.ComponentResourceIds
import dalrolia.StatementUiConfig

class ClosedStatementWithoutCreditStrategy(@JvmField val paymentEnabled: Boolean = defaultPaymentEnabled()) : StatementUiConfig {
    companion object {
        // Rolling counters shared by all instances; their parity picks the failing branches.
        private var turnCount: Int = 0
        private var stepCount: Int = 1

        /**
         * This can return true: it returns whether turnCount + 63 is even. From turnCount 0 the
         * sum is 63, so it returns false and leaves stepCount at 63 and turnCount at 104.
         */
        private fun defaultPaymentEnabled(): Boolean {
            val current = turnCount
            val first = ((current or 0x3f) shl 1) - (current xor 0x3f)
            var slot = first % 128
            stepCount = slot
            val value = !(first % 2 != 0)
            slot += 41
            turnCount = slot % 128
            return value
        }
    }

    override val isPaymentEnabled: Boolean get() {
        val current = turnCount
        val low = current and 0x53
        val doubled = ((current xor 0x53) or low) shl 1
        val negated = -((current or 0x53) and low.inv())
        // Equals turnCount + 83. From 104, stepCount becomes 59 and next is 62, which is even, so
        // the flag is returned and turnCount becomes 62.
        val sum = (doubled and negated) + (negated or doubled)
        val slot = sum % 128
        stepCount = slot
        val value = paymentEnabled
        val slotLow = slot and 3
        val slotDoubled = ((slot xor 3) or slotLow) shl 1
        val slotNegated = -((slot or 3) and slotLow.inv())
        val next = (slotDoubled xor slotNegated) + ((slotNegated and slotDoubled) shl 1)
        turnCount = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun getStatementInfoResourceId(): Int {
        val current = turnCount
        val high = current or 0x75
        // Doubling c or 0x75 and subtracting the bits that are not in both gives turnCount + 117.
        // From 62 the sum is 179, which is odd, so statement_amount_total is returned.
        val sum = (high shl 1) - ((current and 0x75).inv() and high)
        stepCount = sum % 128
        val parity = sum % 2
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_amount_total
        if (parity == 0) {
            val quotient = 41 / 0
        }
        return resourceId
    }

    override fun getStatementResumePaymentResourceId(): Int {
        val current = turnCount
        val high = current xor 0x25
        val shifted = (current and 0x25) shl 1
        val sum = (high xor shifted) + ((shifted and high) shl 1)
        stepCount = sum % 128
        if (sum % 2 == 0) {
            throw NullPointerException()
        }
        return ComponentResourceIds.StatementStringResourceIds.statement_resume_board_total_pay
    }

    override fun getStatementResumeCreditResourceId(): Int {
        val current = turnCount
        val low = current and 0x75
        val high = (current or 0x75) and low.inv()
        val shifted = -(-(low shl 1))
        val sum = (high and shifted) + (high or shifted)
        stepCount = sum % 128
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_credit
        // Overwrites the stepCount set just above. turnCount 62 gives 171, which is odd, so the id
        // is returned and stepCount becomes 43.
        val next = turnCount + 109
        stepCount = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return resourceId
    }
}
