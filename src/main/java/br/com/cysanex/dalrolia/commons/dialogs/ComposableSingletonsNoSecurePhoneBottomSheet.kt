/*
 * Holds one shared composable lambda that draws an empty ConstraintLayout padded vertically by
 * AnnecyDimens.spacingXXS.
 */
package br.com.cysanex.dalrolia.commons.dialogs

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Suppress("ClassName")
internal object ComposableSingletonsNoSecurePhoneBottomSheet {
  /**
   * Stored once in an object, so every caller reuses the same lambda instance.
   */
  internal val lambda_1: @Composable () -> Unit =
      @Composable {
        // With no children, the layout renders only its padding as blank vertical space.
        ConstraintLayout(modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXS)) {
        }
      }
}
