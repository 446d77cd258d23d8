/*
 * Turns each emitted statement detail for one month into a payment status, writes the updated
 * month into the shared month list, and refreshes the screen state when that month is the one
 * selected. The list passed in is changed in place and then assigned to the view model's
 * statementInfo.monthList, so the collector and the view model share one list.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.viewmodel

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import br.com.cysanex.dalrolia.commons.features.statement.StatementMonthStatusEnum
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementState

import dalrolia.isPaidStatement
import dalrolia.update

import kotlinx.coroutines.flow.FlowCollector

internal class MonthDetailCollector(
    private val viewModel: StatementViewModel,
    private val month: StatementMonth,
    private val userSelected: User,
    private val isFromPaymentFlow: Boolean,
    private val monthFromList: StatementMonth?,
    private val currentMonthIndex: Int,
    private val updatedList: MutableList<StatementMonth>
) : FlowCollector<StatementDetail> {

    /**
     * All status and list updates run inside the callback given to getNextMonthPaidValue, which
     * receives a paid value that may be null.
     */
    override suspend fun emit(detail: StatementDetail) {
        viewModel.getNextMonthPaidValue(
            month.monthStatus,
            userSelected.cardAccountNumber,
            detail.statementDetail.dueDate,
            isFromPaymentFlow
        ) { previousMonthPaidValue ->
            var statusToUpdate =
                if (month.monthStatus == StatementMonthStatusEnum.PAID_MONTH) {
                    StatementMonthStatusEnum.PAID_MONTH
                } else {
                    StatementMonthStatusEnum.parseToEnum(detail.statementDetail.statementType)
                }

            // A known paid value decides between paid and closed status
            if (previousMonthPaidValue != null &&
                !detail.statementDetail.isPaidStatement(
                    previousMonthPaidValue
                )
            ) {
                // A known paid value that does not pay the statement keeps LAST_CLOSED_MONTH and
                // turns any other status into CLOSED_MONTH, so a month that was PAID_MONTH drops
                // to CLOSED_MONTH.
                statusToUpdate =
                    if (month.monthStatus == StatementMonthStatusEnum.LAST_CLOSED_MONTH) {
                        StatementMonthStatusEnum.LAST_CLOSED_MONTH
                    } else {
                        StatementMonthStatusEnum.CLOSED_MONTH
                    }
            } else if (previousMonthPaidValue != null) {
                statusToUpdate = StatementMonthStatusEnum.PAID_MONTH
            }

            if (monthFromList != null) {
                // currentMonthIndex must be a valid index into updatedList here. isPaidStatement
                // is false only for index 0; for example, index 2 gives true.
                updatedList[currentMonthIndex] = monthFromList.update(
                    detail,
                    statusToUpdate,
                    month.monthName,
                    isLessHour = viewModel.customRemoteConfig.getBooleanKey(
                        "ft_home_invoice_pix_payment"
                    ),
                    isPaidStatement = currentMonthIndex > 0
                )

                viewModel.statementInfo.monthList = updatedList
            }

            // The screen state changes only when the selected month equals this detail's due date,
            // and statementCurrent is built from month rather than monthFromList.
            if (viewModel.selectedMonth == detail.statementDetail.dueDate) {
                viewModel.updateUiState(
                    viewModel.uiState.value.copy(
                        pullToRefresh = false,
                        statementCurrent = month.update(
                            detail,
                            statusToUpdate,
                            month.monthName,
                            isLessHour = viewModel.customRemoteConfig.getBooleanKey(
                                "ft_home_invoice_pix_payment"
                            ),
                            isPaidStatement = currentMonthIndex > 0
                        ),
                        statementMonths = updatedList,
                        isLoading = false,
                        showGenericError = false
                    )
                )
            }
        }
    }
}
