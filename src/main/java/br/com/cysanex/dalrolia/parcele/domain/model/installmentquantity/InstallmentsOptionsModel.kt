/*
 * Pairs a simulation with an optional chosen plan, with value equality, hashing and text built
 * over both fields.
 */
package br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity

class InstallmentsOptionsModel(
    val simulation: SimulationModel,
    @JvmField val chosenPlan: ActivePlanModel?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentsOptionsModel) return false

        if (simulation != other.simulation) return false
        if (chosenPlan != other.chosenPlan) return false

        return true
    }

    override fun hashCode(): Int {
        var result = simulation.hashCode()
        // A null chosenPlan hashes as 0, matching equals, which treats two null plans as equal.
        result = 31 * result + (chosenPlan?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InstallmentsOptionsModel(" +
            "simulation=$simulation, " +
            "chosenPlan=$chosenPlan" +
            ")"
    }
}
