/*
 * Shows an 80 dp illustration with a null content description, so accessibility services treat it
 * as decorative. The two overloads take a drawable id or a ready Painter and build the same Image.
 */
package com.ds.annecy.core_components.annecy_illustration

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.utils.displayBounds

@Composable
fun AnnecyIllustration(
    modifier: Modifier,
    @DrawableRes illustration: Int,
) {
    // painterResource loads the drawable during composition, so the id must name a drawable
    // resource.
    Image(
        painter = painterResource(illustration),
        contentDescription = null,
        modifier = modifier
            .size(80.dp)
            .displayBounds()
            .semantics {
                // Both overloads set this same tag, so tests can find either one by it.
                testTag = "ILLUSTRATION_TAG"
            },
    )
}

@Composable
fun AnnecyIllustration(
    modifier: Modifier,
    illustration: Painter,
) {
    Image(
        painter = illustration,
        contentDescription = null,
        modifier = modifier
            .size(80.dp)
            .displayBounds()
            .semantics {
                testTag = "ILLUSTRATION_TAG"
            },
    )
}
