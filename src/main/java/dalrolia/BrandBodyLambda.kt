package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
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
 * Content lambda that receives a title and shows it with the brand text filled in. It reads the
 * captured dirty mask to forward one parameter's change state.
 */
internal class `BrandBodyLambda`(
    private val brand: String,
    private val dirty: Int,
    private val modifier: Modifier,
) : Lambda<Unit>(3), Function3<String, Composer, Int, Unit> {
    override fun invoke(
        title: String,
        composer: Composer,
        changed: Int,
    ) {
        var changedFlags = changed
        // Record whether the title differs from the previous composition
        if (changedFlags and 0x0E == 0) {
            // Marks the title 4 if it differs from the last composition and 2 if not. It is probed
            // only when the caller left bits 0x0E unset.
            changedFlags = changedFlags or (if (composer.changed(title)) 4 else 2)
        }
        // Nothing changed: skip this group
        if (changedFlags and 0x5B == 18 && composer.skipping) {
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

        // Moves bits 7-9 of dirty into bits 1-3. For example, dirty 0x100 gives 0x100 shr 6 = 4,
        // and 4 and 0x0E = 4.
        val formatType =
            getCsfOrAtcTitle(
                brand,
                composer,
                dirty shr 0x06 and 0x0E,
            )

        // Every %BU% in the title becomes the brand text. A title without it is shown unchanged.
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

        // Must stay paired with the traceEventStart above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
