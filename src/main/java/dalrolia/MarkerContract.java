/*
 * Declares no methods, so implementing it adds only a type.
 */
package dalrolia;

public interface MarkerContract {}
