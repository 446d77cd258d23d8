/*
 * Runtime-retained parameter annotation whose single encoding element is "binary" when a use site
 * omits it.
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
public @interface EncodingParam {
  String encoding() default "binary";
}
