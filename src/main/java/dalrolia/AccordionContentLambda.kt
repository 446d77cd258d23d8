/*
 * Shows an accordion's content string as AnnecyBody text, with the given modifier passed through
 * resourceId("lblAccordionContent").
 */
package dalrolia

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable
import com.ds.annecy.core_components.annecy_typography.AnnecyBody

class AccordionContentLambda(private val modifier: androidx.compose.ui.Modifier): Function3<String, androidx.compose.runtime.Composer, Int, kotlin.Unit> {
  override fun invoke(
    p1: String,
    p2: androidx.compose.runtime.Composer,
    p3: Int
  ) {
    // The composer and change flags are passed on so the text composes inside the caller's
    // composition.
    composableLambdaInstance(1165819120, true, @Composable {
    AnnecyBody(
        text = p1,
        modifier = modifier.resourceId("lblAccordionContent")
    )
    }).invoke(p2, p3)
  }
}
