/*
 * Renders the daily-limit-exceeded content inside a ColumnScope lambda, with type argument "R" and
 * a single-button footer.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.chooser

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dalrolia.R
import dalrolia.VirtualCardDailyLimitedExceededContent
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton

/**
 * The button label comes from stringResource, so this must run during composition; the footer
 * click and the close callback both do nothing.
 */
internal val `VirtualCardDailyLimitExceededLambda-1`: @Composable ColumnScope.() -> Unit = {
    val buttonText = stringResource(R.string.ok_got_it)

    val footerSingleButton = FooterSingleButton(
        text = buttonText,
        onClick = { },
    )

    VirtualCardDailyLimitedExceededContent(
        args = "R",
        footerSingleButton = footerSingleButton,
        onClickCloseButton = { }
    )
}
