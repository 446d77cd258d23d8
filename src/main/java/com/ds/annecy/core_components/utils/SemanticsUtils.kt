/*
 * Declares typed Compose semantics keys, each paired with an extension property on
 * SemanticsPropertyReceiver that is delegated to that key. Assigning one inside a semantics block
 * stores the value in the node's SemanticsConfiguration under the key object, and nothing here
 * reads the values back. Reading goes through the configuration, for example config[DrawableId] or
 * getOrNull, because the delegated getter of a SemanticsPropertyKey throws instead of returning
 * the stored value. Each key uses the default merge policy, so when semantics merge, a parent's
 * non-null value wins over a child's.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.ds.annecy.core_components.annecy_typography.FormattedArea

/**
 * The key's type argument fixes the value type, so drawableId only accepts an Int. The string is
 * only a label that shows when the configuration is printed.
 */
val DrawableId = SemanticsPropertyKey<Int>("DrawableResId")
var SemanticsPropertyReceiver.drawableId by DrawableId

/**
 * Color keys hold the Color value itself as assigned.
 */
val ColorId = SemanticsPropertyKey<Color>("ColorResId")
var SemanticsPropertyReceiver.colorId by ColorId

val BackgroundId = SemanticsPropertyKey<Color>("BackgroundResId")
var SemanticsPropertyReceiver.backgroundId by BackgroundId

val PressedColorId = SemanticsPropertyKey<Color>("PressedColorId")
var SemanticsPropertyReceiver.pressedColorId by PressedColorId

/**
 * Dimension keys hold Dp, so a reader compares density-independent values such as 16.dp, not
 * pixels.
 */
val DimensionId = SemanticsPropertyKey<Dp>("DimensionId")
var SemanticsPropertyReceiver.dimensionId by DimensionId

val MarginId = SemanticsPropertyKey<Dp>("MarginId")
var SemanticsPropertyReceiver.marginId by MarginId

val MaxWidthId = SemanticsPropertyKey<Dp>("MaxWidthId")
var SemanticsPropertyReceiver.maxWidthId by MaxWidthId

val MinWidthId = SemanticsPropertyKey<Dp>("MinWidthId")
var SemanticsPropertyReceiver.minWidthId by MinWidthId

val WidthId = SemanticsPropertyKey<Dp>("WidthId")
var SemanticsPropertyReceiver.widthId by WidthId

val MinHeightId = SemanticsPropertyKey<Dp>("MinHeightId")
var SemanticsPropertyReceiver.minHeightId by MinHeightId

val HeightId = SemanticsPropertyKey<Dp>("HeightId")
var SemanticsPropertyReceiver.heightId by HeightId

val MarginTopId = SemanticsPropertyKey<Dp>("MarginTopId")
var SemanticsPropertyReceiver.marginTopId by MarginTopId

val MarginBottomId = SemanticsPropertyKey<Dp>("MarginBottomId")
var SemanticsPropertyReceiver.marginBottomId by MarginBottomId

val MarginStartId = SemanticsPropertyKey<Dp>("MarginStartId")
var SemanticsPropertyReceiver.marginStartId by MarginStartId

val MarginEndId = SemanticsPropertyKey<Dp>("MarginEndId")
var SemanticsPropertyReceiver.marginEndId by MarginEndId

val BorderWidthId = SemanticsPropertyKey<Dp>("BorderWidthId")
var SemanticsPropertyReceiver.borderWidthId by BorderWidthId

/**
 * Focus variants are separate keys, so a component can record both its normal and its focused
 * border in the same configuration.
 */
val BorderWidthInFocusId = SemanticsPropertyKey<Dp>("BorderWidthInFocusId")
var SemanticsPropertyReceiver.borderWidthInFocusId by BorderWidthInFocusId

val BorderStrokeId = SemanticsPropertyKey<Dp>("BorderStrokeId")
var SemanticsPropertyReceiver.borderStrokeId by BorderStrokeId

val BorderRadiusId = SemanticsPropertyKey<Dp>("BorderRadiusId")
var SemanticsPropertyReceiver.borderRadiusId by BorderRadiusId

