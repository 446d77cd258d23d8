/*
 * Holds a composable title slot for a bottom sheet, rendered as caption text inside a column.
 */
package br.com.cysanex.dalrolia.profile.features.email.ui.confirmemail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import dalrolia.StringResources

import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption

/**
 * Stored as a ColumnScope-receiver lambda so a column-based sheet can take it as content; the text
 * is looked up from string resources during each composition.
 */
internal val confirmEmailBottomSheetTitle: @Composable ColumnScope.() -> Unit = {
            AnnecyTextCaption(
                text = stringResource(id = StringResources.ProfileStrings.confirm_cellphone_number_bottomsheet_title),
                modifier = Modifier
            )
        }
