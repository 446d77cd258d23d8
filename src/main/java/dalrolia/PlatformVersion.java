/*
 * Supplies one text description, which NamedTarget appends to its label when non-empty.
 */
package dalrolia;

public interface PlatformVersion {
    public String getDescription();
}
