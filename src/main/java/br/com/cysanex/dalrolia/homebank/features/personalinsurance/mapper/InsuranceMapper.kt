/*
 * Empty abstract base type that InsuranceMapped extends to supply its product table.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.mapper

abstract class InsuranceMapper
