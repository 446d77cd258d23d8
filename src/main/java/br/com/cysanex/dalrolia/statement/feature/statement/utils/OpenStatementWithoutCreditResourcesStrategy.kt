/*
 * StatementUiConfig strategy giving string resource ids for an open statement without credit;
 * colours and the payment flag come from the interface.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.utils

import dalrolia.ComponentResourceIds.StatementStringResourceIds
import dalrolia.StatementUiConfig

class OpenStatementWithoutCreditResourcesStrategy : StatementUiConfig {

    override fun getStatementInfoResourceId(): Int
        = StatementStringResourceIds.statement_amount_current

    override fun getStatementResumePaymentResourceId(): Int
        = StatementStringResourceIds.statement_resume_board_total_current

    /**
     * Here total_open labels credit, not payment.
     */
    override fun getStatementResumeCreditResourceId(): Int
        = StatementStringResourceIds.statement_resume_board_total_open
}
