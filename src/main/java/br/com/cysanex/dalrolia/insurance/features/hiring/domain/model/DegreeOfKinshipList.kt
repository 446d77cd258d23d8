/*
 * A concrete list of kinship degrees whose element type stays visible through reflection despite
 * generic erasure.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.domain.model

class DegreeOfKinshipList : ArrayList<DegreeOfKinship>()
