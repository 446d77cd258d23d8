package br.com.cysanex.dalrolia.accountmanagement.statement.mvi

sealed class AccountManagementAction {
    object Initial : AccountManagementAction()
    data class ShowBalance(val isVisible: Boolean) : AccountManagementAction()
    data class RetrieveStatementPage(val days: Int, val page: Int) : AccountManagementAction()
}
