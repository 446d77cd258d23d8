/*
 * Supplies the content of a bottom sheet as a composable function value. When invoked, it finds a
 * static method named FingerprintValidationBottomSheetDialog on a class obtained from
 * ReflectiveLoader2.resolveClass. It then calls that method with the three click callbacks, the
 * sheet state, the given composer and recomputed change flags. The lookup is stored in
 * ReflectiveLoader2.methodCache under a fixed key, so later invocations reuse the same Method.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dalrolia.ReflectiveLoader2
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import java.lang.reflect.Method

class FingerprintValidationSheetContent(
    internal val onCloseClick: () -> Unit,
    internal val onPrimaryButtonClick: () -> Unit,
    internal val onSecondaryButtonClick: () -> Unit,
    internal val sheetState: AnnecySheetState,
    internal val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The stored changed value gets bit 1 set before it goes through updateChangedFlags, and
        // the result is what the dialog method receives.
        val updatedChangedFlags = updateChangedFlags(changed or 1)
        try {
            // The dialog composable is resolved reflectively once and then cached.
            var method: Any? = ReflectiveLoader2.methodCache[322082112]
            if (method == null) {
                method = (ReflectiveLoader2.resolveClass(
                    Drawable.resolveOpacity(0, 0),
                    KeyEvent.getModifierMetaStateMask().toByte() + 19,
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                ) as Class<*>).getMethod(
                    "FingerprintValidationBottomSheetDialog",
                    Function0::class.java,
                    Function0::class.java,
                    Function0::class.java,
                    AnnecySheetState::class.java,
                    Composer::class.java,
                    Int::class.javaPrimitiveType,
                )
                ReflectiveLoader2.methodCache[322082112] = method
            }
            (method as Method).invoke(
                null,
                onCloseClick,
                onPrimaryButtonClick,
                onSecondaryButtonClick,
                sheetState,
                composer,
                updatedChangedFlags,
            )
        } catch (e: Throwable) {
            // Method.invoke wraps errors thrown by the target in an exception whose cause holds
            // the real error, so the cause is rethrown when present and the caught throwable
            // otherwise.
            throw e.cause ?: e
        }
    }
}
