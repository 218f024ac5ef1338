/*
 * Stand-in for DevOn Boot's telegram set-up (outside code that no registry serves).
 * Registered for auto-configuration in META-INF/spring.factories, so a host with this jar on its
 * classpath gets the @Telegram binding; a WebMvcConfigurer is called under @EnableWebMvc too.
 */
package devonboot.enterprise.ext.telegram;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class TelegramConfiguration implements WebMvcConfigurer {

	private final ObjectMapper objectMapper;

	public TelegramConfiguration(ObjectMapper objectMapper) {
		this.objectMapper = objectMapper;
	}

	@Override
	public void addArgumentResolvers(List<HandlerMethodArgumentResolver> resolvers) {
		resolvers.add(new TelegramArgumentResolver(objectMapper));
	}
}
