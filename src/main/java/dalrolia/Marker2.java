/*
 * Declares no members; a class may implement it as a tag.
 */
package dalrolia;

public interface Marker2 {
}
