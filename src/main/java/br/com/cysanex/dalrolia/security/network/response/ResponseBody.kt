/*
 * Wraps the nullable string Gson reads from the "response" key and makes it Parcelable by writing
 * and reading that one string.
 */
package br.com.cysanex.dalrolia.security.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ResponseBody(
    @SerializedName("response")
    val response: String?
) : Parcelable {

    /**
     * Reads the string in the same order writeToParcel wrote it, so any new field must be added to
     * both at the same position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(response)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up CREATOR as a static field, which JvmField provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseBody> = object : Parcelable.Creator<ResponseBody> {
            override fun createFromParcel(parcel: Parcel): ResponseBody {
                return ResponseBody(parcel)
            }

            override fun newArray(size: Int): Array<ResponseBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
