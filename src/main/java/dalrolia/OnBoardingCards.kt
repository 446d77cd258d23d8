/*
 * Builds onboarding cards and their bodies in Jetpack Compose. Each card clips a white background
 * to rounded top corners and uses ConstraintLayout to stack three parts: a body with a heading and
 * description, a pager control, and a footer. The card's PagerState goes to both the pager control
 * and the footer, so the indicator shows the same pager that the footer buttons scroll. Body texts
 * and heading content descriptions come from string resources, and every visible element gets a
 * resourceId tag.
 */
@file:JvmName("OnBoardingCards")

package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_components.annecy_controls.AnnecyPagerControl
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import com.ds.annecy.core_components.utils.getAnnecyColors
import androidx.compose.runtime.rememberCoroutineScope
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_buttons.GroupOrientation
import kotlinx.coroutines.launch

/**
 * Renders the On Boarding card of the Home,
 * combining PageControl, Body and Footer
 *
 * @param pagerState Current state of the pagerControl to be displayed
 * @param modifier   Compose modifier applied to the card
 *
 */
@Composable
fun OnBoardingCardHome(
    modifier: Modifier,
    pagerState: PagerState
) {
    // Clip comes before background so the white fill is drawn inside the rounded shape. Swapping
    // the order would paint square corners outside the clip.
    ConstraintLayout(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    AnnecyDimens.spacingXXXS,
                    AnnecyDimens.spacingXXXS,
                    AnnecyDimens.noneDp,
                    AnnecyDimens.noneDp
                )
            )
            .background(Color.White)
            .fillMaxWidth()
    ) {

        // Each child constrains only its top edge, so these references form a vertical stack:
        // body, then pager control, then footer.
        val (
            bodyComponent, pageControlReference,
            footerComponent
        ) =
            createRefs()

        BodyHome(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(bodyComponent) {
                    // Only the vertical position is constrained here. The body's height decides
                    // where everything below it starts.
                    top.linkTo(parent.top)
                }
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(pageControlReference) {
                    // Anchored to the body's bottom, so a taller heading or description pushes the
                    // pager control and footer down.
                    top.linkTo(bodyComponent.bottom)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // This reads the same pagerState that FooterForHome receives, so page changes made
            // from the footer show up in this indicator.
            AnnecyPagerControl(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(annecyColors.neutralLightPure)
                    .resourceId("pagerControlOnBoardingHome")
            )
        }

        // Unlike the body and pager box, no fillMaxWidth is added here. The footer's width depends
        // on how FooterForHome uses this modifier.
        FooterForHome(
            modifier = Modifier
                .constrainAs(footerComponent) {
                    top.linkTo(pageControlReference.bottom)
                },
            state = pagerState
        )
    }
}

// Home body of the onboarding: a column with the heading and its description.
@Composable
fun BodyHome(modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The content description is read separately so screen readers announce it instead of the
        // visible title text.
        val titleContentDescription = stringResource(R.string.onboarding_title_content_description_1)
        val title = stringResource(R.string.onboarding_title_1)
        // The semantics lambda is remembered with the description as key. It is rebuilt only when
        // that string changes, such as after a configuration change, rather than on every
        // recomposition.
        AnnecyHeading(
            text = title,
            type = HeadingType.MD,
            modifier = modifier
                .resourceId("titleOnBoardingHome")
                .semantics(
                    properties = remember<SemanticsPropertyReceiver.() -> Unit>(titleContentDescription) {
                        { contentDescription = titleContentDescription }
                    }
                )
                .padding(top = AnnecyDimens.spacingXXS),
            color = AnnecyDesignSystem.theme.colors.neutralDark03,
            textAlign = TextAlign.Start,
        )
        // No custom semantics is set here, so accessibility services read the description text as
        // displayed.
        AnnecyBody(
            text = stringResource(R.string.onboarding_description_1),
            modifier = modifier
                .resourceId("descriptionOnBoardingHome")
                .padding(top = AnnecyDimens.spacingXXS),
            color = AnnecyDesignSystem.theme.colors.neutralDark02,
        )
    }
}

/**
 * Builds the same card layout as OnBoardingCardHome, but with BodyModules and FooterModules and
 * their own resourceId tags.
 */
