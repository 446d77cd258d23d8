/*
 * Maps a cleared, closed statement with credit to fixed string resource ids from
 * ComponentResourceIds, as a StatementUiConfig with a payment flag set at construction. Every
 * member first advances the two companion counters, which all instances share. A member throws
 * when an intermediate sum has the wrong parity, so whether a call succeeds depends on the calls
 * made before it.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.utils

import dalrolia.ComponentResourceIds
import dalrolia.StatementUiConfig

class ClearedClosedStatementWithCreditStrategy(@JvmField val paymentEnabled: Boolean = defaultPaymentEnabled()) : StatementUiConfig {
    companion object {
        // Rolling counters shared by all instances; their parity picks the failing branches.
        private var turnCount: Int = 0
        private var stepCount: Int = 1

        /**
         * Runs only for the no-argument constructor and returns false. From the initial stepCount
         * of 1 it leaves turnCount at 76 and stepCount at (76+117)%128 = 65.
         */
        private fun defaultPaymentEnabled(): Boolean {
            val first = stepCount + 75
            val firstSlot = first % 128
            turnCount = firstSlot
            val second = ((firstSlot or 0x75) shl 1) - (firstSlot xor 0x75)
            stepCount = second % 128
            return false
        }
    }

    override val isPaymentEnabled: Boolean get() {
        val current = stepCount
        val doubled = (current or 0x13) shl 1
        val negated = -(current xor 0x13)
        // The sum equals stepCount + 19. From 65, turnCount becomes 84 and next is 84 + 9 = 93,
        // which is odd, so the flag is returned and stepCount becomes 93.
        val sum = (doubled xor negated) + ((negated and doubled) shl 1)
        val slot = sum % 128
        turnCount = slot
        val value = paymentEnabled
        val next = (slot xor 9) + ((slot and 9) shl 1)
        stepCount = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun getStatementInfoResourceId(): Int {
        val current = stepCount
        // Equals stepCount + 49 and throws when odd; this getter leaves stepCount unchanged.
        val sum = ((current or 0x32) shl 1) - (current xor 0x32) - 1
        turnCount = sum % 128
        val parity = sum % 2
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_amount_head
        if (parity != 0) {
            throw NullPointerException()
        }
        return resourceId
    }

    override fun getStatementResumePaymentResourceId(): Int {
        // Both sums here, turnCount + 85 and turnCount + 9, are even exactly when turnCount is
        // odd, and then the division by zero throws ArithmeticException. With turnCount 14 they
        // are 99 and 23.
        val current = turnCount
        val low = current and 0x55
        val high = (current or 0x55) and low.inv()
        val shifted = low shl 1
        val sum = ((high or shifted) shl 1) - (high xor shifted)
        stepCount = sum % 128
        val parity = sum % 2
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_total_open
        if (parity == 0) {
            val quotient = 76 / 0
        }
        val again = turnCount
        val againLow = again and 9
        val againHigh = (again or 9) and againLow.inv()
        val againShifted = -(-(againLow shl 1))
        val next = (againHigh and againShifted) + (againHigh or againShifted)
        stepCount = next % 128
        if (next % 2 == 0) {
            val quotient = 19 / 0
        }
        return resourceId
    }

    override fun getStatementResumeCreditResourceId(): Int {
        // Throws whenever stepCount is even. From stepCount 23, turnCount becomes 132 % 128 = 4,
        // then 142 % 128 = 14.
        val first = stepCount + 109
        turnCount = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_credit
        val second = stepCount + 119
        turnCount = second % 128
        return resourceId
    }
}
