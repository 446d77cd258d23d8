package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.attrs.button.ButtonType

@Composable
private fun PayInContent(
    modifier: Modifier = Modifier,
    installments: Int,
    installmentAmount: String,
    installmentAmountWithoutInsurance: String,
    withInsurance: Boolean,
    insuranceAmountPerInstallment: String,
    onClick: () -> Unit,
) {
    // Resolved up front because the semantics block below is not composable and cannot call
    // stringResource itself.
    val accessibilityInstallmentNumbersWithoutInsurance =
        stringResource(
            R.string.parcele_simulation_summary_accessibility_installment_numbers_without_insurance,
            installments,
            installmentAmount,
        )
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // clearAndSetSemantics replaces the semantics of everything inside with one content
        // description, so a screen reader announces the label and the installment amount as a
        // single phrase instead of separate fragments.
        Column(
            modifier =
                Modifier.clearAndSetSemantics {
                    contentDescription = accessibilityInstallmentNumbersWithoutInsurance
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AnnecyBody(
                text = stringResource(R.string.parcele_simulation_summary_pay_in),
                modifier = Modifier.clearAndSetSemantics { },
            )
            Spacer(modifier = Modifier.height(CardLayoutDimens.SPACING_8DP))
            // The full text and both styled areas come from the same installments count and
            // parcele_x_of string, so the styled prefix and amount line up with the full string.
            // Changing one format string means checking the others.
            AnnecyFormattedText(
                text =
                    stringResource(
                        R.string.parcele_x_of_with_price,
                        installments,
                        installmentAmount,
                    ),
                modifier = Modifier.clearAndSetSemantics { },
                textAreas =
                    listOf(
                        FormattedArea(
                            text = stringResource(R.string.parcele_x_of, installments),
                            style = annecyTheme.headingLG,
                        ),
                        FormattedArea(
                            stringFormat = stringResource(R.string.parcele_x_of, installments),
                            text = installmentAmount,
                            style = annecyTheme.headingLG.copy(color = annecyTheme.colors.brandPrimaryPure),
                        ),
                    ),
            )
        }
        // The insurance breakdown sits outside the cleared column, so it keeps its own semantics
        // and is read separately. It appears only when withInsurance is true. Otherwise
        // insuranceAmountPerInstallment is ignored.
        if (withInsurance) {
            Spacer(modifier = Modifier.height(CardLayoutDimens.SPACING_16DP))
            AnnecyBody(
                text =
                    stringResource(
                        R.string.parcele_simulation_summary_price_plus_price_insurance,
                        installmentAmount,
                        insuranceAmountPerInstallment,
                    ),
                modifier = Modifier,
            )
        }
        Spacer(modifier = Modifier.height(CardLayoutDimens.SPACING_8DP))
        AnnecyButton(
            content = stringResource(R.string.parcele_simulation_summary_show_parcel_details),
            onClick = onClick,
            type = ButtonType.TERTIARY,
        )
        AnnecyDivider(
            true,
            modifier =
                Modifier.padding(
                    top = CardLayoutDimens.SPACING_8DP,
                    bottom = CardLayoutDimens.SPACING_24DP,
                ),
        )
    }
}
