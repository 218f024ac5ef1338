/*
 * Stand-in for the DevOn framework's DevonException (outside code that no registry serves).
 * A plain checked exception: the launcher only declares and catches it.
 */
package devon.core.exception;

public class DevonException extends Exception {

	private static final long serialVersionUID = 1L;
}
