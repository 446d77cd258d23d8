/*
 * Gson fills this response from JSON with a list of HomeBenefit groups, a list of highlights and a
 * single banner that reuses the HighLightBenefit type.
 */
package br.com.cysanex.dalrolia.benefits.features.home.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeBenefitsResponse(
    @SerializedName("beneficiosHome") val homeBenefit: List<HomeBenefit>,
    @SerializedName("destaquesHome") val highLightBenefit: List<HighLightBenefit>,
    @SerializedName("bannerHome") val bannerHome: HighLightBenefit
) : Serializable
