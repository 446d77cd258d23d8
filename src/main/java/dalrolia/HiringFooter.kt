/*
 * Renders a fixed bottom bar for hiring insurance, with a subtitle, a headline built from the
 * caller's insuranceValue followed by a plural string, and a hire button. The plan type only
 * chooses the plural quantity, while the button's enabled state and clicks pass straight through
 * from the caller.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.insurance.util.constants.TypePlan

import com.ds.annecy.core_components.annecy_fixedbar.AnnecyFixedBar
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun HiringFooter(
    modifier: Modifier = Modifier,
    insuranceValue: String,
    typePlan: TypePlan,
    buttonEnabled: Boolean = true,
    onClick: () -> Unit
) {
    AnnecyFixedBar(
        modifier = modifier.background(color = annecyColors.neutralLightPure).resourceId(
            TAG_BUTTON
        ),
        supportText = stringResource(R.string.hiring_footer_subtitle),
        supportTextStyle = AnnecyDesignSystem.theme.body100.copy(color = annecyColors.neutralDark02),
        headline = insuranceValue + pluralStringResource(
            R.plurals.hiring_footer_text,
            if (typePlan == TypePlan.TYPE_PLAN_VALUE) {
                // Quantity 1 selects the one form of the plural, and that text is joined directly
                // after insuranceValue, so any spacing must come from the resource.
                INDEX_ONE_TEXT_INSURANCE_VALUE
            } else {
                // Quantity 2 maps to the other category in English, but locales with a separate
                // two category would pick that form instead.
                INDEX_OTHER_TEXT_INSURANCE_VALUE
            }
        ),
        headlineStyle = AnnecyDesignSystem.theme.body120HighLight.copy(color = annecyColors.brandHighlightPure),
        onClick = { onClick() },
        buttonLabel = stringResource(R.string.hiring_footer_button_hiring_text),
        buttonEnabled = buttonEnabled
    )
}

private const val TAG_BUTTON = "btnInsuranceToHire"

private const val INDEX_ONE_TEXT_INSURANCE_VALUE = 1
private const val INDEX_OTHER_TEXT_INSURANCE_VALUE = 2
