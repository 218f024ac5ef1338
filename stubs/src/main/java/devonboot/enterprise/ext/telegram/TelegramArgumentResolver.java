/*
 * Stand-in for DevOn Boot's @Telegram argument binding (outside code that no registry serves).
 * It binds the request body's JSON to the parameter marked with @Telegram; no telegram header
 * or layout is handled.
 */
package devonboot.enterprise.ext.telegram;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

public class TelegramArgumentResolver implements HandlerMethodArgumentResolver {

	private final ObjectMapper objectMapper;

	public TelegramArgumentResolver(ObjectMapper objectMapper) {
		this.objectMapper = objectMapper;
	}

	@Override
	public boolean supportsParameter(MethodParameter parameter) {
		return parameter.hasParameterAnnotation(Telegram.class);
	}

	@Override
	public Object resolveArgument(MethodParameter parameter, ModelAndViewContainer mavContainer, NativeWebRequest webRequest,
			WebDataBinderFactory binderFactory) throws Exception {
		HttpServletRequest request = webRequest.getNativeRequest(HttpServletRequest.class);
		return objectMapper.readValue(request.getInputStream(), parameter.getParameterType());
	}
}
