/*
 * Shows the fingerprint permission footer and wraps each button handler so that the sheet
 * collapses before the caller's handler runs.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.compose.runtime.Composable
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

/**
 * Both wrappers share the same sheetState, and new instances are built each time this composes.
 */
@Composable
fun FingerprintValidationBottomSheetDialogContent(
    sheetState: AnnecySheetState,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit
) = FingerprintPermissionFooterContent(
    onPrimaryClick = FingerprintValidationPrimaryAction(sheetState, onPrimaryButtonClick),
    onSecondaryClick = FingerprintValidationSecondaryAction(sheetState, onSecondaryButtonClick)
)
