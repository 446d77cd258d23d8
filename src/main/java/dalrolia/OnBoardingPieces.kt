package dalrolia

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_buttons.GroupOrientation
import com.ds.annecy.core_components.annecy_controls.AnnecyPagerControl
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import kotlinx.coroutines.launch

// Pieces the onboarding pages of OnBoardingScreen.kt are built from.

/** Spacing steps of the onboarding pages, on the design system's 4dp grid. */
val spacingNone: Dp = AnnecyDimens.noneDp
val spacingTiny: Dp = AnnecyDimens.spacingQuarck
val spacingXS: Dp = AnnecyDimens.spacingNano
val spacingMD: Dp = AnnecyDimens.spacingXXXS
val spacingML: Dp = AnnecyDimens.spacingXXS
val Annecy_dimensions_0dp: Dp = AnnecyDimens.noneDp
val Annecy_dimensions_100dp: Dp = 100.dp

object Dimen {
    /** Gap between the blocks of a page and the page's edges. */
    val S_SCREEN_PADDING: Dp = AnnecyDimens.spacingXXXS
}

class OnBoardingSpacing(val space72: Dp = 72.dp)

/** Spacing of the onboarding pages; read inside constraint blocks, so a plain holder. */
object LocalSpacing {
    val current = OnBoardingSpacing()
}

/** The four onboarding pages in pager order, with their texts and picture. */
enum class CurrentActiveOnBoardingPage(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val image: Int,
    @StringRes val imageDescription: Int,
) {
    HOME(R.string.onboarding_title_1, R.string.onboarding_description_1, R.drawable.onboarding_background_1, R.string.onboarding_image_content_description_1),
    EDIT(R.string.onboarding_title_2, R.string.onboarding_description_2, R.drawable.onboarding_background_2, R.string.onboarding_image_content_description_2),
    MODULES(R.string.onboarding_title_3, R.string.onboarding_description_3, R.drawable.onboarding_background_3, R.string.onboarding_image_content_description_3),
    SHORTCUTS(R.string.onboarding_title_4, R.string.onboarding_description_4, R.drawable.onboarding_background_4, R.string.onboarding_image_content_description_4);

    companion object {
        fun of(page: Int): CurrentActiveOnBoardingPage = values()[page.coerceIn(0, values().lastIndex)]
    }
}

typealias OnUpdateCurrentActiveOnBoarding = (CurrentActiveOnBoardingPage) -> Unit

@Composable
fun HeaderTitle(page: CurrentActiveOnBoardingPage) {
    AnnecyHeading(
        text = stringResource(page.title),
        type = HeadingType.MD,
        color = AnnecyDesignSystem.theme.colors.neutralDark03,
        textAlign = TextAlign.Start
    )
}

@Composable
fun HeaderContent(page: CurrentActiveOnBoardingPage) {
    AnnecyBody(
        text = stringResource(page.description),
        modifier = Modifier.padding(top = AnnecyDimens.spacingXXS),
        color = AnnecyDesignSystem.theme.colors.neutralDark02
    )
}

/** Title of the home page under the skip button, its description under the title. */
@Composable
fun ConstraintLayoutScope.AppHeader(
    title: ConstrainedLayoutReference,
    subtitle: ConstrainedLayoutReference,
    model: OnBoardingViewModel
) {
    val skipButton = createRef()
    AnnecyButton(
        modifier = Modifier
            .resourceId("buttonSkipOnBoardingHome")
            .constrainAs(skipButton, ButtonSpacingConstraints),
        text = stringResource(R.string.onboarding_button_skip),
        type = ButtonType.TERTIARY,
        icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
        iconPosition = ButtonIconPosition.RIGHT,
        onClick = SkipOnBoardingLambda(model)
    )
    AnnecyHeading(
        text = stringResource(R.string.onboarding_title_1),
        type = HeadingType.MD,
        modifier = Modifier
            .resourceId("titleOnBoardingHome")
            .constrainAs(title) {
                top.linkTo(skipButton.bottom, margin = Dimen.S_SCREEN_PADDING)
                start.linkTo(parent.start, margin = Dimen.S_SCREEN_PADDING)
            },
        color = AnnecyDesignSystem.theme.colors.neutralDark03,
        textAlign = TextAlign.Start
    )
    AnnecyBody(
        text = stringResource(R.string.onboarding_description_1),
        modifier = Modifier
            .resourceId("descriptionOnBoardingHome")
            .constrainAs(subtitle) {
                top.linkTo(title.bottom, margin = AnnecyDimens.spacingXXS)
                start.linkTo(parent.start, margin = Dimen.S_SCREEN_PADDING)
            },
        color = AnnecyDesignSystem.theme.colors.neutralDark02
    )
}

/** The picture of the page the pager shows, centred across the width. */
@Composable
fun PagerAligner(modifier: Modifier, state: PagerState) {
    val page = CurrentActiveOnBoardingPage.of(state.currentPage)
    Image(
        painter = painterResource(page.image),
        contentDescription = stringResource(page.imageDescription),
        modifier = modifier.fillMaxWidth(),
        alignment = Alignment.Center,
        contentScale = ContentScale.FillWidth
    )
}

/** [indicatorLenght] dots, the pager's current page marked. */
@Composable
fun PagerIndicator(modifier: Modifier, pagerState: PagerState, indicatorLenght: Int) {
    AnnecyPagerControl(
        currentPage = pagerState.currentPage,
        pageCount = indicatorLenght,
        modifier = modifier
    )
}

