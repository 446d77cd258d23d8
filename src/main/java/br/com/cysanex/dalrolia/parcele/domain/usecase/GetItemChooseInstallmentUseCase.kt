/*
 * Builds the list of installment options the user may choose from, based on account permissions.
 * Before any work the simulation cache's modality is cleared; then each permission value drives
 * nested collection of closed invoice and balance data into a shared list, and a copy of that list
 * is emitted as success. Option order is closed invoice, partial balance, then total balance.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.model.ItemChooseInstallment
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.commons.flow.FlowResult
import dalrolia.AccountDataSource
import dalrolia.FlowUseCase
import javax.inject.Inject
import dalrolia.SimulationStateStore
import dalrolia.formatterDate
import dalrolia.toErrorParcele
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

class GetItemChooseInstallmentUseCase @Inject constructor(
    private val repository: AccountDataSource,
    private val installmentCache: SimulationStateStore
) : FlowUseCase<Unit, List<ItemChooseInstallment>, ErrorParcele> {

    override fun invoke(params: Unit): Flow<FlowResult<List<ItemChooseInstallment>, ErrorParcele>> = flow<FlowResult<List<ItemChooseInstallment>, ErrorParcele>> {
        // Shared by every permission emission, so items accumulate across them; each emission
        // sends a copy via toList so later additions do not alter lists already emitted.
        val listOption = mutableListOf<ItemChooseInstallment>()

        repository.permission
            .catch {
                // Errors are reported on the outer flow
                emit(FlowResult.Error(it.toErrorParcele()))
            }
            .mapNotNull { permission ->
                if (permission.closedInvoicePermission) {
                    // Collect suspends until the closed invoice flow completes, so an item is
                    // added for every invoice it emits before the other permissions are checked.
                    repository.closedInvoice.collect {
                        listOption.add(
                            ItemChooseInstallment(
                                date = it.dueDate.formatterDate(),
                                value = it.totalAmount.convertValor(),
                                currency = it.totalAmount.currency,
                                route = SimulateRoute.CurrentBalanceScreen.route
                            )
                        )
                    }
                }

                // A partial balance option carries only its route, with no date or value.
                if (permission.partialBalancePermission) {
                    listOption.add(
                        ItemChooseInstallment(route = SimulateRoute.PartialBalanceScreen.route)
                    )
                }

                if (permission.totalBalancePermission) {
                    repository.balances
                        .collect { value ->
                            value.totalBalanceAmount?.let {
                                listOption.add(
                                    ItemChooseInstallment(
                                        value = it.convertValor(),
                                        currency = it.currency,
                                        route = SimulateRoute.TotalBalanceScreen.route
                                    )
                                )
                            }
                        }
                }

                // Never null, so mapNotNull passes every list on.
                listOption
            }
            .collect { emit(FlowResult.Success(it.toList())) }
    }.onStart {
        // Runs before the permission flow is collected, so a new option list always starts from a
        // cleared modality.
        installmentCache.clearModality()
    }
}
