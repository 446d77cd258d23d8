/*
 * Sealed root type for insurance results; no subclasses are declared here.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.mvi

sealed class InsuranceResult
