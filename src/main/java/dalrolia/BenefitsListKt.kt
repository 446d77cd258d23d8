/*
 * Renders a fixed-height white card built from a HomeBenefit, with a logo, a title, a subtitle, a
 * horizontally scrolling row of benefit tiles and a bottom button. BenefitsListScreen positions
 * these children in a ConstraintLayout and composes one BuildBenefitsItem per entry of
 * benefits.benefits. The same isLoading flag is passed down, so the card and every tile apply
 * annecySkeleton with one value. Tapping a tile dispatches an OpenBenefits action to
 * HomeBenefitsViewModel, while the button's click handler comes from BenefitNavigationAction,
 * built from onNavigation and the HomeBenefit.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.benefits.features.home.data.model.Benefit
import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefit
import br.com.cysanex.dalrolia.benefits.features.home.mvi.HomeBenefitsAction
import br.com.cysanex.dalrolia.benefits.features.home.viewmodel.HomeBenefitsViewModel
import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Side of the square card logo in dp; the logo's horizontal padding is added outside this size.
 */
private const val LOGO_FLAG_SIZE = 32
/**
 * Maximum caption lines on a tile; TWO below caps the tile label.
 */
private const val THREE = 3
private const val TWO = 2

/**
 * The card height comes from a dimension resource, so children are placed against fixed bounds:
 * the logo sits at the top, the title and subtitle sit beside it, the tile row sits under the
 * subtitle, and the button is pinned to the bottom. While isLoading is true, the content is still
 * built from benefits, and the flag only reaches annecySkeleton modifiers and the tiles.
 */
@Composable
fun BenefitsListScreen(isLoading: Boolean, benefits: HomeBenefit, onNavigation: (String) -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.benefit_list_component_height))
            .background(Color.White)
    ) {

        val annotatePhrase = stringResource(id = R.string.benefits_shopping_more_benefits)
        // Five references, one per constrained child: logo, title, subtitle, tile-row box and
        // button box.
        val (constraint1, constraint2, constraint3) = createRefs()
        val (constraint4, constraint6) = createRefs()

        val context = LocalContext.current
        val request = ImageRequest.Builder(context).data(benefits.logoLayout).crossfade(true).build()
        // The logo is decorative, because a null description plus emptied semantics keep it out of
        // the accessibility tree. A failed load draws the placeholder drawable. Because the
        // padding precedes the fixed size, the laid-out width is 32dp plus twice spacingXXXS.
        // ContentScale.Inside only shrinks an oversized image and never enlarges a small one.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .clearAndSetSemantics { }
                .annecySkeleton(isLoading)
                .padding(vertical = AnnecyDimens.spacingNano)
                .constrainAs(constraint1) {
                    top.linkTo(parent.top)
                }
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .height(LOGO_FLAG_SIZE.dp)
                .width(LOGO_FLAG_SIZE.dp),
            error = painterResource(id = R.drawable.bg_benefits_placeholder),
            contentScale = ContentScale.Inside
        )

        AnnecyHeading(
            text = benefits.titleLayout,
            modifier = Modifier
                .constrainAs(constraint2) {
                    // Linking both top and bottom to the logo centres the title vertically on it,
                    // just to its right.
                    start.linkTo(constraint1.end)
                    top.linkTo(constraint1.top)
                    bottom.linkTo(constraint1.bottom)
                }
                .defaultMinSize(minWidth = dimensionResource(R.dimen.default_min_size_to_benefit_list_text))
                .annecySkeleton(isLoading)
                .padding(horizontal = AnnecyDimens.spacingXXXS),
            color = annecyColors.neutralDark03,
            type = HeadingType.MD,
        )

        AnnecyBody(
            text = benefits.subtitleLayout,
            modifier = Modifier
                .constrainAs(constraint3) {
                    // The subtitle shares the title's start edge and sits directly beneath it.
                    start.linkTo(constraint2.start)
                    top.linkTo(constraint2.bottom)
                }
                .defaultMinSize(minWidth = dimensionResource(R.dimen.default_min_size_to_benefit_list_text))
                .annecySkeleton(isLoading)
                .padding(horizontal = AnnecyDimens.spacingXXXS),
            color = annecyColors.neutralDark03,
            bodyType = BodyType.BODY_120,
        )

        // The minimum size keeps the tile area occupying its reserved width and height even when
        // benefits.benefits is empty.
        Box(
            modifier = Modifier
                .defaultMinSize(
                    minWidth = dimensionResource(R.dimen.default_min_box_width_to_benefit_list),
                    minHeight = dimensionResource(R.dimen.default_min_box_height_to_benefit_list)
                )
                .constrainAs(constraint4) {
                    // The row starts at the parent's start edge, not the logo's, so it spans the
                    // card beneath the subtitle.
                    start.linkTo(parent.start)
                    top.linkTo(constraint3.bottom)
                }
                .annecySkeleton(isLoading),
            contentAlignment = Alignment.TopStart,
        ) {
            // LazyRow composes only the tiles in view. spacedBy puts the spacing dimension between
            // tiles but not before the first tile or after the last.
            LazyRow(
                modifier = Modifier.semantics {
                    // Collection-level semantics come from BenefitsCollectionSemantics, built from
                    // the same HomeBenefit and invoked with this semantics scope as its receiver.
                    BenefitsCollectionSemantics(benefits).invoke(this)
                },
                contentPadding = PaddingValues(horizontal = AnnecyDimens.spacingXXXS),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.benefit_list_spacing)),
                content = {
                    items(benefits.benefits) { benefit ->
                        BuildBenefitsItem(benefit = benefit, isLoading = isLoading)
                    }
                }
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(constraint6) {
                    // The button box is pinned to the bottom of the fixed-height card, whatever
                    // the height of the content above. Full width with centred content places the
                    // button horizontally in the middle.
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                .padding(horizontal = AnnecyDimens.spacingXXXS),
            contentAlignment = Alignment.Center,
        ) {
            // The click handler is whatever BenefitNavigationAction returns for onNavigation and
            // benefits, because this screen never calls onNavigation directly. The label was
            // resolved earlier as annotatePhrase.
            AnnecyButton(
                text = annotatePhrase,
                modifier = Modifier
                    .padding(bottom = AnnecyDimens.spacingXXXS)
                    .annecySkeleton(isLoading),
                type = ButtonType.TERTIARY,
                onClick = BenefitNavigationAction(onNavigation, benefits)
            )
        }
    }
}

