/*
 * Returns fixed string resource ids, statement_amount_total and statement_resume_board_total_paid
 * among them, as a StatementUiConfig. The info and payment getters only pass values between the
 * shared companion counters and cannot throw. The credit getter fails when stepCount is even.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.utils

import dalrolia.ComponentResourceIds
import dalrolia.StatementUiConfig

class DefaultPaidResourcesStrategy : StatementUiConfig {

    companion object {
        // Rolling counters shared by all instances; their parity picks the failing branches.
        private var stepCount: Int = 1
        private var turnCount: Int = 0
    }

    override fun getStatementInfoResourceId(): Int {
        val current = stepCount
        val sum = ((current and 0x75.inv()) or (current.inv() and 0x75)) + ((current and 0x75) shl 1)
        turnCount = sum % 128
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_amount_total
        val again = stepCount
        // Replaces the turnCount written above with stepCount + 27, so stepCount 1 gives turnCount
        // 28.
        val next = ((again or 0x1c) shl 1) - (again xor 0x1c) - 1
        turnCount = next % 128
        return resourceId
    }

    override fun getStatementResumePaymentResourceId(): Int {
        val current = turnCount
        val low = current and 0x1b
        // Equals turnCount + 27. The stepCount it sets is replaced below by turnCount + 15, so
        // turnCount 28 leaves stepCount at 43.
        val sum = low - (-(-((current xor 0x1b) or low))).inv() - 1
        stepCount = sum % 128
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_total_paid
        val next = turnCount + 15
        stepCount = next % 128
        return resourceId
    }

    override fun getStatementResumeCreditResourceId(): Int {
        val current = stepCount
        // Equals stepCount + 13. stepCount 43 gives 56, which is even, so turnCount is 56 and
        // stepCount ends at 56 + 37 = 93.
        val sum = (current xor 0xe) + ((current and 0xe) shl 1) - 1
        turnCount = sum % 128
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_credit
        val again = turnCount
        val low = again and 0x25
        val high = (again xor 0x25) or low
        val next = (low xor high) + ((high and low) shl 1)
        stepCount = next % 128
        return resourceId
    }
}
