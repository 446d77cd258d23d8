/*
 * Builds a display string from a label and its platform version's description, appending the
 * description in parentheses only when non-empty.
 */
package dalrolia;

public abstract class NamedTarget {
    private PlatformVersion platformVersion;
    private String label;

    @Override
    public String toString() {
        String targetName = getTargetName();
        // Label "X" with description "Y" gives "X (Y)", while an empty description gives just "X".
        if (targetName.length() > 0) {
            return label + " (" + targetName + ")";
        }
        return label;
    }

    public String getTargetName() {
        return getTargetPlatformVersion().getDescription();
    }

    public PlatformVersion getTargetPlatformVersion() {
        return platformVersion;
    }
}
