/*
 * Renders a benefit details screen built entirely from fixed data. It creates a single
 * numbered-steps Section and wraps it in a BenefitsDetailsUiState with a back-button string from
 * AppResources and hard-coded header, subtitle and info text. That state goes to
 * BenefitDetailsContent together with an empty trailing lambda.
 */
package br.com.cysanex.dalrolia.benefits.features.details.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.BenefitsDetailsUiState
import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.Section

import dalrolia.AppResources
import dalrolia.BenefitDetailsContent

@Composable
fun ColumnScope.BenefitDetailsPolicyContent() {
    // The four steps are one message string joined with newline characters, so they form a single
    // Section. The 70-day figure in step 4 is repeated in the info text, so change both together.
    val sections = listOf(
        Section(
            title = "title",
            message = "1. Clique no botão ”Consultar descontos” ao final da tela para acessar todas as ofertas.\n" +
                "2. Vá até uma loja Mercantia de sua preferência.\n" +
                "3. Faça suas compras e pague utilizando seu Cartão Mercantia.\n" +
                "4. Pronto! Os descontos aparecem como crédito na sua fatura em até 70 dias."
        )
    )

    // Header, subtitle and info match the sections screen word for word; only the section
    // list differs.
    BenefitDetailsContent(
        BenefitsDetailsUiState(
            buttonTitle = AppResources.Strings.benefits_button_back,
            title = "Vai pegar a estrada? Conte com benefícios para abastecer",
            subtitle = "Use o seu Cartão Mercantia nos Postos Mercantia e tenha vantagens!",
            sections = sections,
            info = "O prazo de 70 dias depende do dia que o cartão foi usado, da data de vencimento da fatura e se ela é física ou digital. Consulte no caixa."
        )
    ) { }
}
