/*
 * Shows a title as body text after replacing each "%BU%" with a value derived from the
 * constructor's brand. The invoke method checks the title against the last composition, skips when
 * allowed, wraps the output in an optional trace section and emits one AnnecyBody.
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

import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

import kotlin.jvm.internal.Lambda

/**
 * Content lambda that receives a title and shows it with the brand text filled in.
 */
internal class `BrandBodyLambda`(
    private val brand: String,
    private val dirty: Int,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(
        title: String,
        composer: Composer = currentComposer,
        changed: Int = 0,
    ) {
        // When the caller leaves the title's bits (mask 0x0E) unset, the composer compares the
        // title with its previous value and records 4 if it differs or 2 if it does not.
        var changedFlags = changed
        // Record whether the title differs from the previous composition
        if (changedFlags and 0x0E == 0) {
            changedFlags = changedFlags or (if (composer.changed(title)) 4 else 2)
        }
        // Nothing changed: skip this group
        if (changedFlags and 0x5B == 18 && composer.skipping) {
            // Returning here, before traceEventStart, keeps the earlier text in place and leaves
            // no trace section half open.
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -536046088,
                changedFlags,
                -1,
                "br.com.cysanex.dalrolia.insurance.features.hiring.ui.HiringInfoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HiringInfoScreen.kt:189)",
            )
        }

        // The brand name for the %BU% placeholder.
        val formatType =
            getCsfOrAtcTitle(
                brand,
            )

        // String.replace swaps every match, so "Plano %BU%" with "X" gives "Plano X", and a title
        // without the placeholder is shown unchanged. Padding is set on start, end and bottom
        // only.
        AnnecyBody(
            text = title.replace("%BU%", formatType),
            bodyType = BodyType.BODY_150,
            color = getAnnecyColors().neutralDark03,
            modifier =
                modifier
                    .resourceId("btnInsuranceDescription")
                    .padding(
                        start = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                        bottom = AnnecyDimens.spacingXXXS,
                    ),
        )

        // Ends the trace section begun above, under the same isTraceInProgress guard.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
