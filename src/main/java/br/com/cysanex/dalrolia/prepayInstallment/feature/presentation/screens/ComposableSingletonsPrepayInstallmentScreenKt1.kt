/*
 * Defines a top-level composable lambda for a lazy list item that renders the prepay installment
 * step indicator, titled from a string resource, followed by a spacer.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import dalrolia.PrepayInstallmentStepIndicator
import dalrolia.R
import dalrolia.ThemeDimens

/**
 * The step label is formatted from R.string.prepay_installment_step with the fixed arguments 1 and
 * 4. The padding sets no bottom value, so the ThemeDimens.HEIGHT_24DP spacer alone gives the space
 * below the indicator.
 */
@Suppress("TopLevelPropertyNaming")
val ComposableSingletonsPrepayInstallmentScreenKt1: @Composable (LazyItemScope.() -> Unit) = {
    PrepayInstallmentStepIndicator(
        Modifier.padding(
            start = ThemeDimens.SPACING_16DP,
            top = ThemeDimens.SPACING_24DP,
            end = ThemeDimens.SPACING_16DP
        ),
        stringResource(R.string.prepay_installment_step, 1, 4),
        title = stringResource(R.string.prepay_installment_screen_title)
    )
    Spacer(Modifier.height(ThemeDimens.HEIGHT_24DP))
}
