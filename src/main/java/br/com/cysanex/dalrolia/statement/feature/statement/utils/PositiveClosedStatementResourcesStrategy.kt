/*
 * StatementUiConfig strategy for a closed statement with a positive balance: it returns the
 * positive string resource ids, paints both colours with feedbackPositive03, and reports payment
 * availability from a constructor flag.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.utils

import androidx.compose.ui.graphics.Color
import dalrolia.ComponentResourceIds.StatementStringResourceIds
import dalrolia.StatementUiConfig
import com.ds.annecy.core_components.utils.getAnnecyColors

/**
 * Callers that omit paymentEnabled get a strategy reporting payment as disabled.
 */
class PositiveClosedStatementResourcesStrategy(
    @JvmField val paymentEnabled: Boolean = false
) : StatementUiConfig {

    override fun getStatementInfoResourceId(): Int
        = StatementStringResourceIds.statement_amount_total_positive

    override fun getStatementResumePaymentResourceId(): Int
        = StatementStringResourceIds.statement_resume_board_positive_total

    override fun getStatementResumeCreditResourceId(): Int
        = StatementStringResourceIds.statement_resume_board_positive_balance

    override val primaryColor: Color
        get() = getAnnecyColors().feedbackPositive03

    override val secondaryColor: Color
        get() = getAnnecyColors().feedbackPositive03

    /**
     * Mirrors the constructor value, which never changes after construction.
     */
    override val isPaymentEnabled: Boolean
        get() = paymentEnabled
}
