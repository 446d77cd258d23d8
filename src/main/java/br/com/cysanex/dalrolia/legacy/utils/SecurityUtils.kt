/*
 * Declares an empty SecurityUtils class with no members or behavior.
 */
package br.com.cysanex.dalrolia.legacy.utils

class SecurityUtils
