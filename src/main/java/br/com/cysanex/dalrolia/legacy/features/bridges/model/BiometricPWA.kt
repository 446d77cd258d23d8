/*
 * Holds one flag that Gson maps to the possuiSensorBiometrico key, and lets Android pass it
 * between components as a Parcelable that stores the flag as a single int.
 */
package br.com.cysanex.dalrolia.legacy.features.bridges.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * BiometricPWA - PWA biometric settings
 * possuiSensorBiometrico - Information to send if the device has a biometric hardware.
 */
class BiometricPWA(
    @SerializedName("possuiSensorBiometrico")
    @JvmField
    var possuiSensorBiometrico: Boolean
) : Parcelable {

    /**
     * Reads back the int that writeToParcel stored: only 1 gives true, and any other value, such
     * as 0, gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (possuiSensorBiometrico) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BiometricPWA> = object : Parcelable.Creator<BiometricPWA> {
            override fun createFromParcel(parcel: Parcel): BiometricPWA {
                return BiometricPWA(parcel)
            }

            override fun newArray(size: Int): Array<BiometricPWA?> {
                return arrayOfNulls(size)
            }
        }
    }
}
