/*
 * Renders one insurance banner through StatementInsuranceBanner, with every body text hard-coded
 * in Portuguese; nothing is passed in or held as state, so each call shows the same content.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.statement.feature.statement.ui.InsuranceStatus
import br.com.cysanex.dalrolia.statement.feature.statement.ui.model.InsuranceBannerBody
import dalrolia.StatementInsuranceBanner

/**
 * The status field is the toString() form of InsuranceStatus.ELEGIBLE.status, and urlRedirect is
 * always the fixed value "seguros".
 */
@Composable
internal fun StatementInsuranceBannerContent() {
    // Shows fixed eligible-status text with loading off; both handlers are empty, so tapping the
    // card does nothing.
    StatementInsuranceBanner(
        modifier = Modifier,
        isLoading = false,
        body = InsuranceBannerBody(
            status = InsuranceStatus.ELEGIBLE.status.toString(),
            urlRedirect = "seguros",
            bodyTitle = "Fatura protegida",
            bodyDescription = "Segurança para você no caso de imprevistos. Conheça o seguro!",
        ),
        onClickBanner = {},
        onBannerDisplayed = {},
    )
}
