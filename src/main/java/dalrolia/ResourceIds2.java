/*
 * Exposes a single layout resource id as a static field, for code that inflates that layout.
 */
package dalrolia;

public final class ResourceIds2 {
  public static final class LayoutIds {
    public static int melvalor_in_app_message = 2131362075;
  }
}
