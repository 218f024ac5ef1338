package com.pelsatra.uta.core.vo;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

/**
 * <pre>
 * Boolean flag 를 JSON true/false 값으로 쓴다.
 * VO 의 Boolean isXxx() getter 에 붙여 쓰며, 그 getter 는 null 을 false 로 돌려주므로 값은 늘 true 또는 false 이다.
 * </pre>
 */
public class UtaBooleanSerializer extends StdSerializer<Boolean> {

	private static final long serialVersionUID = 1L;

	public UtaBooleanSerializer() {
		super(Boolean.class);
	}

	@Override
	public void serialize(Boolean value, JsonGenerator gen, SerializerProvider provider) throws IOException {
		gen.writeBoolean(value);
	}
}
