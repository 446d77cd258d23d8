package br.com.cysanex.dalrolia.statement.feature.statement.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.statement.feature.statement.ui.InsuranceStatus
import br.com.cysanex.dalrolia.statement.feature.statement.ui.model.InsuranceBannerBody
import dalrolia.StatementInsuranceBanner

@Composable
internal fun StatementInsuranceBannerContent() {
    // Shows fixed eligible-status text with animation off; both click handlers are empty, so
    // tapping the call to action or the card does nothing.
    StatementInsuranceBanner(
        modifier = Modifier,
        shouldDisplayAnimation = false,
        body = InsuranceBannerBody(
            insuranceStatus = InsuranceStatus.ELEGIBLE.status.toString(),
            cta = "seguros",
            assistenceTitle = "Fatura protegida",
            assistenceSubtitle = "Segurança para você no caso de imprevistos. Conheça o seguro!",
        ),
        onCtaClick = {},
        onCardClick = {},
    )
}