/**
 * Draws one tappable tile for a Benefit. By default, viewModel is resolved through Hilt from the
 * current ViewModelStoreOwner, so the tiles share the instance that owner holds. Passing a view
 * model explicitly skips that lookup.
 */
@Composable
fun BuildBenefitsItem(
    benefit: Benefit,
    isLoading: Boolean,
    viewModel: HomeBenefitsViewModel = hiltViewModel()
) {
    Column(
        modifier = Modifier
            .width(dimensionResource(R.dimen.benefit_list_item_width))
            .clickable {
                // The route appends the benefit id to the detail route. For example, a route of
                // "R" and an id of 7 give "R/7", and the label and benefit type travel with it.
                viewModel.dispatch(
                    HomeBenefitsAction.OpenBenefits(
                        route = (BenefitsRouter.ItemDetail.route + "/${benefit.id}"),
                        buttonName = benefit.label,
                        idLayout = benefit.idBenefitType
                    )
                )
            }
            .clearAndSetSemantics {
                // Clearing child semantics makes a screen reader announce the tile as one button.
                // For example, a label of "Gym" and a subLabel of "20% off" are read as "Gym 20%
                // off".
                contentDescription = "${benefit.label} ${benefit.subLabel}"
                role = Role.Button
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        // The tile image request uses benefit.logo, separate from the card's logoLayout.
        val request = ImageRequest.Builder(context).data(benefit.logo).crossfade(true).build()


        // Crop fills the fixed tile box and cuts off any overflow, and the corners are then
        // clipped with a spacingNano radius. A failed load shows the same placeholder drawable as
        // the card logo.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .annecySkeleton(isLoading)
                .width(dimensionResource(R.dimen.benefit_list_item_width))
                .height(dimensionResource(R.dimen.benefit_list_item_height))
                .clip(RoundedCornerShape(AnnecyDimens.spacingNano))
                .defaultMinSize(
                    minWidth = dimensionResource(R.dimen.benefit_list_item_width),
                    minHeight = dimensionResource(R.dimen.benefit_list_item_height)
                ),
            error = painterResource(id = R.drawable.bg_benefits_placeholder),
            contentScale = ContentScale.Crop
        )

        // The label spans the tile width and is cut after two lines.
        AnnecyBody(
            text = benefit.label,
            modifier = Modifier
                .fillMaxWidth()
                .annecySkeleton(isLoading),
            color = annecyColors.neutralDark03,
            bodyType = BodyType.BODY_120_HIGHLIGHT,
            maxLines = TWO,
        )

        // The caption uses a lighter neutral colour than the label and is cut after three lines.
        AnnecyTextCaption(
            text = benefit.subLabel,
            modifier = Modifier
                .fillMaxWidth()
                .annecySkeleton(isLoading),
            color = annecyColors.neutralDark02,
            type = CaptionType.CAPTION_120,
            maxLines = THREE
        )
    }
}
