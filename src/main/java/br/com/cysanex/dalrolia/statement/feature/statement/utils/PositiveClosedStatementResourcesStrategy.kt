package br.com.cysanex.dalrolia.statement.feature.statement.utils

import androidx.compose.ui.graphics.Color
import dalrolia.ComponentResourceIds.StatementStringResourceIds
import dalrolia.StatementUiConfig
import com.ds.annecy.core_components.utils.getAnnecyColors

class PositiveClosedStatementResourcesStrategy(
    @JvmField val paymentEnabled: Boolean = false
) : StatementUiConfig {

    override val statementInfoResourceId: Int
        get() = StatementStringResourceIds.statement_amount_total_positive

    override val statementResumePaymentResourceId: Int
        get() = StatementStringResourceIds.statement_resume_board_positive_total

    override val statementResumeCreditResourceId: Int
        get() = StatementStringResourceIds.statement_resume_board_positive_balance

    /**
     * Both colors use the positive feedback tone.
     */
    override val primaryColor: Color
        get() = getAnnecyColors().feedbackPositive03

    override val secondaryColor: Color
        get() = getAnnecyColors().feedbackPositive03

    override val isPaymentEnabled: Boolean
        get() = paymentEnabled
}
