package br.com.cysanex.dalrolia.statement.feature.statement.mvi

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease

sealed class StatementAction {
    object ScreenResumed : StatementAction()
    object ResumeRefresh : StatementAction()
    object MonthListLoaded : StatementAction()
    object MonthListReady : StatementAction()
    object OnBannerClick : StatementAction()
    object OnBannerClose : StatementAction()
    object OnDismissDialog : StatementAction()
    object OnDetailsClick : StatementAction()
    object OnHelpClick : StatementAction()
    object OnRetryStatement : StatementAction()
    object OnReleaseInfoClick : StatementAction()
    data class OnEditShippingClicked(val shippingError: Boolean) : StatementAction()
    data class OnRetryDownloadPDFError(val dueDate: String?) : StatementAction()
    data class OnGetStatementMonthDetails(val statementMonth: StatementMonth, val isFullRelease: Boolean) : StatementAction()
    data class OnPayBillet(val statementMonth: StatementMonth) : StatementAction()
    data class OnClickStatementReleaseItem(val release: StatementRelease) : StatementAction()
    data class OnRetryMonthDetails(val statementMonth: StatementMonth) : StatementAction()
    data class OnShareStatementClick(val dueDate: String) : StatementAction()
}
