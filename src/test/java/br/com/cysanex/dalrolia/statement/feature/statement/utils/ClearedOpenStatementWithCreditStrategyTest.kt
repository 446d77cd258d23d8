package br.com.cysanex.dalrolia.statement.feature.statement.utils

import dalrolia.ComponentResourceIds.StatementStringResourceIds
import org.junit.Assert.assertEquals
import org.junit.Test

/** The resume board of an open statement with no amount due and a credit left over. */
class ClearedOpenStatementWithCreditStrategyTest {
    @Test fun theCreditLineOfAClearedOpenStatementIsLabelledCredit() {
        assertEquals(StatementStringResourceIds.statement_resume_board_credit,
            ClearedOpenStatementWithCreditStrategy().getStatementResumeCreditResourceId())
    }
}
