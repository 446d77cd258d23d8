package br.com.cysanex.dalrolia.parcele.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A way to pay the down payment (Pix or bank slip) as listed on the payment selection screen.
 */
data class PaymentOptionItemModel(
    @StringRes val labelTitle: Int,
    @StringRes val labelSubtitle: Int,
    @DrawableRes val leftIcon: Int,
    val route: String,
    val isEnabled: Boolean
)
