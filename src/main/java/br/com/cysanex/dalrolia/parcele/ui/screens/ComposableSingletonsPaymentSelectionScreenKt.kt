/*
 * Supplies one composable lambda that renders the payment selection content with a fixed list of
 * two payment options, Pix and bank slip. Its event handler is empty, so every event it receives
 * is ignored.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentOptionItemModel
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import dalrolia.PaymentSelectionContent
import dalrolia.R
import com.ds.annecy.core_assets.icons.AnnecyIcons

/**
 * Each option pairs title and subtitle string resources with an icon and the route string of a
 * SimulateRoute destination. Both options set isEnabled to true, so the content is never given a
 * disabled entry to show. Their list order decides the order they are passed in.
 */
internal val paymentSelectionLambda1: @Composable () -> Unit = {
    val options = listOf(
        PaymentOptionItemModel(
            labelTitle = R.string.parcele_pay_with_pix,
            labelSubtitle = R.string.parcele_your_installment_confirmed_in_a_few_minutes,
            leftIcon = AnnecyIcons.filled.pix,
            route = SimulateRoute.PixScreen.route,
            isEnabled = true
        ),
        PaymentOptionItemModel(
            labelTitle = R.string.parcele_pay_with_ticket,
            labelSubtitle = R.string.parcele_your_parcel_confirmed_within_5_working_days,
            leftIcon = AnnecyIcons.filled.barcode,
            route = SimulateRoute.BankSlipScreen.route,
            isEnabled = true
        )
    )
    PaymentSelectionContent(
        paymentOptions = options,
        onEvent = {}
    )
}
