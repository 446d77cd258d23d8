package com.ds.annecy.core_components.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.setBorderRadiusId
import com.ds.annecy.core_components.utils.setHeightId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/** Charts Annécy Core Components */
object AnnecyCharts {

   /**
    * Renders an animated progress bar. It supports displaying a single or multiple values and
    * calculates the proportion of each entry relative to [limit].
    *
    * @param modifier The modifier to be applied to the layout.
    * @param entries A list of [ProgressEntry] representing individual progress entries.
    * @param isAnimated Indicates if the progress bar should be animated.
    * @param backgroundColor The background color of the progress bar.
    * @param limit The maximum allowable limit for stacked ProgressBar.
    * @param onValueError Called with whether the sum of the entries exceeds [limit].
    */
   @Composable
   fun ProgressBar(
      modifier: Modifier = Modifier,
      entries: List<ProgressEntry>,
      isAnimated: Boolean = true,
      backgroundColor: Color = annecyColors.neutralLight03,
      limit: Float,
      onValueError: (Boolean) -> Unit,
   ) {
      // Starts at zero and is remembered, so recomposition does not reset the grow-in animation.
      val animateFloat = remember { Animatable(0f) }
      // Animation target is the screen width in dp, not the container's width, so the parent's
      // constraints cap the final width.
      val maxWidth = LocalConfiguration.current.screenWidthDp
      // The constant key runs this once per entry into composition; new entries or a new limit do
      // not replay the animation.
      LaunchedEffect(key1 = true) {
         animateFloat.animateTo(
            targetValue = maxWidth.toFloat(),
            animationSpec = tween(durationMillis = 2500),
         )
      }
      val animationModifier =
         if (isAnimated) Modifier.width(animateFloat.value.dp) else Modifier.fillMaxWidth()
      val chartModifier =
         Modifier.semantics {
               // Tag and radius and height ids let tests locate the bar and check its shape.
               testTag = "STRUCTURE"
               setBorderRadiusId(BarBorderRadius)
               setHeightId(BarHeight)
            }
            .clip(RoundedCornerShape(BarBorderRadius))
            .fillMaxWidth()
            .height(BarHeight)
      // onValueError runs on every recomposition, during composition, reporting true while the sum
      // is above limit.
      val totalOffValues = entries.sumOffTotalValues()
      onValueError(totalOffValues > limit)
      BoxWithConstraints(
         modifier = modifier.then(animationModifier).semantics { isContainer = true },
         propagateMinConstraints = false,
      ) {
         // This is measured after the animated width, so every bar width below scales with the
         // animation as it runs.
         val parentWidth = this.maxWidth
         // Drawn before the Row so the box stacks it underneath as the empty track.
         Spacer(Modifier.then(chartModifier).background(backgroundColor))
         Row(
            modifier = chartModifier.then(animationModifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
         ) {
            // Each bar starts where the previous one ended, so the entries stack left to right.
            var lastFillLevel: Dp = StartOffSet
            // Bars appear only while the total is within limit and total plus limit is positive;
            // otherwise only the empty track shows.
            entries.forEach { bar ->
               if (totalOffValues <= limit && totalOffValues + limit > 0f) {
                  // Width comes from the bar's value relative to limit, applied to the measured
                  // parent width.
                  val barWidthInDp =
                     parentWidth.value.mapToDp(percentage = bar.value.mapToPercentage(limit))
                  ChartBar(
                     backgroundColor = bar.background,
                     height = BarHeight,
                     width = barWidthInDp,
                     offSet = lastFillLevel,
                  )
                  // Marks the boundary at the start of each bar.
                  Gutter(offSet = lastFillLevel, height = BarHeight)
                  // Advanced only after drawing, so the next bar and its gutter begin at this
                  // bar's end.
                  lastFillLevel += barWidthInDp
               }
            }
         }
      }
   }

   /**
    * Renders a stacked bar chart. This component displays data using stacked bars, allowing for a
    * visual comparison of different data groups. It supports animated presentation and handles
    * multiple data entries.
    *
    * @param modifier The modifier to be applied to the layout.
    * @param entries A list of [ProgressEntry] representing individual data entries for the stacked bar
    *   chart.
    * @param isAnimated Indicates if the bar chart should be animated.
    * @param backgroundColor The background color of the bars.
    * @param maxValue The maximum value for the data set. A sum of entries exceeding this is reported
    *   through the [onValueError] callback.
    * @param cornerRadius The corner radius of the bars.
    * @param barHeight The height of each bar.
    * @param onValueError Called with whether the sum of the entries exceeds [maxValue].
    */
   @Composable
   fun StackedBar(
      modifier: Modifier = Modifier,
      entries: List<ProgressEntry>,
      isAnimated: Boolean = true,
      backgroundColor: Color = annecyColors.neutralLight03,
      maxValue: Float,
      cornerRadius: Dp = AnnecyDimens.borderRadiusMD,
      barHeight: Dp = com.ds.annecy.core_components.chart.BarHeight,
      onValueError: (Boolean) -> Unit,
   ) {
      val animateFloat = remember { Animatable(0f) }
      val maxWidth = LocalConfiguration.current.screenWidthDp
      // Runs once per entry into composition and animates up to the screen width, as in
      // ProgressBar.
      LaunchedEffect(key1 = true) {
         animateFloat.animateTo(
            targetValue = maxWidth.toFloat(),
            animationSpec = tween(durationMillis = 2500),
         )
      }
      val animationModifier =
         if (isAnimated) Modifier.width(animateFloat.value.dp) else Modifier.fillMaxWidth()
      val chartModifier =
         Modifier.semantics {
               testTag = "STRUCTURE"
               setBorderRadiusId(cornerRadius)
               setHeightId(barHeight)
            }
            .clip(RoundedCornerShape(cornerRadius))
            .fillMaxWidth()
            .height(barHeight)
      val totalOffValues = entries.sumOffTotalValues()
      // Reports on every recomposition whether the sum exceeds maxValue.
      onValueError(totalOffValues > maxValue)
      BoxWithConstraints(
         modifier = modifier.then(animationModifier).semantics { isContainer = true },
         propagateMinConstraints = false,
      ) {
         // Tracks the animated width, so bar widths grow with it.
         val parentWidth = this.maxWidth
         Spacer(Modifier.then(chartModifier).background(backgroundColor))
         Row(
            modifier = chartModifier.then(animationModifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
         ) {
            // Running offset so each entry stacks after the previous one.
            var lastFillLevel: Dp = StartOffSet
            // No bars are drawn when the sum exceeds maxValue or when sum plus maxValue is not
            // positive.
            entries.forEach { bar ->
               if (totalOffValues <= maxValue && totalOffValues + maxValue > 0f) {
                  val barWidthInDp =
                     parentWidth.value.mapToDp(percentage = bar.value.mapToPercentage(maxValue))
                  ChartBar(
                     backgroundColor = bar.background,
                     height = barHeight,
                     width = barWidthInDp,
                     offSet = lastFillLevel,
                  )
                  Gutter(offSet = lastFillLevel, height = barHeight)
                  lastFillLevel += barWidthInDp
               }
            }
         }
      }
   }
}
