/*
 * Holds one evaluation submission as a Gson-mapped payload whose seven nullable fields are written
 * under the JSON keys in their SerializedName annotations. Equality, hashing and text form are
 * written by hand over all seven fields, so instances with equal fields compare equal and hash
 * alike.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.data

import br.com.cysanex.dalrolia.security.network.audit.remote.AgentRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EvaluateAppInfo(
	@SerializedName("cpf")
	val cpf: String?,
	@SerializedName("fingerprint")
	val hardwareFingerprint: String?,
	@SerializedName("agent")
	val agent: AgentRequest?,
	@SerializedName("origin")
	val origin: String?,
	@SerializedName("evaluation")
	val evaluation: Int?,
	@SerializedName("reason")
	val reason: String?,
	@SerializedName("flow")
	val flow: String?
) : Serializable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is EvaluateAppInfo) {
			return false
		}
		// Each != calls equals and treats two nulls as equal, so agent is compared by
		// AgentRequest's own equals.
		if (cpf != other.cpf) {
			return false
		}
		if (hardwareFingerprint != other.hardwareFingerprint) {
			return false
		}
		if (agent != other.agent) {
			return false
		}
		if (origin != other.origin) {
			return false
		}
		if (evaluation != other.evaluation) {
			return false
		}
		if (reason != other.reason) {
			return false
		}
		if (flow != other.flow) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		val cpfHash = cpf?.hashCode() ?: 0
		val fingerprintHash = hardwareFingerprint?.hashCode() ?: 0
		val agentHash = agent?.hashCode() ?: 0
		val originHash = origin?.hashCode() ?: 0
		val evaluationHash = evaluation?.hashCode() ?: 0
		val reasonHash = reason?.hashCode() ?: 0
		val flowHash = flow?.hashCode() ?: 0
		// Null fields count as 0 and each step multiplies by 31 with Int overflow wrapping; with
		// every field null the result is 0, and with only flow set it equals flow's hash.
		var result = cpfHash
		result = result * 31 + fingerprintHash
		result = result * 31 + agentHash
		result = result * 31 + originHash
		result = result * 31 + evaluationHash
		result = result * 31 + reasonHash
		result = result * 31 + flowHash
		return result
	}

	override fun toString(): String {
		return "EvaluateAppInfo(cpf=$cpf, hardwareFingerprint=$hardwareFingerprint, agent=$agent, origin=$origin, evaluation=$evaluation, reason=$reason, flow=$flow)"
	}
}
