/*
 * Stand-in for DevOn Boot's ITelegramData (outside code that no registry serves).
 * A marker for objects that a telegram body is bound to.
 */
package devonboot.enterprise.ext.telegram.model;

public interface ITelegramData {
}
