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
import dalrolia.AppResources.ProductsStrings
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_assets.icons.AnnecyIcons.toPainter
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * This is a Composable that represents Discount section
 */

@Composable
private fun Discount(onClickButton: () -> Unit) {
    Column {
        // The Row has no bottom padding, so the gap below the header comes only from the body's
        // vertical spacingNano.
        Row(
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXS,
                end = AnnecyDimens.spacingXXXS),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DrawIcon(AnnecyIcons.outline.discount.toPainter())

            // Only the heading is centred vertically; this overrides the Row's Top alignment, so
            // the icon stays top-aligned while the heading centres against it.
            AnnecyHeading(
                text = stringResource(ProductsStrings.products_discount_header),
                modifier = Modifier
                    .padding(start = startPaddingDefault)
                    .align(Alignment.CenterVertically).testTag("icon_discount"),
                color = AnnecyDesignSystem.theme.colors.neutralDark03,
                headingType = HeadingType.MD,
            )
        }

        // Horizontal spacingXXXS matches the Row's start and end padding, keeping the header, body
        // and button on the same side edges.
        AnnecyBody(
            modifier = Modifier.padding(
                horizontal = AnnecyDimens.spacingXXXS,
                vertical = AnnecyDimens.spacingNano).testTag("discount_body_text"),
            text = stringResource(ProductsStrings.products_discount_body),
        )

        // Padding follows fillMaxWidth, so the horizontal spacing is taken out of the full width
        // rather than added beyond it.
        AnnecyButton(
            type = ButtonType.SECONDARY,
            text = stringResource(ProductsStrings.products_discount_button),
            onClick = { onClickButton() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano).testTag("discount_button")
        )
    }
}
