/*
 * Stand-in for the DevOn framework's LActionContext (outside code that no registry serves).
 * It only keeps, for the current thread, the request and response the launcher hands to it.
 */
package devonframework.front.channel.context;

import devon.core.exception.DevonException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LActionContext {

	private static final ThreadLocal<HttpServletRequest> request = new ThreadLocal<HttpServletRequest>();

	private static final ThreadLocal<HttpServletResponse> response = new ThreadLocal<HttpServletResponse>();

	/** keeps the request of the current call */
	public static void setHttpServletRequest(HttpServletRequest httpServletRequest) throws DevonException {
		request.set(httpServletRequest);
	}

	/** keeps the response of the current call */
	public static void setHttpServletResponse(HttpServletResponse httpServletResponse) throws DevonException {
		response.set(httpServletResponse);
	}
}
