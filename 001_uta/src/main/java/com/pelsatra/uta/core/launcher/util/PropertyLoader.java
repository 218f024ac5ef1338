package com.pelsatra.uta.core.launcher.util;

import java.io.InputStream;
import java.util.Properties;

public class PropertyLoader {
	public static void load(Properties prop, String propertyFileName) {
		try {
			try (InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(propertyFileName)) {
				// A missing resource gives a null stream, so load throws and the catch block
				// prints it and hands it on to the caller.
				prop.load(inputStream);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalArgumentException(propertyFileName, e);
		}
	}
}
