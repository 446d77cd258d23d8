package br.com.cysanex.dalrolia.statement.feature.transactiondetails.viewmodel

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.core.router.Routes

/**
 * Ação de contestação - navega para a tela de contestação na WebView.
 *
 * @property transactionId ID da transação original
 * @property authCode Código de autorização da transação
 * @property dueDate Data de vencimento da fatura
 * @property viewModel O ViewModel principal para acessar o contexto de navegação
 */
internal class ContestationAction(
    private val transactionId: String,
    private val authCode: String,
    private val dueDate: String,
    private val viewModel: DetailsViewModel
) : () -> Unit {

    override fun invoke() {
        // The redirect parameters are joined as name=value pairs split by ';', so the values must
        // not contain ';' or '='.
        val route = "contestacao&queryParamsOnRedirect=idTransacao=$transactionId;codigoAutorizacao=$authCode;dataVencimento=$dueDate"
        val args = bundleOf("route" to route)

        // The WebView receives the route string in the bundle under the key "route".
        viewModel.router.navigate(
            route = Routes.WebView,
            bundle = args
        )
    }
}
