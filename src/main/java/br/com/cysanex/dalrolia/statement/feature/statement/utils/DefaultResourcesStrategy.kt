/*
 * Returns fixed string resource ids as a StatementUiConfig, using statement_resume_board_total_pay
 * for the info line. Each getter rewrites the shared companion counters. Only the info getter can
 * throw, which it does when stepCount is even.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.utils

import dalrolia.ComponentResourceIds
import dalrolia.StatementUiConfig

class DefaultResourcesStrategy : StatementUiConfig {

    companion object {
        // Rolling counters shared by all instances; their parity picks the failing branches.
        private var turnCount: Int = 0
        private var stepCount: Int = 1
    }

    override fun getStatementInfoResourceId(): Int {
        val first = stepCount + 29
        turnCount = first % 128
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_total_pay
        // Replaces the turnCount written above. stepCount 1 gives 10, which is even, so the id is
        // returned.
        val next = stepCount + 9
        turnCount = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return resourceId
    }

    override fun getStatementResumePaymentResourceId(): Int {
        val current = stepCount
        val sum = ((current or 0x62) shl 1) - (current xor 0x62) - 1
        turnCount = sum % 128
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_total_open
        val again = stepCount
        val low = again and 0x59
        // Equals stepCount + 89 and replaces the stepCount + 97 stored above, so stepCount 1
        // leaves turnCount at 90.
        val next = (((again xor 0x59) or low) shl 1) - ((again or 0x59) and low.inv())
        turnCount = next % 128
        return resourceId
    }

    override fun getStatementResumeCreditResourceId(): Int {
        val first = stepCount + 1
        turnCount = first % 128
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_credit
        val current = turnCount
        // Equals turnCount + 113, so stepCount 1 makes turnCount 2 and stepCount 115.
        val next = ((current or 0x71) shl 1) - (current xor 0x71)
        stepCount = next % 128
        return resourceId
    }
}
