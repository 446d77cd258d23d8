/*
 * Declares an empty final class with no members or behavior.
 */
package br.com.cysanex.dalrolia;

public final class CustomApplication_ComponentTreeDeps {
}
