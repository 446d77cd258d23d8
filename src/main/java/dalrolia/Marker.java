/*
 * Declares no methods, so implementing it only tags a type.
 */
package dalrolia;

public interface Marker {
}
