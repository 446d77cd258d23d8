/*
 * Renders a shopping-discount details screen from fixed data. Three Sections describe the purchase
 * steps in order, each with an icon. They go into a BenefitsDetailsUiState that has its own
 * header, subtitle, info and back-button string. BenefitDetailsContent draws the result with an
 * empty trailing lambda.
 */
package br.com.cysanex.dalrolia.benefits.features.details.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitDetailsTypeEnum
import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.BenefitsDetailsUiState
import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.Section

import dalrolia.AppResources
import dalrolia.BenefitDetailsContent

import com.ds.annecy.core_assets.icons.AnnecyIcons

@Composable
fun ColumnScope.BenefitDetailsShoppingContent() {
    // Each Section sets its title to an empty string and supplies an icon, unlike the other
    // details screens, which give titles and no icon. List order is the step order: cart, then
    // card, then discount. Only the second message gives the 4% figure that the title repeats.
    val sections = listOf(
        Section(
            title = "",
            message = "Acesse o Shopping e selecione a categoria de descontos válidas.",
            icon = AnnecyIcons.outline.cart
        ),
        Section(
            title = "",
            message = "Finalize a compra utilizando seu Cartão Mercantia para ter 4% de desconto.",
            icon = AnnecyIcons.outline.creditcard
        ),
        Section(
            title = "",
            message = "Pronto! O desconto já será aplicado na finalização da compra.",
            icon = AnnecyIcons.outline.discount
        )
    )

    // Only screen here that sets cardBenefitType, to CARREFOUR_SHOPPING, and uses a
    // different back-button string. The 4% in the title repeats the second section's text, so
    // change both together.
    BenefitDetailsContent(
        BenefitsDetailsUiState(
            cardBenefitType = CardBenefitDetailsTypeEnum.CARREFOUR_SHOPPING,
            buttonTitle = AppResources.Strings.benefits_shopping_button,
            title = "Só no Shopping Mercantia você economiza 4% nas compras!",
            subtitle = "Compre pelo app e ganhe o desconto exclusivo em nossos produtos.",
            sections = sections,
            info = "Essa condição é válida apenas para acesso através do nosso app, pagando com seu Cartão Mercantia e não se aplica a produtos de drogaria."
        )
    ) { }
}
