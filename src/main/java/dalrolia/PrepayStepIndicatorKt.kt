/*
 * Shows a step label above a title in one column and exposes the pair to accessibility services as
 * a single heading whose spoken text puts the title first.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun PrepayInstallmentStepIndicator(
    modifier: Modifier = Modifier,
    stepText: String,
    isLoading: Boolean = false,
    title: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.clearAndSetSemantics {
            // clearAndSetSemantics drops the semantics of both child texts, so this string is the
            // only thing read aloud; for title "Review" and stepText "Step 2 of 3" it reads
            // "Review Step 2 of 3", the reverse of the visual order.
            contentDescription = "$title $stepText"
            heading()
        },
    ) {
        // Both texts receive the same isLoading flag, so the step label and the title always
        // change loading state together.
        AnnecyBody(
            text = stepText,
            bodyType = BodyType.BODY_150,
            modifier = Modifier.annecySkeleton(isLoading)
        )
        // Keeps a fixed design-system gap between the step label and the heading.
        Spacer(modifier = Modifier.height(AnnecyDimens.spacingNano))
        AnnecyHeading(
            text = title,
            type = HeadingType.MD,
            modifier = Modifier.annecySkeleton(isLoading)
        )
    }
}
