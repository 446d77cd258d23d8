package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

// Onboarding pages laid out in a full-size surface with a vertically scrollable constraint layout.
@Composable
public fun OnBoardingModules(viewModel: OnBoardingViewModel, pagerState: PagerState) {
  Surface(
    modifier = Modifier.fillMaxSize()
  ){
    // The background comes before verticalScroll, so it fills the visible area and stays still
    // while the content scrolls over it.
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
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
        // The 100dp top and bottom margins keep the pager inset from the edges of the scrolling
        // container.
        top.linkTo(parent.top, margin = Annecy_dimensions_100dp, goneMargin = Annecy_dimensions_0dp)
        start.linkTo(parent.start, margin = Annecy_dimensions_0dp)
        end.linkTo(parent.end, margin = Annecy_dimensions_0dp)
        bottom.linkTo(parent.bottom, margin = Annecy_dimensions_100dp, goneMargin = Annecy_dimensions_0dp)
      }
        .fillMaxWidth().wrapContentHeight()
      )
      {
        // Pages map to the four screens by index. The when has no else branch, so if pagerState
        // reports more than four pages, the extra pages render blank.
        HorizontalPager(state = pagerState) { page ->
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
