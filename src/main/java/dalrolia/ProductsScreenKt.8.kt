package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/**
 * Every product image gets the same description, "image" test tag and width-filling scale.
 */
@Composable
private fun Image(
    painter: Painter,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center
) {
    // The contentDescription and contentScale arguments match only the foundation Image, so this
    // call never recurses into the private wrapper.
    Image(
        painter = painter,
        contentDescription = stringResource(ProductsStrings.products_image_content_description),
        modifier = modifier
            .testTag("image")
            .semantics {
                // Accessibility services announce this as an image.
                role = Role.Image
            },
        alignment = alignment,
        contentScale = ContentScale.FillWidth
    )
}
