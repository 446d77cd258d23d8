package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Shimmer placeholder that draws three skeleton rows while recent activities are loading.
@Composable
private fun RecentActivityShimmer(modifier: Modifier) {
  // The caller's modifier applies only to this column; each row starts from a fresh Modifier, so
  // outer padding or size is not repeated per row.
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS),
      horizontalAlignment = Alignment.Start,
  ) {
    // Skeleton is always enabled here, so callers show or hide this composable to control loading.
    Row(
      modifier =
          Modifier
            .fillMaxWidth()
            .height(AnnecyDimens.spacingXS)
            .annecySkeleton(true),
    ) {}
    // Identical to the first full-width row.
    Row(
      modifier =
          Modifier
            .fillMaxWidth()
            .height(AnnecyDimens.spacingXS)
            .annecySkeleton(true),
    ) {}
    // The last row is half width.
    Row(
      modifier =
          Modifier
            .fillMaxWidth(0.5f)
            .height(AnnecyDimens.spacingXS)
            .annecySkeleton(true),
    ) {}
  }
}
