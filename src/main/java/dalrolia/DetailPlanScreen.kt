package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dalrolia.ModifierBorders
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType

/**
 * Each text is tagged with its own resource id through ModifierBorders.resourceId.
 */
private val lambda_1: @Composable (String) -> Unit = { text ->
    AnnecyBody(text, BodyType.BODY_150_HIGHLIGHT, ModifierBorders.resourceId(Modifier, "lblInsuranceTitleModal"))
}

/**
 * No body type is passed here, so the description uses AnnecyBody's default style, unlike the
 * highlighted title and observation.
 */
private val lambda_2: @Composable (String) -> Unit = { text ->
    AnnecyBody(text, modifier = ModifierBorders.resourceId(Modifier, "lblInsuranceDescriptionModal"))
}

private val lambda_3: @Composable (String) -> Unit = { text ->
    AnnecyBody(text, BodyType.BODY_150_HIGHLIGHT, ModifierBorders.resourceId(Modifier, "lblInsuranceObservationModal"))
}
