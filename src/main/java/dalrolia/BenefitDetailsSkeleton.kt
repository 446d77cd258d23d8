/*
 * Builds loading placeholders out of rounded skeleton bars of a fixed height: SubtitleSkeleton
 * emits two bars and SectionSkeleton emits four between two spacers, each drawn through
 * SkeletonItem. Neither wraps its children in a container, so the caller's parent layout decides
 * how they are arranged.
 */
package dalrolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.skeleton.SkeletonPart
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

private const val FRAMES_COUNT = 1

/**
 * Height of each bar in dp. The integer is turned into dp at every use.
 */
private const val SKELETON_LINE_HEIGHT = 30

@Composable
fun SubtitleSkeleton() {
    SkeletonItem(
        modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS)
            .height(SKELETON_LINE_HEIGHT.dp),
    )
    // The extra end padding comes after the height and before the fillMaxWidth that SkeletonItem
    // adds, so this bar ends shorter than the first one on the right.
    SkeletonItem(
        modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS)
            .height(SKELETON_LINE_HEIGHT.dp).padding(end = AnnecyDimens.spacingXXL),
    )
}

@Composable
fun SectionSkeleton() {
    // A Spacer with only padding takes the size of that padding, so this leaves a spacingXXXS gap.
    Spacer(modifier = Modifier.padding(bottom = AnnecyDimens.spacingXXXS))
    SkeletonItem(
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .height(SKELETON_LINE_HEIGHT.dp)
            .padding(end = AnnecyDimens.spacingMD),
    )
    SkeletonItem(
        modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS)
            .height(SKELETON_LINE_HEIGHT.dp).padding(end = AnnecyDimens.spacingXXL),
    )
    SkeletonItem(
        modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS)
            .height(SKELETON_LINE_HEIGHT.dp).padding(end = AnnecyDimens.spacingMD),
    )
    SkeletonItem(
        modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS)
            .height(SKELETON_LINE_HEIGHT.dp).padding(end = AnnecyDimens.spacingXXL),
    )
    Spacer(modifier = Modifier.padding(bottom = AnnecyDimens.spacingXXXS))
}

@Composable
fun SkeletonItem(
    modifier: Modifier,
) {
    // fillMaxWidth is appended after the caller's modifiers, so it fills only the width left after
    // their padding.
    SkeletonPart(
        frames = FRAMES_COUNT,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AnnecyDimens.borderRadiusMD),
    )
}
