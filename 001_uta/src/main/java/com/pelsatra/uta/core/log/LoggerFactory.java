package com.pelsatra.uta.core.log;

/**
 * <pre>
 * UTA 공통 로거. 기록은 slf4j 로 넘긴다.
 * </pre>
 */
public class LoggerFactory {

	private static final Logger LOGGER = new Logger(org.slf4j.LoggerFactory.getLogger("com.pelsatra.uta"));

	/**
	 * 공통 로거를 반환한다. 모든 호출이 같은 인스턴스를 받는다.
	 * 
	 * @return <code>Logger</code>
	 */
	public static Logger getLogger() {
		return LOGGER;
	}

	/**
	 * slf4j 로거를 감싼 UTA 로거
	 */
	public static class Logger {

		private final org.slf4j.Logger logger;

		Logger(org.slf4j.Logger logger) {
			this.logger = logger;
		}

		/**
		 * 예외를 메시지와 stack trace 와 함께 error 수준으로 기록한다.
		 * 
		 * @param e <code>Throwable</code>
		 */
		public void error(Throwable e) {
			logger.error(e.getMessage(), e);
		}
	}
}
