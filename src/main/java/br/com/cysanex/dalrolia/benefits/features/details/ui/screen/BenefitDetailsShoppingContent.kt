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
    // Titles are empty strings, so each step is carried by its description and iconId, in the
    // order cart, credit card, discount.
    val sections = listOf(
        Section(
            title = "",
            description = "Acesse o Shopping e selecione a categoria de descontos válidas.",
            iconId = AnnecyIcons.outline.cart
        ),
        Section(
            title = "",
            description = "Finalize a compra utilizando seu Cartão Mercantia para ter 4% de desconto.",
            iconId = AnnecyIcons.outline.creditcard
        ),
        Section(
            title = "",
            description = "Pronto! O desconto já será aplicado na finalização da compra.",
            iconId = AnnecyIcons.outline.discount
        )
    )

    // Only screen here that sets cardBenefitDetailsTypeEnum, to CARREFOUR_SHOPPING, and uses a
    // different back-button string. The 4% in the title repeats the second section's text, so
    // change both together.
    BenefitDetailsContent(
        BenefitsDetailsUiState(
            cardBenefitDetailsTypeEnum = CardBenefitDetailsTypeEnum.CARREFOUR_SHOPPING,
            titleBack = AppResources.Strings.benefits_shopping_button,
            title = "Só no Shopping Mercantia você economiza 4% nas compras!",
            description = "Compre pelo app e ganhe o desconto exclusivo em nossos produtos.",
            sections = sections,
            hasLeadingIcon = false,
            disclaimer = "Essa condição é válida apenas para acesso através do nosso app, pagando com seu Cartão Mercantia e não se aplica a produtos de drogaria."
        )
    ) { }
}