val BorderColorId = SemanticsPropertyKey<Color>("BorderColorId")
var SemanticsPropertyReceiver.borderColorId by BorderColorId

val BorderColorInFocusId = SemanticsPropertyKey<Color>("BorderColorInFocusId")
var SemanticsPropertyReceiver.borderColorInFocusId by BorderColorInFocusId

/**
 * The accessor for this key is borderStrokeInFocus, without the Id suffix that the other accessors
 * use.
 */
val BorderStrokeInFocusId = SemanticsPropertyKey<Dp>("BorderStrokeInFocusId")
var SemanticsPropertyReceiver.borderStrokeInFocus by BorderStrokeInFocusId

val TextStyleId = SemanticsPropertyKey<TextStyle>("TextStyleId")
var SemanticsPropertyReceiver.textStyleId by TextStyleId

/**
 * Boolean keys hold a plain flag. An unset key is absent, not false, so getOrNull returns null for
 * it.
 */
val LoadingId = SemanticsPropertyKey<Boolean>("LoadingId")
var SemanticsPropertyReceiver.loadingId by LoadingId

/**
 * Lookup is by key object, not by label, so PaddingTopId and MarginTopId stay separate entries
 * even though both print as "MarginTopId". The same holds for the padding keys below.
 */
val PaddingTopId = SemanticsPropertyKey<Dp>("MarginTopId")
var SemanticsPropertyReceiver.paddingTopId by PaddingTopId

val PaddingBottomId = SemanticsPropertyKey<Dp>("MarginBottomId")
var SemanticsPropertyReceiver.paddingBottomId by PaddingBottomId

val PaddingStartId = SemanticsPropertyKey<Dp>("MarginStartId")
var SemanticsPropertyReceiver.paddingStartId by PaddingStartId

val PaddingEndId = SemanticsPropertyKey<Dp>("MarginEndId")
var SemanticsPropertyReceiver.paddingEndId by PaddingEndId

/**
 * This key is likewise separate from MarginEndId, even though it shares that label.
 */
val TextAlignId = SemanticsPropertyKey<TextAlign>("MarginEndId")
var SemanticsPropertyReceiver.textAlignId by TextAlignId

val IconId = SemanticsPropertyKey<Int>("IconId")
var SemanticsPropertyReceiver.iconId by IconId

val VisibilitySceneId = SemanticsPropertyKey<Boolean>("VisibilitySceneId")
var SemanticsPropertyReceiver.visibilitySceneId by VisibilitySceneId

val VisibilityFeedbackId = SemanticsPropertyKey<Boolean>("VisibilityFeedbackId")
var SemanticsPropertyReceiver.visibilityFeedbackId by VisibilityFeedbackId

val VisibilitySupportId = SemanticsPropertyKey<Boolean>("VisibilitySupportId")
var SemanticsPropertyReceiver.visibilitySupportId by VisibilitySupportId

/**
 * Holds the whole list as assigned. Under the default merge policy, a parent's list replaces a
 * child's list and is not joined with it.
 */
val FormattedTextAreaId = SemanticsPropertyKey<List<FormattedArea>>("FormattedTextAreaId")
var SemanticsPropertyReceiver.formattedTextAreaId by FormattedTextAreaId

val RoundedCornerShapeId = SemanticsPropertyKey<RoundedCornerShape>("RoundedCornerShapeId")
var SemanticsPropertyReceiver.roundCornerShapeId by RoundedCornerShapeId

val ElevationId = SemanticsPropertyKey<Dp>("ElevationId")
var SemanticsPropertyReceiver.elevationId by ElevationId

/**
 * HasElevationId and ElevationId are independent keys, so setting one does not set the other.
 */
val HasElevationId = SemanticsPropertyKey<Boolean>("HasElevationId")
var SemanticsPropertyReceiver.hasElevationId by HasElevationId

/**
 * IsVisibleId is a separate flag from the three Visibility keys above, and each one is set and
 * read on its own.
 */
val IsVisibleId = SemanticsPropertyKey<Boolean>("IsVisibleId")
var SemanticsPropertyReceiver.isVisibleId by IsVisibleId
