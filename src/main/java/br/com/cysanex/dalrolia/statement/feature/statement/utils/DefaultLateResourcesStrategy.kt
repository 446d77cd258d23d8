/*
 * Returns fixed string resource ids as a StatementUiConfig while passing values between the two
 * shared companion counters. The info getter writes both counters. The payment getter rewrites
 * turnCount from stepCount and cannot throw, and the credit getter fails when turnCount is even.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.utils

import dalrolia.ComponentResourceIds
import dalrolia.StatementUiConfig

class DefaultLateResourcesStrategy : StatementUiConfig {

    companion object {
        // Rolling counters shared by all instances; their parity picks the failing branches.
        private var stepCount: Int = 1
        private var turnCount: Int = 0
    }

    override fun getStatementInfoResourceId(): Int {
        val first = turnCount + 105
        stepCount = first % 128
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_amount_head
        val current = stepCount
        // Reduces to stepCount + 47. From turnCount 0, stepCount is 105 and next is 152, which is
        // even, so turnCount becomes 24.
        val next = ((((current xor 0x2f) or (current and 0x2f)) shl 1) -
            (-((current.inv() and 0x2f) or (current and 0x2f.inv()))).inv()) - 1
        turnCount = next % 128
        if (next % 2 != 0) {
            val quotient = 71 / 0
        }
        return resourceId
    }

    override fun getStatementResumePaymentResourceId(): Int {
        val current = stepCount
        val low = current and 0x2d
        val sum = low + ((current xor 0x2d) or low)
        turnCount = sum % 128
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_total_open
        val again = stepCount
        // Replaces the turnCount set above with stepCount + 81, so stepCount 105 leaves turnCount
        // at 58.
        val next = ((again or 0x51) shl 1) - (again xor 0x51)
        turnCount = next % 128
        return resourceId
    }

    override fun getStatementResumeCreditResourceId(): Int {
        val current = turnCount
        // Equals turnCount + 111. turnCount 58 gives 169, which is odd, so stepCount becomes 41
        // and the id is returned.
        val sum = (((current xor 0x6f) or (current and 0x6f)) shl 1) -
            ((current.inv() and 0x6f) or (current and 0x6f.inv()))
        stepCount = sum % 128
        val parity = sum % 2
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_credit
        if (parity == 0) {
            throw NullPointerException()
        }
        return resourceId
    }
}
