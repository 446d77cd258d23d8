/*
 * Renders a white card showing a balance title, either the formatted balance or a masked
 * placeholder, and an eye button at its right edge. The composable reads only balanceVisible and
 * balanceFormatted from the view state and holds no state of its own. Tapping the button hands a
 * ShowBalance action to the caller's callback, so the display changes only when the caller
 * supplies a new view state.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.accountmanagement.statement.mvi.AccountManagementAction
import br.com.cysanex.dalrolia.accountmanagement.statement.mvi.AccountManagementViewState

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun BalanceComponent(uiViewState: AccountManagementViewState, onBalanceVisible: (AccountManagementAction) -> Unit) {
    // Background is applied before padding, so the white shape, rounded only at its bottom
    // corners, spans the padded area too.
    Box(
        contentAlignment = Alignment.CenterStart,
        modifier =
        Modifier.background(
            Color.White,
            RoundedCornerShape(
                bottomStart = AnnecyDimens.spacingXXXS,
                bottomEnd = AnnecyDimens.spacingXXXS
            )
        )
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .fillMaxWidth()
    ) {
        // Vertical padding sits on the Column, while the horizontal padding comes from the
        // enclosing Box.
        Column(
            modifier = Modifier.padding(
                top = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXXS
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AnnecyText(
                modifier = Modifier,
                text = stringResource(R.string.account_management_balance_component_title),
                style = AnnecyDesignSystem.theme.bodyText
            )

            // The balance text appears only when balanceVisible is exactly true. Both false and
            // null show the hide-currency string instead.
            AnnecyText(
                modifier = Modifier,
                text = if (uiViewState.balanceVisible == true) {
                    uiViewState.balanceFormatted
                } else {
                    stringResource(R.string.account_management_balance_hide_currency)
                },
                style =
                AnnecyDesignSystem.theme.headingMD

            )
        }
        // Declared after the Column inside the same Box, so it is laid over the text area at
        // centre-right rather than placed beside it. The eye is open only when balanceVisible is
        // true. The click sends balanceVisible == false: true sends false, false sends true, and
        // null also sends false.
        AnnecyButtonIcon(
            icon = painterResource(
                if (uiViewState.balanceVisible == true) {
                    AnnecyIcons.outline.eyeopen
                } else {
                    AnnecyIcons.outline.eyeclosed
                }
            ),
            contentDescription = stringResource(id = R.string.account_management_balance_icon_content_description),
            onClick = {
                onBalanceVisible(AccountManagementAction.ShowBalance(uiViewState.balanceVisible == false))
            },
            modifier =
            Modifier.align(
                alignment = Alignment.CenterEnd
            )
                .resourceId(BTN_HIDE_SHOW_BALANCE)
        )
    }
}

/**
 * Identifier handed to resourceId on the toggle button.
 */
private const val BTN_HIDE_SHOW_BALANCE = "btnHideShowBalance"
