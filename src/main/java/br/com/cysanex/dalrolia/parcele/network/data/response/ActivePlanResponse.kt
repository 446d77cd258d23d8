package br.com.cysanex.dalrolia.parcele.network.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActivePlanResponse(
    @SerializedName("pulaCicloAtivo") val isJumpCycleActive: Boolean
) : Serializable
