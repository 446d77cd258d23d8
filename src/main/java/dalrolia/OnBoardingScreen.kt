/*
 * Shows a four-page onboarding pager and, once the view model's state sets isLastPage, replaces it
 * with a nickname entry screen. OnBoardingScreen reads uiState from OnBoardingViewModel and
 * chooses between OnBoarding and OnBoardingUserName, and user input returns to the model as
 * OnBoardingAction values through dispatch. OnBoarding owns one PagerState that it hands to every
 * page composable. It moves forward one page on each emission of model.screen and calls fetchUser
 * whenever page 0 becomes current. Pages place their parts with ConstraintLayout references, and
 * footer buttons either dispatch actions or run pager scroll helpers in a coroutine.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingAction
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.foundation.pager.PagerState
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_components.annecy_controls.AnnecyPagerControl
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_input_text.AnnecyInputText
import com.ds.annecy.core_components.annecy_input_text.constants.AnnecyKeyboardType
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.text.font.FontWeight
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_buttons.GroupOrientation

/**
 * Top-level switch between the paged onboarding and the nickname screen, driven only by the
 * isLastPage flag of the current UI state.
 */
@Composable
fun OnBoardingScreen(
    model: OnBoardingViewModel
) {
    // collectAsState subscribes to the view model's flow, and reading value here makes this
    // function recompose on every new state.
    val state = model.uiState.collectAsState().value

    // Inside apply, isLastPage resolves to the collected state's property, not to anything in the
    // surrounding scope.
    state.apply {
        // If isLastPage goes back to false and then true again, this branch leaves and re-enters
        // composition, so the effect below runs again and Finish is dispatched a second time.
        if (isLastPage) {
            // Finish is dispatched once, when this branch enters composition while isLastPage is
            // true.
            LaunchedEffect(Unit) {
                model.dispatch(OnBoardingAction.Finish)
            }
            // OnBoardingUserName collects uiState on its own, so it gets only the model from here.
            OnBoardingUserName(
                model = model
            )
        } else {
            // While isLastPage is false, the pager owns the whole screen.
            OnBoarding(
                model = model
            )
        }
    }
}
/**
 * String identifiers in the same form as the literals passed to resourceId below, used to find
 * individual views by id.
 */
private const val BUTTON_CLOSE_ONBOARDING = "buttonCloseNickNameOnBoarding"
private const val BUTTON_CONTINUE_ONBOARDING = "buttonContinueOnBoarding"
private const val BUTTON_FINISH_ONBOARDING = "buttonFinishNickNameOnBoarding"
private const val BUTTON_GROUP_ONBOARDING_EDIT = "buttonGroupOnBoardingEdit"
private const val BUTTON_GROUP_ONBOARDING_MODULES = "buttonGroupOnBoardingModules"
private const val BUTTON_GROUP_ONBOARDING_SHORTCUTS = "buttonGroupOnBoardingShortcuts"
private const val BUTTON_SKIP_ONBOARDING_EDIT = "buttonSkipOnBoardingEdit"
private const val BUTTON_SKIP_ONBOARDING_HOME = "buttonSkipOnBoardingHome"
private const val BUTTON_SKIP_ONBOARDING_MODULES = "buttonSkipOnBoardingModules"
private const val BUTTON_SKIP_ONBOARDING_SHORTCUTS = "buttonSkipOnBoardingShortcuts"
private const val DESCRIPTION_ONBOARDING_EDIT = "descriptionOnBoardingEdit"
private const val DESCRIPTION_ONBOARDING_HOME = "descriptionOnBoardingHome"
private const val DESCRIPTION_ONBOARDING_MODULES = "descriptionOnBoardingModules"
private const val DESCRIPTION_ONBOARDING_SHORTCUTS = "descriptionOnBoardingShortcuts"
private const val DESCRIPTION_ONBOARDING_USER_NAME = "descriptionOnBoardingUserName"
private const val IMAGE_ONBOARDING_EDIT = "imageOnBoardingEdit"
private const val IMAGE_ONBOARDING_HOME = "imageOnBoardingHome"
private const val IMAGE_ONBOARDING_MODULES = "imageOnBoardingModules"
private const val IMAGE_ONBOARDING_SHORTCUTS = "imageOnBoardingShortcuts"
private const val IMAGE_ONBOARDING_USER_NAME = "imageOnBoardingUserName"
private const val INPUT_TEXT_ONBOARDING = "inputTextOnBoarding"
/**
 * Holds the same value, 21, that the nickname input passes as its maxInputChars literal.
 */
