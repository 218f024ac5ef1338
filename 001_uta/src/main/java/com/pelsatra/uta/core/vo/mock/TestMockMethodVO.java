/*
 * Describes one mocked method: its ids, method and class name, a checksum, flags for default,
 * in-use and forced-exception states, the list of input values, the normal return value and a
 * separate exception return value, all held as TestMockData trees. The input list is created
 * lazily by getInputs or addInput, so getInputs never returns null. Nothing here chooses between
 * output and exceptionOutput; the forcedException flag is only stored.
 */
package com.pelsatra.uta.core.vo.mock;

import java.util.ArrayList;
import java.util.List;

public class TestMockMethodVO {
	private String mockId;
	private String mockUuid;
	private String methodName;
	private String description;
	private String className;
	private String checkSum;
	
	private boolean defaultMock;
	
	private boolean use;
	private boolean forcedException;
	
	// 입력값 정보들 
	private List<TestMockData> inputs;
	// 반환값 정보 
	private TestMockData output;
	private TestMockData exceptionOutput;
	
	
	public String getMockId() {
		return mockId;
	}
	public void setMockId(String mockId) {
		this.mockId = mockId;
	}
	public String getMockUuid() {
		return mockUuid;
	}
	public void setMockUuid(String mockUuid) {
		this.mockUuid = mockUuid;
	}
	public String getMethodName() {
		return methodName;
	}
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	
	public boolean isDefaultMock() {
		return defaultMock;
	}
	public void setDefaultMock(boolean isDefault) {
		this.defaultMock = isDefault;
	}
	public boolean isUse() {
		return use;
	}
	public void setUse(boolean isUse) {
		this.use = isUse;
	}
	
	
	/**
	 * Replaces a missing list with an empty one and returns the live list, so edits made through
	 * it change this object.
	 */
	public List<TestMockData> getInputs() {
		if(inputs == null)
			inputs = new ArrayList<>();
		
		return inputs;
	}
	
	public void addInput(TestMockData input) {
		if(this.inputs == null)
			inputs = new ArrayList<>();
		
		this.inputs.add(input);
	}
	/**
	 * A null passed here is replaced again on the next getInputs or addInput call.
	 */
	public void setInputs(List<TestMockData> inputs) {
		this.inputs = inputs;
	}
	public TestMockData getOutput() {
		return output;
	}
	public void setOutput(TestMockData output) {
		this.output = output;
	}
	public String getCheckSum() {
		return checkSum;
	}
	public void setCheckSum(String checkSum) {
		this.checkSum = checkSum;
	}
	public boolean isForcedException() {
		return forcedException;
	}
	public void setForcedException(boolean forcedException) {
		this.forcedException = forcedException;
	}
	public TestMockData getExceptionOutput() {
		return exceptionOutput;
	}
	public void setExceptionOutput(TestMockData exceptionOutput) {
		this.exceptionOutput = exceptionOutput;
	}
	
	@Override
	public String toString() {
		// The capacity is only a starting size; the builder grows as the nested inputs and outputs
		// are appended.
		StringBuilder sb = new StringBuilder(147);
		// mockUuid and checkSum are not printed; inputs and outputs print through
		// TestMockData.toString, including their child trees.
		sb.append("============== TestMockMethodVO ==================\n")
		.append("mock id : ").append(mockId).append('\n')
		.append("description : ").append(description).append('\n')
		.append("methodName : ").append(methodName).append('\n')
		.append("className : ").append(className).append('\n')
		.append("isDefault : ").append(defaultMock).append('\n')
		.append("isUse : ").append(use).append('\n')
		.append("forcedException : ").append(forcedException).append('\n')
		.append("inputs : ").append(inputs).append('\n')
		.append("output : ").append(output).append('\n')
		.append("exceptionOutput : ").append(exceptionOutput).append('\n');
		
		return sb.toString();
	}
	
}
