package dalrolia;

/**
 * Customizes strings, for example by preprocessing or masking them.
 */

public interface StringCustomizer {

  /**
   * For the given String the customizer may choose to return a preprocessed or masked string.
   *
   * @param value the value from the source
   * @return String The customized String, or the original String
   */
  String customize(String value);
}
