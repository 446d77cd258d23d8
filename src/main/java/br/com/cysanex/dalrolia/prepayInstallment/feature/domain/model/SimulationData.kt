/*
 * Pairs a Simulation with an integer quantity, both private and read through getters; equality and
 * hashing use both, so equality reaches into every Simulation field.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model

class SimulationData (
    private val quantity: Int,
    private val simulation: Simulation
){
    fun getQuantity() = this.quantity
    fun getSimulation() = this.simulation

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SimulationData

        if (quantity != other.quantity) return false
        if (simulation != other.simulation) return false

        return true
    }

    override fun hashCode(): Int {
        // With quantity 3, the hash is 93 plus the simulation's hash.
        var result = quantity
        result = 31 * result + simulation.hashCode()
        return result
    }

    override fun toString(): String {
        return "SimulationData(quantity=$quantity, simulation=$simulation)"
    }
}
