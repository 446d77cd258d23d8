/*
 * Renders a benefit details screen from two titled Sections: extra time to pay, and per-litre fuel
 * discounts. They go into a BenefitsDetailsUiState whose back-button string, header, subtitle and
 * info are the same as the policy screen's, and BenefitDetailsContent draws that state.
 */
package br.com.cysanex.dalrolia.benefits.features.details.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.BenefitsDetailsUiState
import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.Section

import dalrolia.AppResources
import dalrolia.BenefitDetailsContent

@Composable
fun ColumnScope.BenefitDetailsSectionsContent() {
    // The fuel Section holds its 30-litre condition and two per-litre discount lines in one
    // newline-joined message. The 70-day figure in the first title is repeated in the info text,
    // so edits must keep them in step.
    val sections = listOf(
        Section(
            title = "70 dias para pagar",
            message = "Pagando com seu Cartão Mercantia você ganha mais tempo para pagar."
        ),
        Section(
            title = "Desconto no combustível",
            message = "Pagando com seu Cartão Mercantia e abastecendo acima de 30 litros, você ainda pode ganhar:\n" +
                "R$ 0,20 de desconto por litro de gasolina comum ou aditivada\n" +
                "R$ 0,10 de desconto por litro de etanol comum ou aditivado\n" +
                "Basta baixar o aplicativo Meu Mercantia e ativar os cupons na área ”Cupons exclusivos”."
        )
    )

    // The trailing empty lambda means that
    // callback does nothing on this screen.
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
