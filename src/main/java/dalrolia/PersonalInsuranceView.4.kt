package dalrolia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
private fun InsuranceHeader(onClick: () -> Unit, isClickable: Boolean) {
    var headerText = stringResource(id = R.string.insurance_header)

    // clearAndSetSemantics drops the children's semantics, so screen readers announce the whole
    // row as one node labelled with headerText, not the icon and heading separately.
    var modifier = if (isClickable) Modifier
        .clickable(
            enabled = true,
            onClick = onClick
        )
        .resourceId("headerInsurance")
        .clearAndSetSemantics {
            contentDescription = headerText
            // Only the clickable variant is exposed as a button, matching its click action.
            role = Role.Button
        }
    else Modifier
        .resourceId("headerInsurance")
        .clearAndSetSemantics {
            contentDescription = headerText
            // Without a click action, the row is exposed as a heading instead of a button.
            heading()
        }
    Row(
        modifier = modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
        horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The empty description marks the icon as decorative. The row's own label already carries
        // the text.
        Icon(
            painter = AnnecyIcons.toPainter(AnnecyIcons.outline.insuranceshield),
            contentDescription = "",
            modifier = Modifier
                .size(AnnecyDimens.spacingXXS)
                .resourceId("headerIconInsurance"),
            tint = annecyColors.brandPrimaryPure
        )

        AnnecyHeading(
            text = stringResource(id = R.string.insurance_header),
            type = HeadingType.MD,
            modifier = Modifier.resourceId("headerTitleInsurance"),
            color = annecyColors.neutralDark03,
            textAlign = TextAlign.Start
        )

        // The chevron is shown only when the row is clickable, matching the Button role.
        if (isClickable) {
            Icon(
                painter = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                contentDescription = "",
                modifier = Modifier
                    .size(AnnecyDimens.spacingXXXS)
                    .resourceId("headerChevronInsurance"),
                tint = annecyColors.brandPrimaryPure
            )
        }
    }
}
