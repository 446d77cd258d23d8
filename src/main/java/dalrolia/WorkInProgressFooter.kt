package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Body of the work-in-progress modals: illustration, title and message, centred.
 */
@Composable
fun WorkInProgressFooter(
    icon: Int,
    title: String,
    message: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AnnecyBaseIllustration(
            painter = painterResource(icon),
            sceneType = SceneType.SQUARE,
        )

        AnnecyHeading(
            text = title,
            modifier = Modifier.padding(vertical = AnnecyDesignSystem.spacing.xxs),
            textAlign = TextAlign.Center,
        )

        AnnecyBody(
            text = message,
            bodyType = BodyType.BODY,
            modifier = Modifier.padding(vertical = AnnecyDesignSystem.spacing.xxxs),
            textAlign = TextAlign.Center,
        )
    }
}