private const val MAX_INPUT_CHAR = 21
private const val PAGER_CONTROL_ONBOARDING_EDIT = "pagerControlOnBoardingEdit"
private const val PAGER_CONTROL_ONBOARDING_HOME = "pagerControlOnBoardingHome"
private const val PAGER_CONTROL_ONBOARDING_MODULES = "pagerControlOnBoardingModules"
private const val PAGER_CONTROL_ONBOARDING_SHORTCUTS = "pagerControlOnBoardingShortcuts"
/**
 * Page count used by the pager inside OnBoardingModules.
 */
private const val PAGE_SIZE = 4
private const val TITLE_ONBOARDING_EDIT = "titleOnBoardingEdit"
private const val TITLE_ONBOARDING_HOME = "titleOnBoardingHome"
private const val TITLE_ONBOARDING_MODULES = "titleOnBoardingModules"
private const val TITLE_ONBOARDING_SHORTCUTS = "titleOnBoardingShortcuts"
private const val TITLE_ONBOARDING_USER_NAME = "titleOnBoardingUserName"

/**
 * Pager positions mapped to screens; OnBoarding's when branches read these, so changing a value
 * moves that screen to another position.
 */
private const val PAGE_HOME_SCREEN = 0
private const val PAGE_EDIT_SCREEN = 1
private const val PAGE_MODULES_SCREEN = 2
private const val PAGE_SHORTCUTS_SCREEN = 3

/**
 * Last valid index, so the page count is MAXIMUM_PAGE_INDEX + 1 = 3 + 1 = 4, which covers indices
 * 0 to 3.
 */
private const val MAXIMUM_PAGE_INDEX = PAGE_SHORTCUTS_SCREEN

/**
 * Owns the shared PagerState and connects it to the view model in both directions: screen events
 * move the pager, and landing on the home page triggers fetchUser.
 */
@Composable
fun OnBoarding(model: OnBoardingViewModel) {

    // The page-count lambda returns 4, so the pager shows pages 0, 1, 2 and 3.
    val state = rememberPagerState { MAXIMUM_PAGE_INDEX + 1 }

    // Scope tied to this composition, so any page animation still running is cancelled when
    // OnBoarding leaves the tree.
    val scope: CoroutineScope = rememberCoroutineScope()

    // Scrolls the pager in response to the view model's screen events.
    LaunchedEffect(model.screen) {
        // Each emission reads currentPage at launch time and animates to the next index; from page
        // 1, for example, one emission scrolls to page 2.
        model.screen.collect {
            // Launching a separate job keeps collect from suspending until the animation ends, so
            // a second emission can start another scroll before the first one finishes.
            scope.launch {
                state.animateScrollToPage(state.currentPage + 1)
            }
        }
    }

    // Reports the visible page to the view model.
    LaunchedEffect(state) {
        // snapshotFlow emits only when currentPage changes to a new value, so fetchUser runs once
        // on the first page 0 and again each time the user comes back to it, not on every frame of
        // a swipe.
        snapshotFlow { state.currentPage }
            .collect { pageIndex ->
                when (pageIndex) {
                    // Only index 0 has a branch; reaching the other pages calls nothing on the
                    // model.
                    PAGE_HOME_SCREEN -> {
                        model.fetchUser()
                    }
                }
            }
        }

    // Swiping is allowed, so the page can change without any screen event; the collector above
    // still sees those changes through currentPage.
    HorizontalPager(state,
        modifier = Modifier,
        userScrollEnabled = true) { pageIndex ->
        when (pageIndex) {
            // Every page composable gets the same PagerState, so the footers and pager controls
            // inside them move the outer pager.
            PAGE_HOME_SCREEN -> OnBoardingHome(model, state)
            PAGE_EDIT_SCREEN -> OnBoardingEdit(model, state)
            PAGE_MODULES_SCREEN -> OnBoardingModules(model, state)
            PAGE_SHORTCUTS_SCREEN -> OnBoardingShortcuts(model, state)
        }
    }
  }

