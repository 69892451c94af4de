/*
 * ButterKnife 7's own @Bind has class retention, not run-time retention.
 */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Stand-in for ButterKnife 7's @Bind (view ids for a field), beside the served butterknife-annotations.
// Kept at run time so a binder can find it by reflection.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Bind {
    int[] value();
}
