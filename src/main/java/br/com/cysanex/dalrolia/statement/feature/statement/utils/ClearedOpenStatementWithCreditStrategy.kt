/*
 * Returns fixed string resource ids for a cleared, open statement with credit, as a
 * StatementUiConfig. The two companion counters are shared by all instances. The info and payment
 * getters read stepCount and write turnCount, and only the credit getter writes stepCount, so the
 * credit getter decides whether later info and payment calls throw.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.utils

import dalrolia.ComponentResourceIds
import dalrolia.StatementUiConfig

class ClearedOpenStatementWithCreditStrategy : StatementUiConfig {
    companion object {
        // Rolling counters shared by all instances; their parity picks the failing branches.
        private var turnCount: Int = 0
        private var stepCount: Int = 1
    }

    override fun getStatementInfoResourceId(): Int {
        val current = stepCount
        val low = current and 0xf
        // The expression equals stepCount + 15 and throws when odd. From the initial stepCount of
        // 1 the sum is 16, so turnCount becomes 16.
        val sum = ((current or 0xf) and low.inv()) - (low shl 1).inv() - 1
        turnCount = sum % 128
        val parity = sum % 2
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_amount_head
        if (parity != 0) {
            throw NullPointerException()
        }
        return resourceId
    }

    override fun getStatementResumePaymentResourceId(): Int {
        val current = stepCount
        val low = current and 0x41
        val high = -(-((current xor 0x41) or low))
        // Equals stepCount + 65; from stepCount 1 it is 66, which is even, so the id is returned.
        val sum = (low xor high) + ((high and low) shl 1)
        turnCount = sum % 128
        val parity = sum % 2
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_total_open
        if (parity != 0) {
            throw NullPointerException()
        }
        return resourceId
    }

    override fun getStatementResumeCreditResourceId(): Int {
        val current = turnCount
        val low = current and 3
        val high = (current xor 3) or low
        val sum = ((low or high) shl 1) - (high xor low)
        stepCount = sum % 128
        val resourceId = ComponentResourceIds.StatementStringResourceIds.statement_resume_board_credit
        // Overwrites the stepCount set just above. turnCount 66 gives (66+117)%128 = 55, and this
        // getter never throws.
        val next = turnCount + 117
        stepCount = next % 128
        return resourceId
    }
}
