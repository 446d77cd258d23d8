package dalrolia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.statement.feature.statement.ui.model.InsuranceBannerBody

import coil.compose.AsyncImage

import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_text.AnnecyText
import com.ds.annecy.core_components.annecy_text.AnnecyTextType
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.theme.AnnecyTheme

/**
 * Test tags for locating the title and description in UI tests. Renaming them breaks any test that
 * looks them up.
 */
const val TAG_BANNER_INSURANCE_TITLE = "bannerInsuranceTitle"
const val TAG_BANNER_INSURANCE_DESCRIPTION = "bannerInsuranceDescription"

@Composable
fun StatementInsuranceBanner(
    modifier: Modifier,
    isLoading: Boolean,
    body: InsuranceBannerBody,
    onClickBanner: () -> Unit,
    onBannerDisplayed: () -> Unit
) {
    // Keyed on Unit, so onBannerDisplayed runs once each time the banner enters composition, not
    // on recomposition. It also runs while isLoading is true.
    LaunchedEffect(Unit) {
        onBannerDisplayed()
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS)
            .annecySkeleton(isLoading),
    ) {
        val (inclusiveBanner) = createRefs()

        // The caller's modifier is applied to the card, not to the outer layout that carries the
        // padding and skeleton.
        AnnecyCardBase(
            modifier = modifier
                .fillMaxWidth()
                .clickable {
                    onClickBanner()
                }.semantics {
                    // Lets accessibility services announce the clickable card as a button.
                    role = Role.Button
                },
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .constrainAs(inclusiveBanner) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            ) {
                val (imageRef, titleRef, descriptionRef) = createRefs()

                AsyncImage(
                    modifier = Modifier
                        .constrainAs(imageRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            // Linked to both top and bottom, so the image is centered vertically
                            // in the inner layout.
                            bottom.linkTo(parent.bottom)
                        },
                    model = body.banner.image,
                    placeholder = ColorPainter(
                        color = AnnecyTheme.colors.gray200
                    ),
                    contentDescription = "",
                    contentScale = ContentScale.Crop
                )

                AnnecyText(
                    modifier = Modifier
                        .padding(
                            horizontal = AnnecyDimens.spacingM
                        )
                        .constrainAs(titleRef) {
                            top.linkTo(parent.top, margin = AnnecyDimens.spacingS)
                            // The text starts where the image ends, so the image width sets the
                            // text's start position.
                            start.linkTo(imageRef.end)
                            width = Dimension.fillToConstraints
                        }.testTag(TAG_BANNER_INSURANCE_TITLE),
                    text = body.banner.title
                )

                AnnecyText(
                    modifier = Modifier
                        .padding(
                            horizontal = AnnecyDimens.spacingM
                        )
                        .constrainAs(descriptionRef) {
                            // Chained to the title's bottom, so the description always sits
                            // directly below the title.
                            top.linkTo(titleRef.bottom)
                            start.linkTo(imageRef.end)
                            width = Dimension.fillToConstraints
                        }
                        .testTag(TAG_BANNER_INSURANCE_DESCRIPTION),
                    text = body.banner.description,
                    type = AnnecyTextType.BODY_SMALL,
                    color = AnnecyText.Color.SECONDARY
                )
            }
        }
    }
}
