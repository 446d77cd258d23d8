/*
 * Declares DetailResult as an empty class holding no state or members.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.mvi

class DetailResult
