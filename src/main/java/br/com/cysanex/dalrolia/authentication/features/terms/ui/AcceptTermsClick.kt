/*
 * Builds a no-argument click handler that loads an action class by reflection each time it runs
 * and passes that class's static INSTANCE object to onUiEvent.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.ui

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsAction
import dalrolia.ReflectionHelper

internal fun AcceptTermsClick(
    onUiEvent: (AcceptTermsAction) -> Unit
) = {
    // The action singleton is resolved through an encoded class name
    val actionClass = ReflectionHelper.resolveClass(
        (Process.getGidForName("") + 4753).toChar(),
        Color.argb(0, 0, 0, 0) + 6654,
        89 - TextUtils.indexOf("", "")
    ) as Class<*>
    @Suppress("UNCHECKED_CAST")
    (onUiEvent as (Any?) -> Unit).invoke(actionClass.getField("INSTANCE").get(null))
}
