/*
 * Passes each DMonthNext item downstream as a MonthNext by calling a static mapper method through
 * reflection. The method is looked up on first use and stored in ReflectionCache under a fixed
 * key, then reused on later emissions. Its class comes from ReflectionCache.loadClass, and
 * decodeName builds its name from methodNameData.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import android.graphics.Color
import android.os.Process
import android.text.TextUtils

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DMonthNext
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthNext

import dalrolia.ReflectionCache

import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

class NextMonthCollector(private val collector: FlowCollector<MonthNext>) : FlowCollector<DMonthNext> {
    override suspend fun emit(value: DMonthNext) {
        val mapped = try {
            // The mapper method is resolved reflectively once and kept in the shared cache
            var method = ReflectionCache.methodCache.get(-355382240)
            // Only a cache miss loads the class and looks up the method; later calls reuse the
            // cached Method.
            if (method == null) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                // The second argument is 58 minus the sign of the CPU time: 57 when the time is
                // positive and 58 at zero.
                val mapperClass = ReflectionCache.loadClass(
                    Color.red(0).toChar(),
                    58 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    TextUtils.indexOf("", "", 0) + 19
                ) as Class<*>
                // One value, taken from the eleventh byte plus one, seeds all three decodeName
                // arguments.
                val seed = (methodNameData[10] + 1).toByte()
                method = mapperClass.getMethod(decodeName(seed.toInt(), seed.toInt(), seed), DMonthNext::class.java)
                ReflectionCache.methodCache.put(-355382240, method)
            }
            (method as Method).invoke(null, value)
        } catch (e: Throwable) {
            // A reflective invoke wraps the mapper's exception, so its cause is rethrown to
            // surface the original error; failures with no cause propagate unchanged.
            throw e.cause ?: e
        }
        collector.emit(mapped as MonthNext)
    }

    companion object {
        @JvmField
        val methodNameData: ByteArray = byteArrayOf()

        /**
         * Writes 14 − 3×first bytes, starting with 116 − 3×third. Each later byte adds the next
         * methodNameData entry, read from index 4 − 3×second onward. The bytes are read as
         * ISO-8859-1.
         */
        private fun decodeName(first: Int, second: Int, third: Byte): String {
            var index = 3 - second * 3
            val offset = first * 3
            val data = methodNameData
            var current = 116 - third * 3
            val out = ByteArray(14 - offset)
            val last = 13 - offset
            var position = -1
            while (true) {
                position++
                out[position] = current.toByte()
                index++
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                current += data[index]
            }
        }
    }
}
