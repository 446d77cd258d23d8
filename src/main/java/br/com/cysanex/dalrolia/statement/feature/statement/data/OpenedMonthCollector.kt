/*
 * Converts each DMonthOpen item to MonthOpen with the static toMapMonthOpen method and forwards
 * the result downstream. The method is found by reflection on a class from
 * ReflectionCache.loadClass and cached under its own key.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import android.graphics.Color
import android.os.SystemClock

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DMonthOpen
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthOpen

import dalrolia.ReflectionCache

import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

class OpenedMonthCollector(private val collector: FlowCollector<MonthOpen>) : FlowCollector<DMonthOpen> {
    override suspend fun emit(value: DMonthOpen) {
        val mapped = try {
            // The mapper method is resolved reflectively once and kept in the shared cache
            var method = ReflectionCache.methodCache.get(-346605583)
            if (method == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Each clock's sign lowers its argument by one: 76 and 19 when uptime and realtime
                // are both positive, 77 and 20 when both are zero.
                method = (ReflectionCache.loadClass(
                    Color.alpha(0).toChar(),
                    77 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                    20 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                ) as Class<*>).getMethod("toMapMonthOpen", DMonthOpen::class.java)
                ReflectionCache.methodCache.put(-346605583, method)
            }
            (method as Method).invoke(null, value)
        } catch (e: Throwable) {
            // Mapper exceptions arrive wrapped by reflection, so the cause is rethrown; lookup
            // errors with no cause propagate as they are.
            throw e.cause ?: e
        }
        collector.emit(mapped as MonthOpen)
    }
}
