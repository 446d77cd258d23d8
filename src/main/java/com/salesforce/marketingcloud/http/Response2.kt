/*
 * Holds the outcome of an HTTP exchange and can be passed through an Android Parcel. There are
 * three ways to get one: the nested Builder, create() for a response that has only a message and a
 * code, or ResponseCreator, which rebuilds a response from a Parcel. writeToParcel and
 * createFromParcel must use the same field order. Headers travel as a count followed by key and
 * string-list pairs.
 */
package com.salesforce.marketingcloud.http

import android.os.Parcel
import android.os.Parcelable

/**
 * Wrapper class for HTTP responses.
 */
class Response2(
    val code: Int,
    val body: String?,
    val message: String?,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val headers: Map<String, List<String>>,
) : Parcelable {

    fun getDurationMillis(): Long {
        // Both timestamps come from the caller. Responses made by create() share one timestamp, so
        // this returns 0 for them.
        return endTimeMillis - startTimeMillis
    }

    fun isSuccessful(): Boolean {
        // Any 2xx code counts as success: 204 gives true, while 199 and 300 give false.
        return code in 200..299
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel, or every later field is
        // read wrongly.
        dest.writeInt(code)
        dest.writeString(body)
        dest.writeString(message)
        dest.writeLong(startTimeMillis)
        dest.writeLong(endTimeMillis)
        // This size prefix tells the reader how many key and list pairs follow.
        dest.writeInt(headers.size)
        headers.forEach { entry ->
            dest.writeString(entry.key)
            dest.writeStringList(entry.value)
        }
    }

    class Builder {
        private var code = 0
        private var body: String? = null
        private var message: String? = null
        private var startTimeMillis: Long = 0L
        private var endTimeMillis: Long = 0L
        /**
         * This stays null until setHeaders is called. build() then uses an empty map, so a built
         * response never holds null headers.
         */
        private var headers: Map<String, List<String>>? = null

        fun setCode(code: Int): Builder {
            this.code = code
            return this
        }

        fun setEndTimeMillis(endTimeMillis: Long): Builder {
            this.endTimeMillis = endTimeMillis
            return this
        }

        fun setBody(body: String): Builder {
            this.body = body
            return this
        }

        fun setHeaders(headers: Map<String, List<String>>): Builder {
            this.headers = headers
            return this
        }

        fun build(): Response2 {
            return Response2(
                code,
                body,
                message,
                startTimeMillis,
                endTimeMillis,
                headers ?: emptyMap(),
            )
        }

        fun setStartTimeMillis(startTimeMillis: Long): Builder {
            this.startTimeMillis = startTimeMillis
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder {
            return Builder()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Response2> = ResponseCreator()

        @JvmStatic
        fun create(message: String, code: Int): Response2 {
            // One timestamp is used for both start and end, so the response reports a duration of
            // 0.
            val currentTimeMillis = System.currentTimeMillis()
            return newBuilder()
                .setCode(code)
                .setMessage(message)
                .setStartTimeMillis(currentTimeMillis)
                .setEndTimeMillis(currentTimeMillis)
                .build()
        }
    }
}

private class ResponseCreator : Parcelable.Creator<Response2> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): Response2 {
        // Reads fields in the order writeToParcel wrote them: code, body, message, start, end,
        // then the headers.
        return Response2(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readLong(),
            source.readLong(),
            mutableMapOf<String?, List<String>?>().apply {
                // The loop count is the size prefix written by writeToParcel, so a map with 0
                // entries reads no pairs.
                val size = source.readInt()
                (0 until size).forEach { _ ->
                    put(
                        source.readString(),
                        source.createStringArrayList(),
                    )
                }
            } as Map<String, List<String>>,
        )
    }

    override fun newArray(size: Int): Array<Response2?> {
        // Returns an array of nulls with the requested length.
        return arrayOfNulls(size)
    }
}
