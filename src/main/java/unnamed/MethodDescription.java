/*
 * Declares a documented annotation for methods that is kept at runtime, so reflection can read its
 * optional text value.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.METHOD})
public @interface MethodDescription {

    public String value() default "";

}
