package com.pelsatra.uta.core.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestclassVO implements Cloneable{
	private String id;
	private String packageInfo;
	private String name;
	private String typeKey;
	private int methodCount;
	private List<TestmethodVO> methods;
	private List<TestmethodVO> removedMethods;

	private List<TestTypeparamVO> typeParameters;
	private boolean isController;

	private Map<String, TestclassVO> superInterfaceTypes;

	/**
	 * Each method and removed method is cloned and re-parented to the copy. Each super interface
	 * type is cloned together with its own interfaces. The scalar fields are copied as they are.
	 */
	@Override
	public Object clone(){
		TestclassVO clonedclass = new TestclassVO();
		clonedclass.setId(this.id);
		clonedclass.setPackageInfo(this.packageInfo);
		clonedclass.setName(this.name);
		clonedclass.setTypeKey(this.typeKey);
		// methodCount is copied as stored; neither clone() nor addMethod recomputes it from the
		// methods list.
		clonedclass.setMethodCount(this.methodCount);

		clonedclass.setController(this.isController);

		if(this.superInterfaceTypes != null) {
			for(Map.Entry<String, TestclassVO> type : this.superInterfaceTypes.entrySet()) {
				// A null value in the map throws NullPointerException here, since clone() is
				// called on it.
				TestclassVO cloneType = (TestclassVO) this.superInterfaceTypes.get(type.getKey()).clone();
				clonedclass.putSuperInterfaceType(type.getKey(), cloneType);
			}
		}

		TestmethodVO method, clonedMethod, removedMethod, clonedRemovedMethod;

		// Calling getMethods() and getRemovedMethods() here replaces a null list on the original
		// with an empty one, so cloning can change the source object.
		for(int i = 0; i < getMethods().size(); i++){
			method = getMethods().get(i);
			clonedMethod = (TestmethodVO)method.clone();
			// Cloned methods are pointed at the copy so they do not refer back to the original
			// class.
			clonedMethod.setParent(clonedclass);
			clonedclass.addMethod(clonedMethod);
		}

		for(int i=0; i <getRemovedMethods().size(); i++){
			removedMethod = getRemovedMethods().get(i);
			clonedRemovedMethod = (TestmethodVO)removedMethod.clone();
			clonedRemovedMethod.setParent(clonedclass);
			clonedclass.addRemovedMethod(clonedRemovedMethod);
		}

		// Type parameters are shared with the copy, not cloned
		clonedclass.setTypeParameters(this.typeParameters);

		return clonedclass;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPackageInfo() {
		return packageInfo;
	}

	public void setPackageInfo(String packageInfo) {
		this.packageInfo = packageInfo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<TestmethodVO> getMethods() {
		if(null == methods){
			methods = new ArrayList<>();
		}
		return methods;
	}

	public void addMethod(TestmethodVO method){
		if(null == methods){
			methods = new ArrayList<>();
		}
		methods.add(method);
	}

	public void setMethods(List<TestmethodVO> methods) {
		this.methods = methods;
	}

	public List<TestmethodVO> getRemovedMethods() {
		if(removedMethods == null){
			removedMethods = new ArrayList<>();
		}
		return removedMethods;
	}

	public void addRemovedMethod(TestmethodVO revmoedMethod){
		if(removedMethods == null){
			removedMethods = new ArrayList<>();
		}
		removedMethods.add(revmoedMethod);
	}

	public void setRemovedMethods(List<TestmethodVO> removedMethods) {
		this.removedMethods = removedMethods;
	}

	public List<TestTypeparamVO> getTypeParameters() {
		if(typeParameters == null) {
			typeParameters = new ArrayList<>();
		}
		return typeParameters;
	}

	public void setTypeParameters(List<TestTypeparamVO> typeParameters) {
		this.typeParameters = typeParameters;
	}

	public void addTypeParameters(TestTypeparamVO typeParameter) {
		if(typeParameters == null) {
			typeParameters = new ArrayList<>();
		}

		typeParameters.add(typeParameter);
	}

	public String getTypeKey() {
		return typeKey;
	}

	public void setTypeKey(String typeKey) {
		this.typeKey = typeKey;
	}

	public int getMethodCount() {
		return methodCount;
	}

	public void setMethodCount(int methodCount) {
		this.methodCount = methodCount;
	}

	public boolean isController() {
		return isController;
	}

	public void setController(boolean isController) {
		this.isController = isController;
	}

	/**
	 * May return null until putSuperInterfaceType or setSuperInterfaceTypes has stored a map.
	 */
	public Map<String, TestclassVO> getSuperInterfaceTypes() {
		return superInterfaceTypes;
	}

	public void setSuperInterfaceTypes(Map<String, TestclassVO> superInterfaceTypes) {
		this.superInterfaceTypes = superInterfaceTypes;
	}

	/**
	 * A second put with the same key replaces the earlier type; the HashMap keeps no insertion
	 * order.
	 */
	public void putSuperInterfaceType(String classKey, TestclassVO superInterfaceType) {
		if(superInterfaceTypes == null) {
			superInterfaceTypes = new HashMap<>();
		}

		superInterfaceTypes.put(classKey, superInterfaceType);
	}

}
