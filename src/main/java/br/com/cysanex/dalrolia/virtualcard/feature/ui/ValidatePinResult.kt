package br.com.cysanex.dalrolia.virtualcard.feature.ui

import android.os.Parcel
import android.os.Parcelable

const val VALIDATE_PIN_RESULT_KEY = "VALIDATE_PIN_RESULT_KEY"

/**
 * What the PIN check returns to the virtual card screen under [VALIDATE_PIN_RESULT_KEY].
 */
data class ValidatePinResult(val authorizationCode: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authorizationCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ValidatePinResult> {
            override fun createFromParcel(source: Parcel) = ValidatePinResult(source.readString())
            override fun newArray(size: Int) = arrayOfNulls<ValidatePinResult>(size)
        }
    }
}