/**
 * Home page: a header, an inner pager placed between the subtitle and an indicator, and the
 * indicator pinned to the bottom.
 */
@Composable
fun OnBoardingHome(
    model: OnBoardingViewModel,
    state: PagerState
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // verticalScroll on the ConstraintLayout lets the content scroll when it is taller than
        // the screen.
        ConstraintLayout(
            modifier = Modifier
                .background(AnnecyDesignSystem.theme.colors.neutralLight01)
                .verticalScroll(rememberScrollState())
        ) {
            // One reference for each element chained below; AppHeader receives two of them and
            // places the title and subtitle itself.
            val (
                titulo,
                subTitulo,
                pager,
                indicator,
            ) = createRefs()

            // The title and subtitle references must be constrained inside AppHeader, because the
            // pager below links to subTitulo.bottom.
            AppHeader(titulo, subTitulo, model)

            PagerAligner(
                modifier = Modifier.constrainAs(pager) {
                    // The pager hangs from the subtitle and stops above the indicator, with
                    // S_SCREEN_PADDING on both sides.
                    top.linkTo(subTitulo.bottom, margin = Dimen.S_SCREEN_PADDING)
                    bottom.linkTo(indicator.top, margin = Dimen.S_SCREEN_PADDING)
                }, state = state
            )

            // The indicator reads the shared pager state, so it follows the page that is showing.
            PagerIndicator(
                modifier = Modifier.constrainAs(indicator) {
                    bottom.linkTo(parent.bottom, margin = Dimen.S_SCREEN_PADDING)
                },
                pagerState = state,
                indicatorLenght = 5
            )
        }
    }
}

// Onboarding body: a title carrying its own accessibility description, followed by the description text.
@Composable
fun BodyEdit(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Resolved outside the semantics block, because stringResource is composable and the
        // semantics lambda is not.
        val talkBackTitleEdit =
            stringResource(R.string.onboarding_title_content_description_2)
        // The heading's contentDescription replaces the visible title for screen readers, so the
        // spoken text comes from a different resource than the shown text.
        AnnecyHeading(
            text = stringResource(R.string.onboarding_title_2),
            type = HeadingType.MD,
            modifier = modifier
                .resourceId("titleOnBoardingEdit")
                .semantics {
                    contentDescription = talkBackTitleEdit
                }
                .padding(top = AnnecyDimens.spacingXXS),
            color = AnnecyDesignSystem.theme.colors.neutralDark03,
            textAlign = TextAlign.Start
        )
        AnnecyBody(
            text = stringResource(R.string.onboarding_description_2),
            color = AnnecyDesignSystem.theme.colors.neutralDark02,
            modifier = modifier
                .resourceId("descriptionOnBoardingEdit")
                .padding(top = AnnecyDimens.spacingXXS)
        )
    }
}

/**
 * Reusable constrainAs block that centers an element horizontally and pins it to the top of the
 * parent.
 */
val CenteredHeaderConstraints: ConstrainScope.() -> Unit = {
    centerHorizontallyTo(parent)
    top.linkTo(parent.top)
}

/**
 * Builds a constrainAs block that puts an element right under the given header and lets its height
 * wrap its content.
 */
private fun BelowHeaderRowConstraints(header: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(header.bottom)
    height = Dimension.wrapContent
}

/**
 * Builds a constrainAs block that puts an element under the given pager control and centers it
 * horizontally.
 */
private fun BelowPagerControlConstraints(
    pagerControl: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    top.linkTo(pagerControl.bottom)
    centerHorizontallyTo(parent)
}

/**
 * Card body for the shortcuts page: a fixed-height image, then a title and text chosen from the
 * active page value, then the shortcut list.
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
        // The height is fixed at 206.dp and the vertical padding sits inside it, so
        // ContentScale.Fit scales the drawable into the height left after padding.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .height(206.dp)
                .padding(vertical = spacingMD),
            painter = painterResource(id = R.drawable.ic_onboarding_shortcuts),
            contentScale = ContentScale.Fit,
            contentDescription = stringResource(id = R.string.onboarding_go_to_carrefour_app),
        )

        // The header title and content both take currentActiveOnBoardingPage, so they change
        // together with the active page.
        HeaderTitle(currentActiveOnBoardingPage)

        HeaderContent(currentActiveOnBoardingPage)

        BodyShortcutsList(
            modifier = modifier,
        )
    }
}

/**
 * White card with rounded top corners, laid out as a vertical chain: body, then the pager control,
 * then the footer.
 */
