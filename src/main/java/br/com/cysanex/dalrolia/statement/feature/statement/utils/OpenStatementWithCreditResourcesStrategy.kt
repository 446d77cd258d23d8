/*
 * Supplies the statement screen with string resource ids and a colour for an open statement that
 * carries credit, as one StatementUiConfig strategy; members not overridden here, such as
 * primaryColor, come from the interface.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.utils

import androidx.compose.ui.graphics.Color
import dalrolia.ComponentResourceIds.StatementStringResourceIds
import dalrolia.StatementUiConfig
import com.ds.annecy.core_components.utils.getAnnecyColors

class OpenStatementWithCreditResourcesStrategy : StatementUiConfig {

    override fun getStatementInfoResourceId(): Int
        = StatementStringResourceIds.statement_amount_head

    override fun getStatementResumePaymentResourceId(): Int
        = StatementStringResourceIds.statement_resume_board_total_open

    override fun getStatementResumeCreditResourceId(): Int
        = StatementStringResourceIds.statement_resume_board_positive_balance

    /**
     * Computed on each access rather than stored, so it reads the current Annecy palette.
     */
    override val secondaryColor: Color
        get() = getAnnecyColors().feedbackPositive03
}
