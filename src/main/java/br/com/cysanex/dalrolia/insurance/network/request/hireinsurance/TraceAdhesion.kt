package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import java.io.Serializable

/**
 * Trace of the adhesion; the app sends it empty.
 */
class TraceAdhesion : Serializable