@Composable
fun OnBoardingCardModules(modifier: Modifier, state: PagerState) {
    // Arguments run topStart, topEnd, bottomEnd, bottomStart. The two noneDp values keep the
    // bottom corners square while the top corners are rounded.
    val shape = RoundedCornerShape(
        AnnecyDimens.spacingXXXS,
        AnnecyDimens.spacingXXXS,
        AnnecyDimens.noneDp,
        AnnecyDimens.noneDp
    )

    // Clip is applied before background here too, so the white fill follows the rounded top
    // corners.
    val modifierRoot = modifier.clip(shape).background(Color.White)
    ConstraintLayout(
        modifier = modifierRoot
            .fillMaxWidth()
    ) {
        // Body on top, pager control below it, footer below the pager control
        val (body, pager, footer) = createRefs()
        BodyModules(modifier = Modifier
            .fillMaxWidth()
            .constrainAs(body) {
                top.linkTo(parent.top)
            })

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(pager) {
                    top.linkTo(body.bottom)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Shares state with FooterModules, so the indicator follows scrolls started by its
            // buttons.
            AnnecyPagerControl(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(getAnnecyColors().neutralLightPure)
                    .resourceId("pagerControlOnBoardingModules"),
                state = state
            )
        }

        // The same PagerState instance is passed on so the buttons act on the pager shown above
        // them.
        FooterModules(
            modifier = Modifier
                .constrainAs(footer) {
                    top.linkTo(pager.bottom)
                },
            state = state,
        )
    }
}

// Title and description of the onboarding modules section.
@Composable
fun BodyModules(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The let block turns the loaded string, bound as it, into a modifier carrying the
        // resource id and content description. The heading then adds its padding to that modifier.
        val contentDescriptionTitle1OnBoardingModules = stringResource(R.string.onboarding_title_content_description_3).let {
            modifier.resourceId("titleOnBoardingModules").semantics {
                contentDescription = it
            }
        }
        AnnecyHeading(
            text = stringResource(R.string.onboarding_title_3),
            type = HeadingType.MD,
            modifier = contentDescriptionTitle1OnBoardingModules.padding(top = AnnecyDimens.spacingXXS),
            color =  AnnecyDesignSystem.theme.colors.neutralDark03,
            textAlign = TextAlign.Start,
        )
        // The description modifier is built in two steps, the resource id tag and then the top
        // padding. The result is the same chain that BodyHome writes inline.
        val descriptionOnBoardingModules = stringResource(R.string.onboarding_description_3)
        val colorDescriptionOnBoardingModules = AnnecyDesignSystem.theme.colors.neutralDark02
        val descriptionText2OnBoardingModules = modifier.resourceId("descriptionOnBoardingModules")
        val resourcesDescriptionText2OnboardingModules = descriptionText2OnBoardingModules.padding(top = AnnecyDimens.spacingXXS)
        AnnecyBody(
            text = descriptionOnBoardingModules,
            color = colorDescriptionOnBoardingModules,
            modifier = resourcesDescriptionText2OnboardingModules,
        )
    }
}

// Body shortcuts section: a title and description laid out in a column.
@Composable
public fun BodyShortcuts(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // stringResource is a composable call, so it has to run here. The semantics block is not a
        // composable context and only captures the loaded value.
        val titleContentDescription = stringResource(
            R.string.onboarding_title_content_description_4
        )
        AnnecyHeading(
            text = stringResource(
                R.string.onboarding_title_4
            ),
            type = HeadingType.MD,
            modifier = modifier
                .resourceId("titleOnBoardingShortcuts")
                .semantics {
                    contentDescription = titleContentDescription
                }
                .padding(top = AnnecyDimens.spacingXXS),
            color = AnnecyDesignSystem.theme.colors.neutralDark03,
            textAlign = TextAlign.Start
        )
        AnnecyBody(
            text = stringResource(
                R.string.onboarding_description_4
            ),
            modifier = modifier
                .resourceId("descriptionOnBoardingShortcuts")
                .padding(top = AnnecyDimens.spacingXXS),
            color = AnnecyDesignSystem.theme.colors.neutralDark02
        )
    }
}

    // Footer holding the continue and back buttons for the onboarding modules.
    @Composable
    fun FooterModules(
        modifier: Modifier,
        state: PagerState
    ) {
        // Pager scrolling runs in coroutines, while click callbacks are plain lambdas. This scope
        // is tied to the composition, so jobs it starts are cancelled when FooterModules leaves
        // it.
        val scope = rememberCoroutineScope()

        // Horizontal group: the primary button is labelled continue and the secondary is labelled
        // back. Each click starts its own coroutine in scope.
        AnnecyButtonGroup(
            modifier = modifier
                .resourceId("buttonGroupOnBoardingModules")
                .fillMaxWidth(),
            textPrimary = stringResource(R.string.onboarding_button_continue),
            textSecondary = stringResource(R.string.onboarding_button_back),
            orientation = GroupOrientation.Horizontal,
            onClickPrimary = {
                scope.launch {
                    // Runs inside the launched coroutine, using the PagerState shared with the
                    // card's pager control.
                    scrollToCurrentPage(state)
                }
            },
            onClickSecondary = {
                scope.launch {
                    // PreviousPageScroller(state) returns a callable, which is then invoked with
                    // this, the launched coroutine's own CoroutineScope.
                    PreviousPageScroller(state)(this)
                }
            }
        )
    }