@Composable
fun OnBoardingCardShortcuts(
    modifier: Modifier,
    model: OnBoardingViewModel,
    state: PagerState,
) {
    // clip comes before background, so the white fill follows the rounded shape instead of filling
    // a plain rectangle.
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
        // Three references that form the chain body, pagerControl, footer; each link below
        // attaches to the previous element's bottom.
        val (body, pagerControl, footer) = createRefs()

        BodyShortcuts(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(body) {
                    // The body is pinned to the card's top and centered, and is the first item of
                    // the chain.
                    centerHorizontallyTo(parent)
                    top.linkTo(parent.top)
                },
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(pagerControl) {
                    // Linking to body.bottom lets the pager control move down when the body grows.
                    top.linkTo(body.bottom)
                },
        ) {
            // The pager control reads the shared PagerState, so it shows the same page as the
            // outer pager.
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
                // The footer sits under the pager control and is centered, the same layout that
                // BelowPagerControlConstraints builds.
                top.linkTo(pagerControl.bottom)
                centerHorizontallyTo(parent)
            },
            model = model,
            state = state,
        )
    }
}

/**
 * Lists each shortcut entry as a list item with an icon, then a link row underneath.
 */
@Composable
fun BodyShortcutsList(
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(androidx.compose.ui.graphics.Color.White),
    ) {
        // Only the first entry gets top padding: index 0 uses spacingXS and every later index uses
        // spacingNone, so the gap shows only above the list.
        contentsShortcuts.forEachIndexed { index, it ->
            Box(
                modifier = Modifier
                    .padding(
                        top = if (index == 0) spacingXS else spacingNone,
                    ),
            ) {
                // Each entry's title and description become the primary and secondary text, and
                // its icon field is loaded with painterResource.
                ListItem(
                    textPrimary = it.title,
                    textSecondary = it.description,
                    leftContent = {
                        Icon(
                            modifier = Modifier
                                .padding(spacingTiny),
                            painter = painterResource(id = it.icon),
                            contentDescription = "",
                        )
                    },
                    modifier = Modifier,
                )
            }
        }
        // Link row placed after the loop, so it always comes after the last entry with spacingXS
        // above it.
        Box(
            modifier = Modifier
                .padding(top = spacingXS),
        ) {
            // Row with SpaceBetween and horizontal padding spacingML, so the link lines up with
            // the card body padding.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .padding(horizontal = spacingML),
            ) {
                AnnecyLink(
                    text = stringResource(id = R.string.onboarding_other_ways_to_access_card),
                    arrowEnable = true,
                    onClick = { },
                )
            }
        }
    }
}

/**
 * Value holder for one shortcut entry: a title, a description and an Int icon; as a data class it
 * compares by value and has copy.
 */
data class ContentShortcutsModel(
    val title: String,
    val description: String,
    val icon: Int,
)

// User-name onboarding screen: close button, nickname input and save action.

