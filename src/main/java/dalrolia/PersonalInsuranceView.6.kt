package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceContracted
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.mvi.PersonalInsuranceAction
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Draws the header, the contracted insurance items in the given order, and an optional
 * expand/collapse toggle.
 */
@Composable
private fun InsuranceList(
    insuranceContracted: List<PersonalInsuranceContracted>,
    isShowAllInsuranceContracted: Boolean,
    hasExceededMinLimitToShow: Boolean,
    onUiEvent: (PersonalInsuranceAction) -> Unit,
) {
    Column(
        modifier = Modifier.resourceId("listInsurance"),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano),
    ) {
        AnnecyHeading(
            text = stringResource(R.string.insurance_contracts_header),
            headingType = HeadingType.SM,
            modifier = Modifier
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .resourceId("listTitleInsurance"),
            annecyTextColor = annecyColors.neutralDark03,
        )

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Each click lambda is remembered per item and handler, so recomposition keeps the
            // same instance unless one of them changes.
            insuranceContracted.forEachIndexed { index, personalInsuranceContracted ->
                val onItemInsuranceClick =
                    remember(onUiEvent, personalInsuranceContracted) {
                        { onUiEvent(PersonalInsuranceAction.InsuranceContractedClick(personalInsuranceContracted)) }
                    }
                // Items are numbered from 1
                InsuranceItem(
                    contracted = personalInsuranceContracted,
                    index = index + 1,
                    size = insuranceContracted.size,
                    onClick = onItemInsuranceClick,
                )
            }
        }

        // Every item in insuranceContracted is drawn. Any shortening of the list is done by the
        // caller, and this flag only decides whether the toggle appears.
        if (hasExceededMinLimitToShow) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // While the list is collapsed, the label offers to show more and the chevron
                // points down. When it is expanded, both switch to hide and up.
                val buttonText = if (!isShowAllInsuranceContracted) {
                    stringResource(R.string.insurance_contracts_show_link)
                } else {
                    stringResource(R.string.insurance_contracts_hide_link)
                }

                val icon = if (!isShowAllInsuranceContracted) {
                    AnnecyIcons.toPainter(AnnecyIcons.outline.chevrondown)
                } else {
                    AnnecyIcons.toPainter(AnnecyIcons.outline.chevronup)
                }

                val type = ButtonType.TERTIARY

                val position = ButtonIconPosition.RIGHT

                // The button's own semantics are replaced, so this block is all that accessibility
                // services see. It is keyed on buttonText, so the description follows the
                // show/hide label. The assertive live region announces the new label as soon as
                // the list is toggled.
                val buttonSemantics: SemanticsPropertyReceiver.() -> Unit = remember(buttonText) {
                    {
                        contentDescription = buttonText
                        role = Role.Button
                        liveRegion = LiveRegionMode.Assertive
                    }
                }

                // Showing and hiding send the same action. The caller flips
                // isShowAllInsuranceContracted, and this composable only reflects it.
                val onTriggerInsurance = remember(onUiEvent) {
                    { onUiEvent(PersonalInsuranceAction.InsuranceContractsLinkClick) }
                }

                AnnecyButton(
                    modifier = Modifier
                        .resourceId("listLinkInsurance")
                        .clearAndSetSemantics(buttonSemantics),
                    text = buttonText,
                    type = type,
                    icon = icon,
                    iconPosition = position,
                    onClick = onTriggerInsurance,
                )
            }
        }
    }
}
