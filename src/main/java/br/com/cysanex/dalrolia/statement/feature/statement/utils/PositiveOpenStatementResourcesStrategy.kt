/*
 * StatementUiConfig strategy for an open statement with a positive balance, sharing the payment
 * and credit ids and colours of the closed positive strategy but using
 * statement_amount_current_positive for the info text.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.utils

import androidx.compose.ui.graphics.Color
import dalrolia.ComponentResourceIds.StatementStringResourceIds
import dalrolia.StatementUiConfig
import com.ds.annecy.core_components.utils.getAnnecyColors

/**
 * isPaymentEnabled is not overridden, so it comes from the interface.
 */
class PositiveOpenStatementResourcesStrategy : StatementUiConfig {

    override fun getStatementInfoResourceId(): Int
        = StatementStringResourceIds.statement_amount_current_positive

    override fun getStatementResumePaymentResourceId(): Int
        = StatementStringResourceIds.statement_resume_board_positive_total

    override fun getStatementResumeCreditResourceId(): Int
        = StatementStringResourceIds.statement_resume_board_positive_balance

    override val primaryColor: Color
        get() = getAnnecyColors().feedbackPositive03

    override val secondaryColor: Color
        get() = getAnnecyColors().feedbackPositive03
}
