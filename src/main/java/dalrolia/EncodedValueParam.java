/*
 * Runtime-retained parameter annotation with a required string value and an optional encoded flag
 * that defaults to false.
 */
package dalrolia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedValueParam {
  String value();

  boolean encoded() default false;
}
