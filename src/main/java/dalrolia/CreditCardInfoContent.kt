/*
 * Draws a credit card's date line and description line as captions inside a given ConstraintLayout
 * scope, each with one highlighted part. invoke saves the scope's helper hash, resets the scope,
 * lays out both texts with their constraints, then compares the hash again. The date text is
 * constrained against valueFieldRef, and the description text against dateFieldRef.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel

import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme

class CreditCardInfoContent (
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val datePrefix: String,
    private val creditCardModel: CreditCardModel,
    private val dateFieldRef: ConstrainedLayoutReference,
    private val valueFieldRef: ConstrainedLayoutReference,
    private val descriptionRef: ConstrainedLayoutReference,
    private val description: String
) {
    @Composable
    operator fun invoke() {
        // Read before reset so that, once both texts are laid out, any change in helpers can be
        // detected.
        val scopeHelpersHashCode = scope.helpersHashCode
        // Clears the scope's helper state, so the constraints below are registered again on every
        // composition.
        scope.reset()
        with(scope) {
            // With prefix "P" and date "D" this yields "P D", and the highlight below covers only
            // "D".
            val dateText = "$datePrefix ${creditCardModel.date}"
            val dateStyle = annecyTheme.caption100
            val dateTextColor = annecyColors.neutralDark02
            val dateHighLightText = FormattedArea(
                text = creditCardModel.date,
                textStyle = annecyTheme.caption100HighLight
            )

            AnnecyFormattedText(
                text = dateText,
                formattedAreas = listOf(dateHighLightText),
                style = dateStyle,
                color = dateTextColor,
                modifier = Modifier.constrainAs(dateFieldRef,
                    remember(valueFieldRef) { ValueFieldConstraints(valueFieldRef) }).resourceId("dateInvoice")
            )


            val descriptionStyle = annecyTheme.caption100
            val descriptionTextColor = annecyColors.neutralDark02
            val descriptionHighLightText = FormattedArea(
                text = if (creditCardModel.isClosed) {
                    creditCardModel.minimumPayment
                } else {
                    "${creditCardModel.bestBuyDay}"
                },
                textStyle = annecyTheme.caption100HighLight
            )
            AnnecyFormattedText(
                text = description,
                formattedAreas = listOf(descriptionHighLightText),
                style = descriptionStyle,
                color = descriptionTextColor,
                modifier = Modifier.constrainAs(descriptionRef,
                    remember(dateFieldRef) { DateFieldConstraints(dateFieldRef) }).resourceId("descriptionInvoice")
            )
            // onHelpersChanged runs only when this composition left the helper hash different from
            // the value saved before reset.
            if (scopeHelpersHashCode != scope.helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
