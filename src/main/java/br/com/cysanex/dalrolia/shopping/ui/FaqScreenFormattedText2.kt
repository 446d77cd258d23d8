/*
 * Shows the return_order_to_be_returned_answer text as AnnecyFormattedText, in the same layout as
 * FaqScreenFormattedText1, with the caller's formatted areas applied.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import dalrolia.AppResourceIds

import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun FaqScreenFormattedText2(formattedAreaShop: List<FormattedArea>) {
  // The padding is the spacingXXXS dimension on all four sides, and formattedAreaShop goes through
  // untouched, so its areas describe this resource's text.
  AnnecyFormattedText(
    stringResource(AppResourceIds.FaqResourceIds.return_order_to_be_returned_answer),
    Modifier.padding(AnnecyDimens.spacingXXXS),
    formattedAreaShop
  )
}