@Composable
fun OnBoardingUserName(model: OnBoardingViewModel) {
    /**
     * Collects the same uiState flow as OnBoardingScreen; this screen needs nickName from it.
     */
    val dataState = model.uiState.collectAsState().value

    /**
     * Three vertical areas: a close button at the top end, a scrolling middle, and a save button
     * at the bottom.
     */
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Close dispatches Back; the model decides what the screen does next.
        AnnecyButtonIcon(
            icon = AnnecyIcons.toPainter(AnnecyIcons.outline.close),
            contentDescription = stringResource(
                R.string.onboarding_close_button_content_description
            ),
            modifier = Modifier
                .align(Alignment.End)
                .padding(
                    top = AnnecyDimens.spacingNano,
                    end = AnnecyDimens.spacingNano
                )
                .resourceId("buttonCloseNickNameOnBoarding"),
            onClick = {
                model.dispatch(OnBoardingAction.Back)
            }
        )

        // weight(1f) gives the middle column the height left over, so the save button stays at the
        // bottom while the middle content scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.edit_profile_icon),
                contentDescription = null,
                modifier = Modifier
                    .resourceId("imageOnBoardingUserName")
                    .padding(
                        top = AnnecyDimens.spacingNano
                    ),
                contentScale = ContentScale.FillBounds
            )

            AnnecyHeading(
                text = stringResource(id = R.string.onboarding_username_title),
                type = HeadingType.LG,
                modifier = Modifier
                    .resourceId("titleOnBoardingUserName")
                    .padding(AnnecyDimens.spacingXXXS),
                textAlign = TextAlign.Start,
                color = AnnecyDesignSystem.theme.colors.neutralDark03
            )

            AnnecyBody(
                text = stringResource(id = R.string.onboarding_username_description),
                modifier = Modifier
                    .resourceId("descriptionOnBoardingUserName")
                    .padding(AnnecyDimens.spacingXXXS),
                color = AnnecyDesignSystem.theme.colors.neutralDark02
            )

            // Controlled input: the field shows dataState.nickName and every edit goes to the
            // model as UpdateNickName, so the text on screen is whatever the model stores back; at
            // most 21 characters are accepted.
            AnnecyInputText(
                text = dataState.nickName,
                textHint = stringResource(id = R.string.onboarding_username_hint),
                placeHolderText = stringResource(id = R.string.onboarding_username_placeholder),
                maxInputChars = 21,
                onTextChange = {
                    model.dispatch(OnBoardingAction.UpdateNickName(it))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .resourceId("inputTextOnBoarding")
                    .padding(AnnecyDimens.spacingXXXS),
                annecyKeyboardType = AnnecyKeyboardType.Text
            )
        }

        // Save dispatches OnBoardingAction.Retry; the model's handling of that action sets what
        // saving does.
        AnnecyButton(
            text = stringResource(id = R.string.onboarding_username_button_save),
            modifier = Modifier
                .fillMaxWidth()
                .padding(AnnecyDimens.spacingXXXS)
                .resourceId("buttonFinishNickNameOnBoarding"),
            onClick = {
                model.dispatch(OnBoardingAction.Retry)
            }
        )
    }
}

/**
 * Edit page: a logo, a title and a message stacked from the top with a 32.dp start inset, a list
 * of terms from the view model, and a second logo at the bottom end.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnBoardingEdit(viewModel: OnBoardingViewModel, pagerState: PagerState) {
    Surface(Modifier.fillMaxSize()) {
        // Scrolls vertically, so the page stays reachable on short screens.
        ConstraintLayout(
            Modifier
                .background(AnnecyDesignSystem.theme.colors.neutralLight01)
                .verticalScroll(rememberScrollState())
        ) {

            val (
                selector,
                logo,
                account,
                title,
                message,
                termsList,
                button,
                bottomLogo,
                next
            ) = createRefs()

            // The back ornament is emitted before the front one, so the front one draws on top;
            // neither gets any links, so both sit at the layout's top-start.
            OrnamentBack(modifier = Modifier.constrainAs(selector) {})
            OrnamentFront(modifier = Modifier.constrainAs(selector) {})

            // Pinned to the parent's top with a 32.dp start margin, and padding adds 24.dp more
            // above the logo.
            RoundedLogo(
                LogoWithAlpha.BRAND_SIMPLE,
                9,
                L.empty,
                Modifier
                    .constrainAs(logo) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start, 32.dp)
                    }
                    .padding(top = 24.dp)
            )

            // Title sits 12.dp under the logo, with the same 32.dp start inset.
            TextDS(
                stringResource(R.string.onboarding_page_3_optional_title),
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(logo.bottom, 12.dp)
                        start.linkTo(parent.start, 32.dp)
                    },
                style = TitleLG(fontWeight = FontWeight.W600),
                textAlign = TextAlign.Start
            )

            // Message sits 8.dp under the title, so the stack goes logo, title, message.
            TextDS(
                stringResource(R.string.onboarding_page_3_optional_message),
                modifier = Modifier
                    .constrainAs(message) {
                        top.linkTo(title.bottom, 8.dp)
                        start.linkTo(parent.start, 32.dp)
                    },
                style = BodyLG(FontWeight.W400, color = AnnecyDesignSystem.theme.colors.neutralDark03),
                textAlign = TextAlign.Start
            )

            // Spacing token used as the gap between the message and the terms list.
            val space = AnnecyDimens.spacingXXS

            // userScrollEnabled = false keeps the list from taking drag gestures, so scrolling
            // goes to the outer verticalScroll.
            LazyColumn(
                modifier = Modifier
                    .constrainAs(termsList) {
                        top.linkTo(message.bottom, space)
                        height = Dimension.preferredWrapContent
                    }
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                userScrollEnabled = false,
            ) {
                // The data source is turned into a list and each entry becomes one TermItem, which
                // also gets the view model.
                items(viewModel.listTermsDataSource().toList()) {
                    TermItem(it, viewModel)
                }
            }

            // Bottom gap for the lower logo, the sum of the spacingXXXS and spacingXS tokens.
            val bottomMargin = AnnecyDimens.spacingXXXS
                .plus(AnnecyDimens.spacingXS)

            // The light theme picks the gray logo and any other theme the white one; the logo is
            // pinned to the bottom end.
            RoundedLogo(
                if (AnnecyDesignSystem.theme.colors.annecyColorsTheme.isLight)
                    LogoWithAlpha.ANNECY_GRAY else LogoWithAlpha.ANNECY_WHITE, 2, L.empty,
                Modifier
                    .constrainAs(bottomLogo) {
                        end.linkTo(parent.end, 32.dp)
                        bottom.linkTo(parent.bottom, bottomMargin)
                    }
            )
        }
    }
}

/**
 * Edit-page card: the same rounded white shape as the shortcuts card, holding BodyEdit, a pager
 * control and FooterEdit chained from top to bottom.
 */
