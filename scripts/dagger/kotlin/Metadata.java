package kotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Build-only copy of the Kotlin standard library's {@code kotlin.Metadata} (same members), read from the
 * source path by the Dagger pass alone (-Xprefer:source, -implicit:none: never compiled into the app).
 * dagger-compiler 2.50 reads the Kotlin metadata of every annotation type it inspects, this one included,
 * and cannot read the 2.2 metadata the standard library's own class carries; this copy carries none.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Metadata {
    int k() default 1;

    int[] mv() default {};

    int[] bv() default {};

    String[] d1() default {};

    String[] d2() default {};

    String xs() default "";

    String pn() default "";

    int xi() default 0;
}
