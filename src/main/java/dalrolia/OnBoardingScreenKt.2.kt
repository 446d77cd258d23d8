package dalrolia

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnBoardingEdit(viewModel: OnBoardingViewModel, pagerState: PagerState) {
    Surface(Modifier.fillMaxSize()) {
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

            // Both ornaments share one ref with no links, so each sits at the parent's top-start;
            // OrnamentBack is declared first so OrnamentFront draws over it.
            OrnamentBack(modifier = Modifier.constrainAs(selector) {})
            OrnamentFront(modifier = Modifier.constrainAs(selector) {})

            RoundedLogo(
                LogoWithAlpha.CARREFOUR_SIMPLE,
                9,
                L.empty,
                Modifier
                    .constrainAs(logo) {
                        // The logo, title and message use a 32dp start inset, matching the list's
                        // 32dp horizontal padding so they line up.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start, 32.dp)
                    }
                    .padding(top = 24.dp)
            )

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

            TextDS(
                stringResource(R.string.onboarding_page_3_optional_message),
                modifier = Modifier
                    .constrainAs(message) {
                        top.linkTo(title.bottom, 8.dp)
                        start.linkTo(parent.start, 32.dp)
                    },
                style = BodyLG(FontWeight.W400, color = AnnecyDesignSystem.theme.colors.neutralHigh),
                textAlign = TextAlign.Start
            )

            val space = AnnecyDesignSystem.theme.sizes.spacing675

            // The list sits inside the outer verticalScroll, so its own scrolling is turned off
            // and the whole screen moves as one scroll.
            LazyColumn(
                modifier = Modifier
                    .constrainAs(termsList) {
                        top.linkTo(message.bottom, space)
                        // preferredWrapContent sizes the list to its items but still lets the
                        // layout constraints cap its height.
                        height = Dimension.preferredWrapContent
                    }
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                userScrollEnabled = false,
            ) {
                items(viewModel.listTermsDataSource().toList()) {
                    TermItem(it, viewModel)
                }
            }

            // The bottom logo's distance from the bottom edge is spacingDouble plus spacing875.
            val bottomMargin = AnnecyDesignSystem.theme.sizes.spacingDouble
                .plus(AnnecyDesignSystem.theme.sizes.spacing875)

            // The gray logo is used on the light theme and the white one on the dark theme, so it
            // contrasts with the background.
            RoundedLogo(
                if (AnnecyDesignSystem.theme.colors.isLightTheme)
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
