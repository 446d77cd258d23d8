/*
 * Supplies fixed string resource ids for a closed statement with credit, as a StatementUiConfig,
 * along with a payment flag fixed at construction. Each member advances the companion counters
 * shared across instances. It then throws NullPointerException or ArithmeticException when a sum's
 * parity rules it out. Each member reads a counter that an earlier call wrote, so the order of
 * calls across all instances decides which calls succeed.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.utils

import dalrolia.ComponentResourceIds
import dalrolia.StatementUiConfig

class ClosedStatementWithCreditResourcesStrategy(@JvmField val paymentEnabled: Boolean = defaultPaymentEnabled()) : StatementUiConfig {
    companion object {
        // Rolling counters shared by all instances; their parity picks the failing branches.
        private var turnCount: Int = 0
        private var stepCount: Int = 1

        /**
         * Used only when no flag is passed, and returns false. From stepCount 1 it leaves
         * turnCount at 10 and stepCount at 10 + 27 = 37.
         */
        private fun defaultPaymentEnabled(): Boolean {
            val current = stepCount
            val first = ((current or 9) shl 1) - (current xor 9)
            val slot = first % 128
            turnCount = slot
            val second = ((slot and 0x1b.inv()) or (slot.inv() and 0x1b)) - (-(-((slot and 0x1b) shl 1))).inv() - 1
            stepCount = second % 128
            return false
        }
    }

    override val isPaymentEnabled: Boolean get() {
        val current = turnCount
        val high = current xor 0x4f
        val shifted = (current and 0x4f) shl 1
        // Equals turnCount + 79, and an even result divides by zero after the flag is read. From
        // turnCount 10 the sum is 89, and stepCount ends at (10+123)%128 = 5.
        val sum = ((high or shifted) shl 1) - (high xor shifted)
        stepCount = sum % 128
        val value: Boolean
        if (sum % 2 == 0) {
            value = paymentEnabled
            val quotient = 63 / 0
        } else {
            value = paymentEnabled
        }
        val next = (current and 0x7b) + (current or 0x7b)
        stepCount = next % 128
        return value
    }

    override fun getStatementInfoResourceId(): Int {
        val current = turnCount
        val low = current and 0x6b
        val high = (current or 0x6b) and low.inv()
        val shifted = low shl 1
        // Equals turnCount + 107, so an even turnCount fails. turnCount 10 gives 117, and
        // stepCount is finally 10 + 5 = 15.
        val sum = (high and shifted) + (high or shifted)
        stepCount = sum % 128
        if (sum % 2 == 0) {
            throw NullPointerException()
        }
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_amount_head
        val again = turnCount
        val next = ((again or 5) shl 1) - (again xor 5)
        stepCount = next % 128
        return resourceId
    }

    override fun getStatementResumePaymentResourceId(): Int {
        val current = stepCount
        val first = (current xor 0x7e) + ((current and 0x7e) shl 1)
        // first.inv() + 2·first is first − 1, so the sum is stepCount + 125. stepCount 15 gives
        // turnCount 12 and then stepCount 12 + 83 = 95.
        val sum = first.inv() + (first shl 1)
        turnCount = sum % 128
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_total_open
        val again = turnCount
        val doubled = (again or 0x53) shl 1
        val negated = -(again xor 0x53)
        val next = (doubled xor negated) + ((negated and doubled) shl 1)
        stepCount = next % 128
        return resourceId
    }

    override fun getStatementResumeCreditResourceId(): Int {
        val current = turnCount
        // Equals turnCount + 65, so an odd turnCount makes the sum even and the division by zero
        // throws. turnCount 12 gives 77, which is odd, so the id is returned.
        val sum = (current xor 0x41) + ((current and 0x41) shl 1)
        stepCount = sum % 128
        val resourceId: Int
        if (sum % 2 == 0) {
            resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_credit
            val quotient = 41 / 0
        } else {
            resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_credit
        }
        return resourceId
    }
}
