/*
 * Draws one tappable rating option, a thumbs-up or thumbs-down choice, and passes taps to the
 * caller's callback. The isPositiveRate flag picks the icon, the label, the feedback colour and
 * the spoken description together, so each state stays consistent. Touch and accessibility
 * activation both run the same onClick.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun ThumbRateView(
    modifier: Modifier,
    isPositiveRate: Boolean,
    onClick: () -> Unit
) {
    val accessibilityText = if (isPositiveRate)
        stringResource(R.string.evaluate_app_positive_label_accessibility)
    else
        stringResource(R.string.evaluate_app_negative_label_accessibility)

    // The same colour is used for the circle border and the label, so both show the positive or
    // danger tone together.
    val textColor = if (isPositiveRate)
        getAnnecyColors().feedbackPositive03
    else
        getAnnecyColors().feedbackDanger03

    Row(
        modifier = modifier
            .clickable { onClick() }
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of the icon and label children. Screen
                // readers therefore hear the row as a single button that reads only this text.
                contentDescription = accessibilityText
                role = Role.Button
                // This is the accessibility click action. It runs the same callback as clickable
                // and returns true to report that the action was handled.
                onClick {
                    onClick()
                    true
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The circular badge is spacingMD in size. The clip comes before the background, so the
        // white fill stays inside the hairline circle border.
        Box(
            modifier = Modifier
                .size(AnnecyDimens.spacingMD)
                .border(
                    width = AnnecyDimens.borderWidthHairline,
                    color = textColor,
                    shape = CircleShape
                )
                .clip(CircleShape)
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {

            // The description is null because the row's semantics already describe the whole
            // option.
            Image(
                painter = if (isPositiveRate)
                    painterResource(id = R.drawable.ic_thumb_up)
                else
                    painterResource(id = R.drawable.ic_thumb_down),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .size(AnnecyDimens.spacingXXS)
            )
        }

        // The row aligns its children to Top, but this label overrides that to centre itself
        // vertically beside the badge.
        AnnecyBody(
            text = if (isPositiveRate) stringResource(R.string.evaluate_app_yes)
            else stringResource(id = R.string.evaluate_app_no),
            bodyType = BodyType.BODY_120,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = AnnecyDimens.spacingNano),
            color = textColor
        )
    }
}
