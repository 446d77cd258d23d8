/*
 * Sends analytics and then an action to the activity's LoginViewModel when invoked as a
 * no-argument function. invoke delegates to invoke_2, which dispatches a LoginAnalyticsEvents
 * object and then a LoginAction. Each object is a singleton read from the static INSTANCE field of
 * a class that ReflectionHelper.resolveClass returns for three computed arguments. The companion
 * counters controlState and controlIndex are shared by every instance. Each step adds a constant
 * to one of them modulo 128, and the parity of the result picks between two branches that make the
 * same lookup.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import br.com.cysanex.dalrolia.authentication.features.login.analytics.LoginAnalyticsEvents
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction
import br.com.cysanex.dalrolia.authentication.features.login.viewmodel.LoginViewModel

import dalrolia.ReflectionHelper

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LoginActivityObserve111(private val activity: LoginActivity) : Lambda<Unit>(0), Function0<Unit> {

    companion object {
        // Control-flow counters; their parity drives the obfuscated branches.
        private var controlState = 1
        private var controlIndex = 0
    }

    fun invoke_2() {
        val i = 2 % 2
        val i1 = controlIndex
        // These lines compute controlIndex + 0x5f through bitwise identities. From controlIndex 0,
        // i2 is 190 and i3 is -95, so i4 is 95; controlState becomes 95, and because that is odd
        // the else branch runs.
        val i2 = (((i1 xor 0x5f) or (i1 and 0x5f)) shl 1)
        val i3 = -((i1.inv() and 0x5f) or (i1 and 0x5f.inv()))
        val i4 = (i2 and i3) + (i3 or i2)
        controlState = i4 % 128
        val loginViewModel: LoginViewModel
        val events: LoginAnalyticsEvents
        if (i4 % 2 == 0) {
            loginViewModel = activity.loginViewModel
            val c = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 33789).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            events = (ReflectionHelper.resolveClass(c,
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1519,
                    ExpandableListView.getPackedPositionChild(0L) + 103) as Class<*>).getField("INSTANCE")
                    .get(null) as LoginAnalyticsEvents
            val i5 = 62 / 0
        } else {
            loginViewModel = activity.loginViewModel
            // The three arguments are built from platform calls on fixed inputs plus constants,
            // and the cast fails unless INSTANCE holds a LoginAnalyticsEvents.
            events = (ReflectionHelper.resolveClass((TextUtils.lastIndexOf("", '0') + 33790).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 1520, Color.argb(0, 0, 0, 0) + 102) as Class<*>)
                    .getField("INSTANCE").get(null) as LoginAnalyticsEvents
        }
        // Analytics are dispatched before the LoginAction below, each on a view model read from
        // the activity.
        loginViewModel.dispatchAnalyticsEvents(events)
        val loginViewModel1: LoginViewModel = activity.loginViewModel
        val i5 = controlState
        val i6 = i5 and 0x61
        // i8 equals controlState + 0x61, since (x and c) + (x or c) is x + c. From 95 that gives
        // 192, so controlIndex becomes 64 and the else branch runs.
        val i7 = -(-((i5 xor 0x61) or i6))
        val i8 = (i6 and i7) + (i7 or i6)
        controlIndex = i8 % 128
        if (i8 % 2 != 0) {
            val c = (View.resolveSize(0, 0) + 26019).toChar()
            val length = PointF.length(0.0f, 0.0f)
            loginViewModel1.dispatch((ReflectionHelper.resolveClass(c,
                    3693 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                    87 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>).getField("INSTANCE")
                    .get(null) as LoginAction)
            val i9 = 61 / 0
        } else {
            loginViewModel1.dispatch((ReflectionHelper.resolveClass(((ViewConfiguration.getMaximumFlingVelocity()
                    shr 16) + 26019).toChar(), 3692 - TextUtils.lastIndexOf("", '0'),
                    TextUtils.getOffsetAfter("", 0) + 87) as Class<*>).getField("INSTANCE").get(null) as LoginAction)
        }
        val i9 = controlIndex
        // Adds 0x2d to controlIndex, taking 64 to a controlState of 109.
        val i10 = ((i9 and 0x2d.inv()) or (i9.inv() and 0x2d)) + ((i9 and 0x2d) shl 1)
        controlState = i10 % 128
        val i11 = i10 % 2
    }

    override fun invoke(): Unit {
        val i = 2 % 2
        val i1 = controlIndex
        // Reduces to controlIndex + 15, which is stored modulo 128 in controlState before invoke_2
        // runs.
        val i2 = ((i1 or 0xf) shl 1) - (-((i1.inv() and 0xf) or (i1 and 0xf.inv()))).inv() - 1
        controlState = i2 % 128
        val i3 = i2 % 2
        invoke_2()
        val unit = Unit
        if (i3 == 0) {
            throw NullPointerException()
        }
        return unit
    }
}
