/*
 * Carries a flag that Gson maps to the biometriaHabilitada key and that Android can pass as a
 * Parcelable; writeToParcel and the parcel constructor must write and read the same single int.
 */
package br.com.cysanex.dalrolia.legacy.features.bridges.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OptinPWA(
    @SerializedName("biometriaHabilitada")
    @JvmField
    var biometriaHabilitada: Boolean
) : Parcelable {

    /**
     * Only a stored 1 yields true; anything else reads as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (biometriaHabilitada) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptinPWA> = object : Parcelable.Creator<OptinPWA> {
            override fun createFromParcel(parcel: Parcel): OptinPWA {
                return OptinPWA(parcel)
            }

            override fun newArray(size: Int): Array<OptinPWA?> {
                return arrayOfNulls(size)
            }
        }
    }
}
