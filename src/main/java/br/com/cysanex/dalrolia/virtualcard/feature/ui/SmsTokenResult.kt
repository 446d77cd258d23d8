package br.com.cysanex.dalrolia.virtualcard.feature.ui

import android.os.Parcel
import android.os.Parcelable

object SmsTokenValidationContract {
    const val SmsTokenResultKey = "SmsTokenResultKey"
}

/**
 * What the SMS token check returns under [SmsTokenValidationContract.SmsTokenResultKey]; a null
 * code means the check was cancelled.
 */
data class SmsTokenResult(val authorizationCode: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authorizationCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmsTokenResult> {
            override fun createFromParcel(source: Parcel) = SmsTokenResult(source.readString())
            override fun newArray(size: Int) = arrayOfNulls<SmsTokenResult>(size)
        }
    }
}
