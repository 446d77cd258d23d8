/*
 * Builds one fixed sample installments state and renders ParceleInstallments with it, to preview
 * the installments screen.
 */
package br.com.cysanex.dalrolia.parcele.installments.presentation.screens

import androidx.compose.runtime.Composable

import br.com.cysanex.dalrolia.parcele.domain.model.Alerta
import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsBase
import br.com.cysanex.dalrolia.parcele.installments.presentation.state.MyInstallmentState

import dalrolia.ParceleInstallments

@Composable
fun InstallmentsPreview() {
    // The sample alert has a message text, a "warning" string and zero as its third argument.
    val alerta = Alerta(
        "Atenção!A liberação gradual do seu limite acontece somente se os pagamentos estiverem em dia .",
        "warning",
        0
    )
    // Sample counts add up: 11 + 13 contracted installments give totalNumberInstallments of 24.
    val base = InstallmentsBase(clientSituation = 0, totalNumberInstallments = 24, restInstallmentsNumber = 11, payedInstallmentsNumber = 13, freeInstallmentsToLimitNumber = 10, freeStatusLimit = 0, hasOthersInstallmentsActive = false, alert = alerta)
    // The state is built with false as its first argument and the sample base as its second.
    val state = MyInstallmentState(false, base)
    // Passes an empty callback, the sample state and the literal "NRPP" string.
    ParceleInstallments({ }, state, "NRPP")
}
