/*
 * Three composable lambdas each render a given String with AnnecyBody, differing only in body type
 * and resource id.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType

/**
 * Each text is tagged with its own resource id through Modifier.resourceId.
 */
private val lambda_1: @Composable (String) -> Unit = { text ->
    AnnecyBody(text, BodyType.BODY_150_HIGHLIGHT, Modifier.resourceId("lblInsuranceTitleModal"))
}

/**
 * Skips the body type, so AnnecyBody's default applies and the modifier must be passed by name.
 */
private val lambda_2: @Composable (String) -> Unit = { text ->
    AnnecyBody(text, modifier = Modifier.resourceId("lblInsuranceDescriptionModal"))
}

private val lambda_3: @Composable (String) -> Unit = { text ->
    AnnecyBody(text, BodyType.BODY_150_HIGHLIGHT, Modifier.resourceId("lblInsuranceObservationModal"))
}
