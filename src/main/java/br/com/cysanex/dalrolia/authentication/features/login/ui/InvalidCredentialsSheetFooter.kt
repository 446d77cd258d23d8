/*
 * Renders the footer of the invalid-credentials sheet as a composable function value. The button
 * callback is wrapped in CollapseAndClickAction, so a click collapses the sheet before the
 * callback runs. That wrapper is passed to a static method named
 * InvalidCredentialsFingerprintFooter, which is found by reflection once and kept in
 * ReflectiveLoader2.methodCache. The work is bracketed by Compose trace events when tracing is
 * active.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.os.Process
import android.text.TextUtils
import android.widget.ExpandableListView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dalrolia.ReflectiveLoader2
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import java.lang.reflect.Method
import kotlin.math.sign

class InvalidCredentialsSheetFooter(
  internal val sheetState: AnnecySheetState,
  internal val onButtonClick: () -> Unit,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Skips the whole group when the relevant change bits equal 2 and the composer allows
    // skipping: changed = 2 gives 2 and 0xb = 2, so it can skip, while changed = 3 gives 3 and the
    // group recomposes.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // The trace start is placed after the skip check, so a skipped call neither starts nor ends a
    // trace event.
    if (isTraceInProgress()) {
      traceEventStart(
        -504469482,
        changed,
        -1,
        "br.com.cysanex.dalrolia.authentication.features.login.ui.InvalidCredentialsFingerprintBottomSheetDialog.<anonymous> (LoginBottomSheetDialog.kt:136)"
      )
    }
    val collapseAndClickAction: () -> Unit = CollapseAndClickAction(sheetState, onButtonClick)
    try {
      // The footer composable is resolved reflectively once and then cached.
      var method: Any? = ReflectiveLoader2.methodCache[1960702262]
      if (method == null) {
        method = (ReflectiveLoader2.resolveClass(
          1 - Process.getElapsedCpuTime().sign,
          TextUtils.indexOf("", '0') + 19,
          ExpandableListView.getPackedPositionForGroup(0).sign.toChar(),
        ) as Class<*>).getMethod(
          "InvalidCredentialsFingerprintFooter",
          Function0::class.java,
          Composer::class.java,
          Int::class.javaPrimitiveType,
        )
        ReflectiveLoader2.methodCache[1960702262] = method
      }
      (method as Method).invoke(null, collapseAndClickAction, composer, 0)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
