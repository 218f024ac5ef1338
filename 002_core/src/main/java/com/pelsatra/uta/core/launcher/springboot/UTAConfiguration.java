/*
 * Spring configuration that turns on Spring MVC, exposes the launcher controller, the SQL service
 * and the DAO as named beans, and builds a transaction manager over the single injected
 * DataSource. It also puts a simulation interceptor in front of every request path so that flagged
 * requests have their transaction marked for rollback.
 */
package com.pelsatra.uta.core.launcher.springboot;

import com.pelsatra.uta.core.launcher.dao.UTADao;
import com.pelsatra.uta.core.transaction.CompositeDataSourceTransactionManager;
import com.pelsatra.uta.core.transaction.interceptor.SimulationHandlerInterceptorAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
@EnableWebMvc
public class UTAConfiguration implements WebMvcConfigurer {
	
	/**
	 * Resolved from the application context. getUtaTxManager reads it, so the transaction manager
	 * always wraps exactly this one data source.
	 */
	@Autowired
	DataSource dataSource;

	@Bean("methodLauncherControllerSpringBoot")
	public MethodLauncherControllerSpringBoot methodLauncherControllerSpringBoot() {
		return new MethodLauncherControllerSpringBoot();
	}

	@Bean("utaSpringBootService")
	public UTASpringBootService utaService() {
		return new UTASpringBootServiceImpl();
	}

	@Bean("utaDao")
	public UTADao utaDao() {
		return new UTADao();
	}
	
	@Bean("utaTxManager")
	public PlatformTransactionManager getUtaTxManager() {
		// The composite manager takes an array, and here it gets a one-element array holding the
		// injected source.
		CompositeDataSourceTransactionManager bean = new CompositeDataSourceTransactionManager();
	    DataSource[] dataSources = {dataSource };
	    bean.setDataSources(dataSources);
	    return bean;
	}

	/**
	 * With key checking on and URL matching off, only a request carrying simulationYn=Y, after
	 * trimming and in any case, triggers rollback. The URL list is still compiled but has no
	 * effect while setUrlPatternsEnable(false) stays in place.
	 */
	public void addInterceptors(InterceptorRegistry registry) {
		// uta 수행 시 Interceptor 으로 모의 요청 를 처리해야 하므로.. 해당 handler 를 addInterceptor() 하도록 해야 한다.
		SimulationHandlerInterceptorAdapter simulationAdapter = new SimulationHandlerInterceptorAdapter();
		simulationAdapter.setEnabled(true);
		simulationAdapter.setKeyEnable(true);
		simulationAdapter.setKey("simulationYn");						// request.getParameter(key)
		simulationAdapter.setUrlPatternsEnable(false);
		List<String> urlPatterns = new ArrayList<String>();
		urlPatterns.add("/unittest/launchMethod.do");
		urlPatterns.add("/unittest/launchTest.do");		// uta가 구동 하는 servlet mapping 을 모두 넣어야 한다. 
		simulationAdapter.setUrlPatterns(urlPatterns);
		registry.addInterceptor(simulationAdapter).addPathPatterns("/**");
	}
	
}
