/*
 * Returns fixed string resource ids as a StatementUiConfig, including statement_amount_current for
 * the info line. Only the info getter writes stepCount, and it never throws. The payment and
 * credit getters read stepCount, and their sums are stepCount + 87 and stepCount + 71, so both
 * fail when stepCount is even.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.utils

import dalrolia.ComponentResourceIds
import dalrolia.StatementUiConfig

class DefaultNextResourcesStrategy : StatementUiConfig {

    companion object {
        // Rolling counters shared by all instances; their parity picks the failing branches.
        private var turnCount: Int = 0
        private var stepCount: Int = 1
    }

    override fun getStatementInfoResourceId(): Int {
        val current = turnCount
        val high = current xor 0xd
        val shifted = (current and 0xd) shl 1
        val sum = (high xor shifted) + ((shifted and high) shl 1)
        stepCount = sum % 128
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_amount_current
        // Overwrites the stepCount written above with turnCount + 85, so turnCount 0 gives 85.
        val next = turnCount + 85
        stepCount = next % 128
        return resourceId
    }

    override fun getStatementResumePaymentResourceId(): Int {
        val current = stepCount
        val low = current and 0x57
        val high = -(-(current or 0x57))
        val sum = ((low or high) shl 1) - (high xor low)
        turnCount = sum % 128
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_total_open
        val again = stepCount
        val first = (again and 0x6c) + (again or 0x6c)
        // first.inv() + 2·first is first − 1, so next is stepCount + 107. stepCount 85 gives a sum
        // of 172 and a final turnCount of 192 % 128 = 64.
        val next = first.inv() + (first shl 1)
        turnCount = next % 128
        return resourceId
    }

    override fun getStatementResumeCreditResourceId(): Int {
        val current = stepCount
        val low = current and 0x47
        val high = (current or 0x47) and low.inv()
        val shifted = low shl 1
        // Equals stepCount + 71. stepCount 85 gives 156, so turnCount is 28 and the id is
        // returned.
        val sum = (high xor shifted) + ((high and shifted) shl 1)
        turnCount = sum % 128
        val parity = sum % 2
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_credit
        if (parity != 0) {
            val quotient = 73 / 0
        }
        return resourceId
    }
}