@Composable
fun OnBoardingCardEdit(modifier: Modifier, state: PagerState) {

    ConstraintLayout(
        modifier =
            modifier
                .clip(
                    RoundedCornerShape(
                        topStart = AnnecyDimens.spacingXXXS,
                        topEnd = AnnecyDimens.spacingXXXS,
                        bottomEnd = AnnecyDimens.noneDp,
                        bottomStart = AnnecyDimens.noneDp
                    )
                )
                .background(Color.White)
                .fillMaxWidth(),
        content = {


            val (
                bodyEdit, pagerControl, footerEdit
            ) = createRefs()

            BodyEdit(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(
                        ref = bodyEdit
                    ) {
                        // The body is pinned to the card's top as the first item of the chain.
                        top.linkTo(parent.top)
                    },
            )

            Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .constrainAs(
                        ref = pagerControl
                    ) {
                        // The pager control moves down with the body because it links to
                        // bodyEdit.bottom.
                        top.linkTo(bodyEdit.bottom)
                    },
                contentAlignment = Alignment.TopStart

            )
            {
                // Bound to the shared pager state, so its indicator follows the outer pager.
                AnnecyPagerControl(
                    modifier = Modifier.fillMaxWidth()
                        .background(annecyColors.neutralLightPure).resourceId("pagerControlOnBoardingEdit"),
                    state = state,
                )
            }

            FooterEdit(
                modifier = Modifier
                    .constrainAs(
                        ref = footerEdit
                    ) {
                        // The footer follows the pager control and gets the same state to drive
                        // page changes.
                        top.linkTo(pagerControl.bottom)
                    },
                state = state,
            )

        }

    )
}

