package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
private fun PersonalCredit(onClickButton: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No bottom padding here; the gap below the header comes from the body's vertical
        // spacingNano.
        Row(
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXS,
                end = AnnecyDimens.spacingXXXS
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DrawIcon(AnnecyIcons.toPainter(AnnecyIcons.outline.moneybag))

            // align(CenterVertically) overrides the Row's Top alignment for the heading only, so
            // the text centres on the icon's height while the icon stays at the top.
            AnnecyHeading(
                text = stringResource(ResourceIds.ProductsStrings.products_personal_credit_header),
                type = HeadingType.MD,
                color = AnnecyDesignSystem.theme.colors.neutralDark03,
                modifier = Modifier.padding(start = startPaddingDefault)
                    .align(Alignment.CenterVertically)
                    .testTag("icon_money_bag")
            )
        }

        // Horizontal spacingXXXS matches the header row's start and end, keeping the body text's
        // edges in line with the header.
        AnnecyBody(
            text = stringResource(ResourceIds.ProductsStrings.products_personal_credit_body),
            modifier = Modifier.padding(
                horizontal = AnnecyDimens.spacingXXXS,
                vertical = AnnecyDimens.spacingNano
            ).testTag("personal_credit_body_text")
        )

        // fillMaxWidth comes before padding, so the horizontal spacingXXXS is taken out of the
        // full width and insets the button rather than adding to it.
        AnnecyButton(
            text = stringResource(ResourceIds.ProductsStrings.products_personal_credit_button),
            type = ButtonType.SECONDARY,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano
                ).testTag("personal_credit_button"),
            onClick = { onClickButton() }
        )
    }
}
