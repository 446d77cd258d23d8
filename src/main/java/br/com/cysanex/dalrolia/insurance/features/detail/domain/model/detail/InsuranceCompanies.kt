/*
 * Gives a mutable ArrayList of InsuranceCompany its own named type.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail

class InsuranceCompanies : ArrayList<InsuranceCompany>()