// Onboarding pages laid out in a full-size surface with a vertically scrollable constraint layout.
@Composable
public fun OnBoardingModules(viewModel: OnBoardingViewModel, pagerState: PagerState) {
  // Modules page: a full-size surface holding one column stretched between the parent edges, which
  // contains a nested pager.
  Surface(
    modifier = Modifier.fillMaxSize()
  ){
    // Same background and vertical scroll setup as the other pages.
    ConstraintLayout(modifier =
    Modifier
      .background(color = AnnecyDesignSystem.theme.colors.neutralLight01)
      .verticalScroll(rememberScrollState())
    )
    {
      //References
      val contentAll = createRef()

      //Main Parent Layout
      Column(modifier =
      Modifier.constrainAs(contentAll){
        // fillToConstraints on both axes sizes the column to the space between its links, with
        // Annecy_dimensions_100dp margins at the top and bottom.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
        top.linkTo(parent.top, margin = Annecy_dimensions_100dp, goneMargin = Annecy_dimensions_0dp)
        start.linkTo(parent.start, margin = Annecy_dimensions_0dp)
        end.linkTo(parent.end, margin = Annecy_dimensions_0dp)
        bottom.linkTo(parent.bottom, margin = Annecy_dimensions_100dp, goneMargin = Annecy_dimensions_0dp)
      }
        .fillMaxWidth().wrapContentHeight()
      )
      {
        // Pages map to the four screens by index. The when has no else branch, so if this pager
        // reports more than four pages, the extra pages render blank.
        val modulesPagerState = rememberPagerState(initialPage = PAGE_MODULES_SCREEN) { PAGE_SIZE }
        // Uses its own pager state that starts on PAGE_MODULES_SCREEN (index 2) and has PAGE_SIZE
        // (4) pages, separate from the outer pager.
        HorizontalPager(state = modulesPagerState) { page ->
          when (page) {
            0 -> OnBoarding1(viewModel)
            1 -> OnBoarding2(viewModel)
            2 -> OnBoarding3(viewModel)
            3 -> OnBoarding4(viewModel)
          }
        }
      }
    }
  }
}

/**
 * Shortcuts page: a single card under a top margin, stretched across the width.
 */
@Composable
fun OnBoardingShortcuts(viewModel: OnBoardingViewModel, pagerState: PagerState) {
    Surface(modifier = Modifier.fillMaxSize()) {
        ConstraintLayout(
            modifier = Modifier
                .background(color = AnnecyDesignSystem.theme.colors.neutralLight01)
                .verticalScroll(rememberScrollState())
        ) {
            // One reference, because the card is the only child that is constrained.
            val onboardingCard = createRef()

            // The top margin comes from LocalSpacing.current.space72; the start and end links with
            // fillToConstraints make the card as wide as the parent.
            OnboardingCard(modifier = Modifier.constrainAs(onboardingCard) {
                top.linkTo(parent.top, margin = LocalSpacing.current.space72)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }, onTutorialCompletion = {})
        }
    }
}

/**
 * File-level mutable counter shared by every function in this file; it outlives compositions and,
 * not being Compose state, changing it causes no recomposition.
 */
private var stateCounter = 0

// resets the tracked page
fun ScrollToFirstPageSuspend2(state:PagerState) {
    // Writes zero to the shared counter straight away; the state parameter is not read.
    stateCounter = 0
}

/**
 * Continue button for the home page that runs a scroll helper on the shared pager state.
 */
@Composable
fun FooterForHome(
    modifier: Modifier,
    state: PagerState,
) {
    // Scope bound to this footer's composition, so a scroll still running is cancelled when the
    // footer leaves the tree.
    val coroutineScope = rememberCoroutineScope()

    val buttonActionLabel = stringResource(id = R.string.onboarding_button_continue)
    AnnecyButton(
        modifier = modifier
            .resourceId("buttonContinueOnBoarding")
            .padding(AnnecyDimens.spacingXXXS)
            .fillMaxWidth(),
        onClick = {
            coroutineScope.launch {
                // The helper runs inside the launched coroutine, so it may suspend while the pager
                // animates.
                ScrollToFirstPageSuspend(state)
            }
        },
        text = buttonActionLabel,
    )
}

/**
 * Back/continue button pair for the shortcuts page: continue goes to the model, back scrolls the
 * pager locally.
 */
@Composable
fun FooterShortcuts(
    modifier: Modifier,
    model: OnBoardingViewModel,
    state: PagerState
) {
    val corroutineScope = rememberCoroutineScope()

    // Horizontal group: the primary button uses the continue label and the secondary button uses
    // the back label.
    AnnecyButtonGroup(
        modifier = modifier
            .resourceId("buttonGroupOnBoardingShortcuts")
            .fillMaxWidth(),
        textPrimary = stringResource(R.string.onboarding_button_continue),
        textSecondary = stringResource(R.string.onboarding_button_back),
        orientation = GroupOrientation.Horizontal,
        onClickPrimary = { model.dispatch(OnBoardingAction.Next) },
        onClickSecondary = {
            corroutineScope.launch {
                // PreviousPageScroller(pagerState = state) returns a value that is called right
                // away with the launched coroutine's scope as its argument.
                PreviousPageScroller(pagerState = state)(this)
            }
        }
    )
}