/** One onboarding page as a block: picture, title and description. */
@Composable
private fun OnBoardingPage(page: CurrentActiveOnBoardingPage) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = spacingML)) {
        Image(
            painter = painterResource(page.image),
            contentDescription = stringResource(page.imageDescription),
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        HeaderTitle(page)
        HeaderContent(page)
    }
}

@Composable
fun OnBoarding1(viewModel: OnBoardingViewModel) = OnBoardingPage(CurrentActiveOnBoardingPage.HOME)

@Composable
fun OnBoarding2(viewModel: OnBoardingViewModel) = OnBoardingPage(CurrentActiveOnBoardingPage.EDIT)

@Composable
fun OnBoarding3(viewModel: OnBoardingViewModel) = OnBoardingPage(CurrentActiveOnBoardingPage.MODULES)

@Composable
fun OnBoarding4(viewModel: OnBoardingViewModel) = OnBoardingPage(CurrentActiveOnBoardingPage.SHORTCUTS)

/** Decorative circle behind the page's logo. */
@Composable
fun OrnamentBack(modifier: Modifier) {
    Box(
        modifier = modifier
            .size(160.dp)
            .background(AnnecyDesignSystem.theme.colors.brandPrimary01.copy(alpha = 0.3f), CircleShape)
    )
}

/** Smaller decorative circle drawn over [OrnamentBack]. */
@Composable
fun OrnamentFront(modifier: Modifier) {
    Box(
        modifier = modifier
            .size(96.dp)
            .background(AnnecyDesignSystem.theme.colors.brandPrimary02.copy(alpha = 0.3f), CircleShape)
    )
}

/** Logos the onboarding shows, each with the tint and alpha it is drawn with. */
enum class LogoWithAlpha(@DrawableRes val drawable: Int, val tint: Color?, val alpha: Float) {
    BRAND_SIMPLE(R.drawable.logo_symbol_brand, null, 1f),
    ANNECY_GRAY(R.drawable.ic_logo, Color.Gray, 0.5f),
    ANNECY_WHITE(R.drawable.ic_logo, Color.White, 0.5f)
}

/** Labels a logo is announced with; [empty] leaves it unannounced. */
object L {
    const val empty = ""
}

/** [logo] clipped to a circle, [size] steps of 8dp wide. */
@Composable
fun RoundedLogo(logo: LogoWithAlpha, size: Int, label: String, modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(logo.drawable),
        contentDescription = label.ifEmpty { null },
        modifier = modifier
            .size((size * 8).dp)
            .clip(CircleShape),
        alpha = logo.alpha,
        colorFilter = logo.tint?.let { ColorFilter.tint(it) }
    )
}

@Composable
fun TextDS(text: String, modifier: Modifier = Modifier, style: TextStyle, textAlign: TextAlign? = null) {
    Text(text = text, modifier = modifier, style = style, textAlign = textAlign)
}

/** Large title style of the design system in the given weight. */
fun TitleLG(fontWeight: FontWeight): TextStyle =
    AnnecyDesignSystem.theme.headingLG.copy(fontWeight = fontWeight)

/** Large body style of the design system in the given weight and colour. */
fun BodyLG(fontWeight: FontWeight, color: Color): TextStyle =
    AnnecyDesignSystem.theme.body150.copy(fontWeight = fontWeight, color = color)

/** One line of the edit page's list: the page's title after a bullet. */
@Composable
fun TermItem(term: CurrentActiveOnBoardingPage, viewModel: OnBoardingViewModel) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = spacingXS)) {
        TextDS("•", modifier = Modifier.padding(end = spacingXS), style = BodyLG(FontWeight.W600, AnnecyDesignSystem.theme.colors.brandPrimaryPure))
        TextDS(stringResource(term.title), style = BodyLG(FontWeight.W400, AnnecyDesignSystem.theme.colors.neutralDark03), textAlign = TextAlign.Start)
    }
}

/** Shortcuts the shortcut page lists; a shortcut key carries a label and an icon only. */
val contentsShortcuts: List<ContentShortcutsModel> =
    listOf(ShortcutKey.PIX, ShortcutKey.INVOICE, ShortcutKey.VIRTUAL_CARD, ShortcutKey.SHORTCUT_EDIT)
        .map { ContentShortcutsModel(title = it.description, description = "", icon = it.icon) }

/** Shortcut page card: the page's body and a button that ends the tutorial. */
@Composable
fun OnboardingCard(modifier: Modifier, onTutorialCompletion: () -> Unit) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = AnnecyDimens.spacingXXXS, topEnd = AnnecyDimens.spacingXXXS))
            .background(Color.White)
    ) {
        BodyShortcuts(modifier = Modifier.fillMaxWidth())
        AnnecyButton(
            modifier = Modifier
                .resourceId("buttonContinueOnBoarding")
                .padding(AnnecyDimens.spacingXXXS)
                .fillMaxWidth(),
            text = stringResource(R.string.onboarding_button_continue),
            onClick = onTutorialCompletion
        )
    }
}

/** Continue and back buttons of the edit page; both move the pager. */
@Composable
fun FooterEdit(modifier: Modifier, state: PagerState) {
    val scope = rememberCoroutineScope()
    AnnecyButtonGroup(
        modifier = modifier
            .resourceId("buttonGroupOnBoardingEdit")
            .fillMaxWidth(),
        textPrimary = stringResource(R.string.onboarding_button_continue),
        textSecondary = stringResource(R.string.onboarding_button_back),
        orientation = GroupOrientation.Horizontal,
        onClickPrimary = { scope.launch { scrollToCurrentPage(state) } },
        onClickSecondary = { scope.launch { PreviousPageScroller(state)(this) } }
    )
}
