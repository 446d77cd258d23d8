/*
 * Builds the date picker color scheme by passing design-system colors from annecyColors into
 * DatePickerDefaults.colors, so any slot not named here keeps the Material3 default.
 * AnnecyDatePicker and AnnecyDateRangePicker both call it during composition.
 */
package com.ds.annecy.core_components.datepicker

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.ds.annecy.core_components.utils.annecyColors

/**
 * This is a composable lambda stored in a val, so it must be invoked inside composition. The
 * selected-day fill and today's border share brandPrimaryPure, and days in a selected range use
 * brandPrimary01.
 */
@OptIn(ExperimentalMaterial3Api::class)
val AnnecyDatePickerColors: @Composable () -> DatePickerColors = {
    DatePickerDefaults.colors(
        weekdayContentColor = annecyColors.neutralDark03,
        subheadContentColor = annecyColors.brandPrimaryPure,
        yearContentColor = annecyColors.brandPrimaryPure,
        selectedYearContentColor = annecyColors.neutralLightPure,
        selectedYearContainerColor = annecyColors.brandHighlightPure,
        dayContentColor = annecyColors.neutralDark03,
        selectedDayContentColor = annecyColors.neutralLightPure,
        selectedDayContainerColor = annecyColors.brandPrimaryPure,
        todayContentColor = annecyColors.neutralDark03,
        todayDateBorderColor = annecyColors.brandPrimaryPure,
        dayInSelectionRangeContainerColor = annecyColors.brandPrimary01
    )
}
