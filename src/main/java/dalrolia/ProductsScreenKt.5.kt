package dalrolia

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

/**
 * Stateless insurance section; it holds no state and only reports button clicks through
 * onClickButton, so the caller decides what a click does.
 */
@Composable
private fun Insurance(onClickButton: () -> Unit) {
    Column {
        // Header row: insurance icon followed by the section title
        Row(
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXS,
                end = AnnecyDimens.spacingXXXS,
            )
        ) {
            ProductIcon(AnnecyIcons.toPainter(AnnecyIcons.outline.mortgate))
            // CenterVertically centers the title against the icon's height within the row.
            AnnecyHeading(
                text = stringResource(R.string.products_insurance_header),
                type = HeadingType.MD,
                modifier = Modifier
                    .padding(start = startPaddingDefault)
                    .align(Alignment.CenterVertically)
                    .testTag("icon_insurance"),
                color = AnnecyDesignSystem.theme.colors.neutralDark03,
            )
        }
        // Uses the same spacingXXXS horizontal inset as the header row, so the body text lines up
        // with the icon's start edge.
        AnnecyBody(
            text = stringResource(R.string.products_insurance_body),
            modifier = Modifier
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano,
                )
                .testTag("insurance_body_text"),
        )
        // fillMaxWidth comes before padding, so the padding is taken out of the full width and the
        // button sits inset instead of overflowing its parent.
        AnnecyButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano,
                )
                .testTag("insurance_button"),
            text = stringResource(R.string.products_insurance_button),
            type = ButtonType.SECONDARY,
            onClick = { onClickButton() },
        )
    }
}
