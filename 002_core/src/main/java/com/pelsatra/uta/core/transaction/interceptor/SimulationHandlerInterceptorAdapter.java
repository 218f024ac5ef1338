/*
 * Spring MVC interceptor that marks the current request's transaction for rollback when the
 * request counts as a simulation, and clears that mark once handling ends. preHandle decides: if
 * enabled, a request qualifies when the key parameter equals "Y" or its servlet path matches a
 * wildcard pattern, each test having its own switch. postHandle and afterCompletion both clear
 * RollbackContext.
 */
package com.pelsatra.uta.core.transaction.interceptor;

import com.pelsatra.uta.core.transaction.context.RollbackContext;
import com.pelsatra.uta.core.transaction.util.PatternUtil;

import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class SimulationHandlerInterceptorAdapter extends HandlerInterceptorAdapter {
	
	/**
	 * Defaults: enabled, key "simulationYn", and both tests on, but with no patterns until a
	 * setter supplies them.
	 */
	private String key = "simulationYn";
	private boolean isEnabled = true;
	private Pattern[] urlPatterns;
	private boolean isKeyEnable = true;
	private boolean isUrlPatternsEnable  = true;
	
	public void setKey(String key) {
		this.key = key;
	}
	
	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}
	
	public void setUrlPatterns(Pattern[] urlPatterns) {
		this.urlPatterns = urlPatterns;
	}
	
	public void setKeyEnable(boolean isKeyEnable) {
		this.isKeyEnable = isKeyEnable;
	}
	
	public void setUrlPatternsEnable(boolean isUrlPatternsEnable) {
		this.isUrlPatternsEnable = isUrlPatternsEnable;
	}
	
	/**
	 * Compiles wildcard strings through PatternUtil and replaces any array set by the other
	 * overload, so the last call wins.
	 */
	public void setUrlPatterns(List<String> urlPatterns) {
		this.urlPatterns = PatternUtil.compileWildcardPattern(urlPatterns);
	}
	
	@Override
	public boolean preHandle(HttpServletRequest request,HttpServletResponse response, Object handler) throws Exception {		
		String strSimulationYn = request.getParameter(key);
		String servletPath = request.getServletPath();
		// The unbraced outer if guards the whole inner test. The value is trimmed and uppercased,
		// so " y " qualifies, while "N", an empty value or a missing parameter does not.
		if(isEnabled) 
		if((isKeyEnable && strSimulationYn != null && "Y".equals(strSimulationYn.trim().toUpperCase())) || (isUrlPatternsEnable && isUrlPattern(servletPath))) {
			RollbackContext.setTransactionRollback("Simulation", this);
		}
		
		// Always returns true, so the request is never blocked; only the rollback mark changes.
		return true;

	}

	
	
	/**
	 * Gives false for a null path or when no patterns are set, so the URL test can only add
	 * matches.
	 */
	private boolean isUrlPattern(String servletPath) {
		boolean isRollback = false;
		if(servletPath != null && urlPatterns != null && urlPatterns.length > 0) {
			isRollback = PatternUtil.matches(urlPatterns,servletPath);
		}
		return isRollback;
	}

	/**
	 * Spring skips postHandle when the handler throws. afterCompletion clears the mark as well, so
	 * it never leaks into the next request on the same thread.
	 */
	@Override
	public void postHandle(HttpServletRequest request,HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
		RollbackContext.clear();	
	}

	@Override
	public void afterCompletion(HttpServletRequest request,HttpServletResponse response, Object handler, Exception ex) throws Exception {
		RollbackContext.clear();
	}
	
}
