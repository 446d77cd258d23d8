package com.ds.annecy.core_components.datepicker

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Design System Date Picker component based on Material3 [DatePicker].
 *
 * The date picker component allows users to select a date.
 *
 * @param state The state of the date picker.
 * @param modifier The modifier to apply to the date picker.
 * @param dateFormatter The date formatter to use for displaying dates.
 * @param dateValidator The date validator to use for validating selected dates.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnnecyDatePicker(
    state: DatePickerState,
    modifier: Modifier,
    dateFormatter: DatePickerFormatter,
    dateValidator: (Long) -> Boolean
) {
    // screenWidthDp is an Int in dp. Wrapping it as Dp allows an exact comparison with
    // AnnecyDimens.minScreenWidth, and reading LocalConfiguration recomposes on configuration
    // changes such as rotation.
    val screenWidth = Dp(LocalConfiguration.current.screenWidthDp.toFloat())
    // Title, headline and mode toggle are hidden, so only the calendar shows. The range picker
    // uses the same test tag, so tests cannot tell the two apart by tag.
    DatePicker(
        state = state,
        modifier = modifier
            .displayBounds()
            .fixAlignmentInBoxDays(screenWidth)
            .semantics { testTag = "DATE_PICKER_TAG" },
        dateFormatter = dateFormatter,
        dateValidator = dateValidator,
        title = null,
        headline = null,
        showModeToggle = false,
        colors = AnnecyDatePickerColors()
    )
}

/**
 * Design System Date Range Picker component based on Material3 [DateRangePicker].
 *
 * The date picker component allows users to select a date range.
 *
 * @param state The state of the date range picker.
 * @param modifier The modifier to apply to the date range picker.
 * @param dateFormatter The date formatter to use for displaying dates.
 * @param dateValidator The date validator to use for validating selected dates.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnnecyDateRangePicker(
    state: DateRangePickerState,
    modifier: Modifier,
    dateFormatter: DatePickerFormatter,
    dateValidator: (Long) -> Boolean
) {
    // Same width lookup as the single-date picker. Keep both in step so the two pickers shift
    // identically.
    val screenWidth = Dp(LocalConfiguration.current.screenWidthDp.toFloat())
    DateRangePicker(
        state = state,
        modifier = modifier
            .displayBounds()
            .fixAlignmentInBoxDays(screenWidth)
            .semantics { testTag = "DATE_PICKER_TAG" },
        dateFormatter = dateFormatter,
        dateValidator = dateValidator,
        title = null,
        headline = null,
        showModeToggle = false,
        colors = AnnecyDatePickerColors()
    )
}

// Shifts the picker to the left to align the day grid; the shift depends on
// whether the screen has the minimum supported width.
private fun Modifier.fixAlignmentInBoxDays(screenWidth: Dp): Modifier =
    composed {
        // The check is exact equality: only a width of exactly minScreenWidth gets the nano shift.
        // Both narrower and wider screens take the quarck shift.
        val modifier = if (screenWidth == AnnecyDimens.minScreenWidth) {
            offset(x = -(AnnecyDimens.spacingNano))
        } else {
            // Offset moves only the drawing, not the measured size, so neighboring layout does not
            // move with the picker.
            offset(x = -(AnnecyDimens.spacingQuarck))
        }
        modifier
    }
