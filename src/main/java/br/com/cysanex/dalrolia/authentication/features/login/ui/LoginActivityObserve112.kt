/*
 * Sends analytics and then an action to the activity's LoginViewModel when invoked as a
 * no-argument function. invoke delegates to invoke_2, which dispatches a LoginAnalyticsEvents
 * singleton and then a LoginAction singleton. Each singleton is read from the static INSTANCE
 * field of the class that ReflectionHelper resolves from three computed arguments. Each step adds
 * a constant to one of the shared companion counters modulo 128, and the parity of the result
 * picks the branch.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration

import br.com.cysanex.dalrolia.authentication.features.login.analytics.LoginAnalyticsEvents
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction
import br.com.cysanex.dalrolia.authentication.features.login.viewmodel.LoginViewModel

import dalrolia.ReflectionHelper

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LoginActivityObserve112(private val activity: LoginActivity) : Lambda<Unit>(0), Function0<Unit> {

    companion object {
        // Control-flow counters; their parity drives the obfuscated branches.
        private var controlState = 1
        private var controlIndex = 0
    }

    fun invoke_2() {
        val i = 2 % 2
        val i1 = controlState
        val i2 = i1 and 0x73
        // i4 is controlState + 0x73, so from 1 controlIndex becomes 116.
        val i3 = -(-(i1 or 0x73))
        val i4 = ((i2 or i3) shl 1) - (i3 xor i2)
        controlIndex = i4 % 128
        val i5 = i4 % 2
        val loginViewModel: LoginViewModel = activity.loginViewModel
        val c = (20508 - KeyEvent.getDeadChar(0, 0)).toChar()
        val length = PointF.length(0.0f, 0.0f)
        // The three arguments come from platform calls on fixed inputs offset by constants, and
        // the cast requires a LoginAnalyticsEvents.
        val events = (ReflectionHelper.resolveClass(c,
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 2023,
                102 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>).getField("INSTANCE")
                .get(null) as LoginAnalyticsEvents
        val i6 = controlIndex
        val i7 = (i6 and 0x73) + (i6 or 0x73)
        // From 116 this sets controlState to 103, but that value is replaced at the next step
        // before it is read.
        controlState = i7 % 128
        val i8 = i7 % 2
        loginViewModel.dispatchAnalyticsEvents(events)
        val loginViewModel1: LoginViewModel = activity.loginViewModel
        val i9 = controlIndex
        val i10 = i9 and 0x31
        val i11 = i9 or 0x31
        // Adds 0x31: from controlIndex 116 this gives 165, so controlState becomes 37, which is
        // odd, and the dispatch after the if runs.
        val i12 = (i10 and i11) + (i11 or i10)
        controlState = i12 % 128
        if (i12 % 2 == 0) {
            loginViewModel1.dispatch((ReflectionHelper.resolveClass((26019
                    - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(), TextUtils.indexOf("", "", 0) + 3693,
                    Drawable.resolveOpacity(0, 0) + 87) as Class<*>).getField("INSTANCE").get(null) as LoginAction)
            throw NullPointerException()
        }
        val c1 = ((ViewConfiguration.getEdgeSlop() shr 16) + 26019).toChar()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // Dispatches the LoginAction singleton after the analytics events, on a view model read
        // again from the activity.
        loginViewModel1.dispatch((ReflectionHelper.resolveClass(c1,
                3693 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 87) as Class<*>).getField("INSTANCE")
                .get(null) as LoginAction)
        val i13 = controlState
        // controlIndex becomes (controlState + 29) % 128, which is 66 when controlState is 37.
        val i14 = (i13 and 0x1d) + (i13 or 0x1d)
        controlIndex = i14 % 128
        if (i14 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(): Unit {
        val i = 2 % 2
        val i1 = controlState
        val i2 = i1 and 0x2d
        val i3 = i1 or 0x2d
        // controlIndex is set to (controlState + 45) % 128 before invoke_2 runs.
        val i4 = (i2 and i3) + (i3 or i2)
        controlIndex = i4 % 128
        if (i4 % 2 != 0) {
            invoke_2()
            val unit = Unit
            throw NullPointerException()
        }
        invoke_2()
        return Unit
    }
}
