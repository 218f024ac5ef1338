/*
 * Stand-in for DevOn Boot's @Telegram (outside code that no registry serves).
 * Marks a controller parameter that is bound from the telegram body.
 */
package devonboot.enterprise.ext.telegram;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Telegram {
}
