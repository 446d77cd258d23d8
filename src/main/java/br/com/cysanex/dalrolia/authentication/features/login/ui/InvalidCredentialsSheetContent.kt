/*
 * Supplies bottom sheet content as a composable function value. It forwards its button and close
 * callbacks, the sheet state and recomputed change flags to a static method named
 * InvalidCredentialsFingerprintBottomSheetDialog. That method is found by reflection and kept in
 * ReflectiveLoader2.methodCache under a fixed key, so the lookup happens only while that entry is
 * empty.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.media.AudioTrack
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dalrolia.ReflectiveLoader2
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import java.lang.reflect.Method

class InvalidCredentialsSheetContent(
  internal val onButtonClick: () -> Unit,
  internal val onCloseClick: () -> Unit,
  internal val sheetState: AnnecySheetState,
  internal val changed: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // Bit 1 is forced on in the stored changed value before updateChangedFlags adjusts it for the
    // reflective call.
    val updatedChangedFlags = updateChangedFlags(changed or 1)
    try {
      // The dialog composable is resolved reflectively once and then cached.
      var method: Any? = ReflectiveLoader2.methodCache[457786329]
      if (method == null) {
        val minVolume = AudioTrack.getMinVolume()
        method = (ReflectiveLoader2.resolveClass(
          if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
          18 - View.resolveSizeAndState(0, 0, 0),
          View.resolveSize(0, 0).toChar(),
        ) as Class<*>).getMethod(
          "InvalidCredentialsFingerprintBottomSheetDialog",
          Function0::class.java,
          Function0::class.java,
          AnnecySheetState::class.java,
          Composer::class.java,
          Int::class.javaPrimitiveType,
        )
        ReflectiveLoader2.methodCache[457786329] = method
      }
      (method as Method).invoke(
        null,
        onButtonClick,
        onCloseClick,
        sheetState,
        composer,
        updatedChangedFlags,
      )
    } catch (e: Throwable) {
      // The underlying cause is rethrown so callers see the target method's own exception rather
      // than the reflection wrapper around it.
      throw e.cause ?: e
    }
  }
}
