package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceContracted
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.mapper.InsuranceMapperHelper

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.utils.annecyColors

// Shows a single contracted insurance row with its title, icon and a click action.
@Composable
private fun InsuranceItem(
    insuranceContracted: PersonalInsuranceContracted,
    insuranceIndex: Int,
    insuranceSize: Int,
    onInsuranceClick: () -> Unit
) {
    // Placeholders are filled in order: product name, this item's index, total count.
    val insuranceContentDescription = stringResource(
        id = R.string.insurance_contracts_content_description
    ).format(insuranceContracted.productName, insuranceIndex, insuranceSize)
    // The badge shows only when more than one insurance is contracted.
    val hasBadge = insuranceSize > 1
    val icon = AnnecyIcons.toPainter(InsuranceMapperHelper.from(insuranceContracted.productId).icon)
    val iconColor = annecyColors.brandPrimaryPure
    AnnecyLists.Navigation(
        modifier = Modifier
            .resourceId("listItemInsurance-$insuranceIndex")
            .clearAndSetSemantics {
                // Replaces the children's text so a screen reader announces only this one
                // description.
                contentDescription = insuranceContentDescription
                role = Role.Button
                // Clearing semantics also drops the item's click action, so it is re-added here;
                // returning true reports it as handled to accessibility services.
                onClick {
                    onInsuranceClick()
                    true
                }
            },
        text = insuranceContracted.productName,
        maxLines = 1,
        icon = icon,
        iconTint = iconColor,
        badge = hasBadge,
        onClick = onInsuranceClick
    )
}
