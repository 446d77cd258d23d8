/*
 * Shows a value description with its "%VALOR%" placeholder filled by the value argument, and draws
 * that value in a highlighted style. The invoke method compares the value with the last
 * composition, may skip, wraps the output in an optional trace section and emits one
 * AnnecyFormattedText.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

import kotlin.jvm.internal.Lambda

internal class `ValueDescriptionLambda`(
    private val valueDescription: String,
) {
    @Composable
    operator fun invoke(
        value: String,
        composer: Composer = currentComposer,
        changed: Int = 0,
    ) {
        // Only the value argument is tracked. The description template comes from the constructor
        // and is fixed for each instance, so a changed value, recorded as 4, is what produces new
        // text.
        var changedFlags = changed
        // Record whether the value differs from the previous composition
        if (changedFlags and 0x0E == 0) {
            changedFlags = changedFlags or (if (composer.changed(value)) 4 else 2)
        }
        // Nothing changed: skip this group
        if (changedFlags and 0x5B == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1917445880,
                changedFlags,
                -1,
                "br.com.cysanex.dalrolia.insurance.features.hiring.ui.HiringInfoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HiringInfoScreen.kt:205)",
            )
        }

        // For "Total: %VALOR%" and value "R$ 10", the text becomes "Total: R$ 10". The
        // FormattedArea carries the same value string with body120HighLight, while style sets
        // body120 for the text as a whole. A fresh Modifier is used here, padded on all sides.
        AnnecyFormattedText(
            text = valueDescription.replace("%VALOR%", value),
            color = getAnnecyColors().neutralDark03,
            formattedAreas =
                listOf(
                    FormattedArea(
                        text = value,
                        textStyle = AnnecyDesignSystem.theme.body120HighLight,
                    ),
                ),
            style = AnnecyDesignSystem.theme.body120,
            modifier =
                Modifier
                    .resourceId("btnInsuranceDescriptionValue")
                    .padding(
                        all = AnnecyDimens.spacingXXXS,
                    ),
        )

        // Paired with traceEventStart above; a skipped group returns before either call runs.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
