package core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a test class to give its base URL and the .properties file that maps locator keys to
 * selectors; both are empty when not given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClassAttributes {
    /**
     * RUNTIME retention is what lets getAnnotation read these. The empty defaults are read as not
     * given.
     */
    String baseURL() default "";

    String locatorsFile() default "";
}
