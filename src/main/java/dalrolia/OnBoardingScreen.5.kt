package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel
import com.ds.annecy.core_components.annecy_controls.AnnecyPagerControl
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Pins the header to the top of the parent, centred horizontally.
 */
val HeaderConstraints: ConstrainScope.() -> Unit = {
    centerHorizontallyTo(parent)
    top.linkTo(parent.top)
}

/**
 * Places the row directly under the given header and sizes its height to its content.
 */
private fun BottomRowConstraints(header: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(header.bottom)
    height = Dimension.wrapContent
}

/**
 * Centres the element horizontally, directly under the given pager control.
 */
private fun PageControlConstraints(
    pagerControl: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    top.linkTo(pagerControl.bottom)
    centerHorizontallyTo(parent)
}

/**
 * Stacks the shortcuts image, the header title and content, then the shortcut list, all inset by
 * spacingML.
 */
@Composable
private fun BodyCardShortcuts(
    currentActiveOnBoardingPage: CurrentActiveOnBoardingPage,
    modifier: Modifier = Modifier,
    onUpdateCurrentActiveOnBoarding: OnUpdateCurrentActiveOnBoarding,
) {
    Column(
        modifier = modifier.padding(
            horizontal = spacingML,
        ),
    ) {
        // The 206dp height includes the vertical padding, so ContentScale.Fit scales the image
        // into what remains.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .height(206.dp)
                .padding(vertical = spacingMD),
            painter = painterResource(id = R.drawable.ic_onboarding_shortcuts),
            contentScale = ContentScale.Fit,
            contentDescription = stringResource(id = R.string.onboarding_go_to_carrefour_app),
        )

        HeaderTitle(currentActiveOnBoardingPage)

        HeaderContent(currentActiveOnBoardingPage)

        BodyShortcuts(
            modifier = modifier,
        )
    }
}

@Composable
fun OnBoardingCardShortcuts(
    modifier: Modifier,
    model: OnBoardingViewModel,
    state: PagerState,
) {
    // clip comes before background, so the white fill follows the rounded top corners instead of
    // painting square ones.
    ConstraintLayout(
        modifier = modifier
            // only the top corners are rounded
            .clip(
                RoundedCornerShape(
                    topStart = AnnecyDimens.spacingXXXS,
                    topEnd = AnnecyDimens.spacingXXXS,
                    bottomEnd = AnnecyDimens.noneDp,
                    bottomStart = AnnecyDimens.noneDp,
                ),
            )
            .background(Color.White)
            .fillMaxWidth(),
    ) {
        // The three refs stack vertically: body at the top, pagerControl under body, footer under
        // pagerControl. Each top is linked to the previous bottom, so relinking one moves
        // everything below it.
        val (body, pagerControl, footer) = createRefs()

        BodyShortcuts(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(body) {
                    centerHorizontallyTo(parent)
                    top.linkTo(parent.top)
                },
        )

        // The wrapping Box fills the width so the pager control's background spans the whole card,
        // not just its dots.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(pagerControl) {
                    top.linkTo(body.bottom)
                },
        ) {
            AnnecyPagerControl(
                state,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(annecyColors.neutralLightPure)
                    .resourceId("pagerControlOnBoardingShortcuts"),
            )
        }

        FooterShortcuts(
            modifier = Modifier.constrainAs(footer) {
                top.linkTo(pagerControl.bottom)
                centerHorizontallyTo(parent)
            },
            model = model,
            state = state,
        )
    }
}

@Composable
fun BodyShortcuts(
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(androidx.compose.ui.graphics.Color.White),
    ) {
        // Only the first item gets top spacing, and only the last item drops its divider, so the
        // list has no rule above the link row.
        contentsShortcuts.forEachIndexed { index, it ->
            Box(
                modifier = Modifier
                    .padding(
                        top = if (index == 0) spacingXS else spacingNone,
                    ),
            ) {
                ListItem(
                    titleText = it.title,
                    bodyText = it.description,
                    startBodyContent = {
                        Icon(
                            modifier = Modifier
                                .padding(spacingTiny),
                            painter = painterResource(id = it.icon),
                            contentDescription = "",
                        )
                    },
                    dividerType = if (index == contentsShortcuts.lastIndex) None else Inset,
                )
            }
        }
        Box(
            modifier = Modifier
                .padding(top = spacingXS),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .padding(horizontal = spacingML),
            ) {
                AnnecyLink(
                    linkText = stringResource(id = R.string.onboarding_other_ways_to_access_card),
                    textStyle = AnnecySmallTextStyle,
                    iconRight = R.drawable.ic_annecy_caret_right_24px,
                    onClick = { },
                ).copy()
            }
        }
    }
}

/**
 * icon is a drawable resource id passed to painterResource.
 */
data class ContentShortcutsModel(
    val title: String,
    val description: String,
    val icon: Int,
)

@Composable
fun FooterShortcuts(
    modifier: Modifier,
    model: OnBoardingViewModel,
    state: androidx.compose.foundation.pager.PagerState,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Back always calls onFinishFlapHome with true, whatever page the pager is on.
        AnnecySecondaryButton(
            buttonText = stringResource(id = R.string.onboarding_back_label),
            startIconPainter = painterResource(id = R.drawable.ic_annecy_caret_left_24px),
            onClick = {
                model.onFinishFlapHome(true)
            },
            testBehavior = AnnecyTestBehavior(testIdentifier = "backBt"),
        )
        // Enabled only while the pager can scroll forward, and the same flag is handed to
        // onUpdateCurrentActiveOnBoarding, so the view model learns whether another page follows.
        AnnecyPrimaryButton(
            buttonText = stringResource(id = R.string.onboarding_next_label),
            endIconPainter = painterResource(id = R.drawable.ic_annecy_caret_right_24px),
            isEnabled = state.canScrollForward,
            testBehavior = AnnecyTestBehavior(testIdentifier = "nextBt"),
            onClick = {
                model.onUpdateCurrentActiveOnBoarding(state.canScrollForward)

                if (!state.canScrollForward) {
                    // Reached only when the pager cannot scroll forward, so onFinishFlapHome
                    // receives false here, while the back button passes true.
                    model.onFinishFlapHome(state.canScrollForward)
                }
            },
        )
    }
}
