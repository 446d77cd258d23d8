/*
 * Shows an accordion's observation message as AnnecyBody text in the BODY_150_HIGHLIGHT style,
 * with the modifier passed through resourceId("lblAccordionObservation").
 */
package dalrolia

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType

class AccordionObservationLambda(private val modifier: androidx.compose.ui.Modifier) : Function3<String, Composer, Int, Unit> {
  override fun invoke(
    message: String,
    composer: Composer,
    _changed: Int,
  ) {
    // Invoking with composer and _changed makes AnnecyBody compose inside the caller's composition
    // rather than on its own.
    composableLambdaInstance(925700082, true, @Composable {
    AnnecyBody(
      text = message,
      bodyType = BodyType.BODY_150_HIGHLIGHT,
      modifier = modifier.resourceId("lblAccordionObservation")
    )
    }).invoke(composer, _changed)
  }

}
