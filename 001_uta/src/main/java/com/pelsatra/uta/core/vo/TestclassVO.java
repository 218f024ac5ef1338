/*
 * Holds the description of one class as a tree of value objects: identity strings, its methods and
 * removed methods, type parameters, annotations, implemented interface types and an optional doc
 * object. The getters for methods, removed methods and type parameters create an empty list on
 * first access, so callers can iterate or add without a null check. The interface-type map stays
 * null until the first put or set. clone builds a copy by calling clone on each nested method,
 * annotation, interface type and doc object, and points each copied method at the new class
 * object.
 */
package com.pelsatra.uta.core.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TestclassVO implements Cloneable {
	private String id;
	private String packageInfo;
	private String name;  //simple class name
	private String typeKey;  //Packagename.classname
	/**
	 * Stored on its own: addMethod and setMethods leave it unchanged, so it need not match the
	 * size of the methods list.
	 */
	private int methodCount;
	private List<TestmethodVO> methods;
	/**
	 * Kept apart from methods, and getMethod searches only methods, never this list.
	 */
	private List<TestmethodVO> removedMethods;
	
	private List<TestTypeparamVO> typeParameters;
	//if is controller
	private boolean isController;  //for contrller 
	//accept inheritance context that is the interface type, for example :implements Iproject<T>
	private Map<String, TestclassVO> superInterfaceTypes;
    private String authtor; //作者
    private String workGroup; //项目组
		
	private List<TestannotationVO> annotations = new ArrayList<TestannotationVO>();;
	
	private TestJavaDocVO javaDoc;
	

	/**
	 * Copies id and the other scalar fields as they are, then rebuilds each collection in the copy
	 * through its add methods.
	 */
	@Override
	public Object clone() {
		TestclassVO copy = new TestclassVO();
		copy.setId(this.id);
		copy.setPackageInfo(this.packageInfo);
		copy.setName(this.name);
		copy.setTypeKey(this.typeKey);
		copy.setMethodCount(this.methodCount);
		copy.setController(this.isController);
		
		// The map may still be null when no interface type was ever put, hence the check; each
		// value is cloned recursively and stored under the same key.
		if(this.superInterfaceTypes != null){
			Set<String> superInterfaceTypeKeys = superInterfaceTypes.keySet();
			for(Iterator<String> it = superInterfaceTypeKeys.iterator(); it.hasNext();){
		        String key = it.next();
		        TestclassVO superType = this.superInterfaceTypes.get(key);
		        TestclassVO copySuperType = (TestclassVO)superType.clone();
		        copy.putSuperInterfaceType(key, copySuperType);
		        
			}
		}
		 
		// getMethods is used instead of the field so that a null list reads as empty rather than
		// failing the loop.
		List<TestmethodVO> copyMethods = this.getMethods();
		for(TestmethodVO method:copyMethods){
			TestmethodVO copymethod = (TestmethodVO)method.clone();
			// Reparents the copied method so it refers to the new class object rather than to the
			// source.
			copymethod.setParent(copy);
			copy.addMethod(copymethod);
		}
		
		List<TestmethodVO> copyRemovedMethods = this.getRemovedMethods();
		for(TestmethodVO method:copyRemovedMethods){
			TestmethodVO copymethod = (TestmethodVO)method.clone();
			copymethod.setParent(copy);
			copy.addRemovedMethod(copymethod);
		}
		
		List<TestannotationVO> copyAnnotations = this.getAnnotations();
		for(TestannotationVO annotation:copyAnnotations){
			TestannotationVO copyAnn = (TestannotationVO)annotation.clone();
			copy.addAnnotation(copyAnn);   
		}
		
		// A new list holding the same TestTypeparamVO elements: adding or removing entries in the
		// copy does not touch the source, but changing an element does.
		copy.setTypeParameters(new ArrayList<TestTypeparamVO>(this.getTypeParameters()));
		copy.setAuthtor(this.authtor);
		copy.setWorkGroup(this.workGroup);
		// javaDoc is optional, and a null stays null in the copy.
		if(this.javaDoc != null){
			copy.setJavaDoc((TestJavaDocVO)this.javaDoc.clone());				
		}
		
		return copy;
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

	/**
	 * Linear scan in list order; the first method whose id equals methodid wins, so with duplicate
	 * ids the later ones are never returned. Returns null when the list was never created or
	 * nothing matches.
	 */
	public TestmethodVO getMethod(String methodid) {
		if(methods == null){
			return null;
		}
		
		for(Iterator<TestmethodVO> it = methods.iterator(); it.hasNext();){
			TestmethodVO methodvo = it.next();
			if(methodvo.getId().equals(methodid)){
				return methodvo;
			}
		}
		return null;
	}
	
	/**
	 * Lazily creates and stores the list, and returns the live list, so adding to it adds to this
	 * class.
	 */
	public List<TestmethodVO> getMethods() {
		if(methods == null){
			methods = new ArrayList<TestmethodVO>();
		}
		
		return methods;
	}
	
	public void addMethod(TestmethodVO method) {
		if(methods == null){
			methods = new ArrayList<TestmethodVO>();
		}
		this.methods.add(method);
	}
	
	/**
	 * Null is accepted here; the next getMethods or addMethod call then replaces it with a new
	 * empty list.
	 */
	public void setMethods(List<TestmethodVO> methods) {
		this.methods = methods;
	}
	
	public List<TestmethodVO> getRemovedMethods() {
		if(removedMethods == null){
			removedMethods = new ArrayList<TestmethodVO>();
		}
		
		return removedMethods;
	}
	
	public void addRemovedMethod(TestmethodVO removedMethod) {
		if(removedMethods == null){
			removedMethods = new ArrayList<TestmethodVO>();
		}
		this.removedMethods.add(removedMethod);
	}
	
	public void setRemovedMethods(List<TestmethodVO> removedMethods) {
		this.removedMethods = removedMethods;
	}

	public List<TestTypeparamVO> getTypeParameters() {
		if(this.typeParameters == null){
			this.typeParameters = new ArrayList<TestTypeparamVO>();
		}
		return typeParameters;
	}

	public void setTypeParameters(List<TestTypeparamVO> typeParameters) {
		this.typeParameters = typeParameters;
	}
	
	public void addTypeParameters(TestTypeparamVO typeParameter) {
		if(this.typeParameters == null){
			this.typeParameters = new ArrayList<TestTypeparamVO>();
		}
		this.typeParameters.add(typeParameter);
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
	 * Unlike the list getters, this returns null until putSuperInterfaceType or
	 * setSuperInterfaceTypes supplies a map.
	 */
	public Map<String, TestclassVO> getSuperInterfaceTypes() {
		return superInterfaceTypes;
	}

	public void setSuperInterfaceTypes(Map<String, TestclassVO> superInterfaceTypes) {
		this.superInterfaceTypes = superInterfaceTypes;
	}

	/**
	 * A map created here is a HashMap, so its key order, and therefore the order clone copies
	 * entries, does not follow insertion order.
	 */
	public void putSuperInterfaceType(String classKey ,TestclassVO superInterfaceType ) {
		if(this.superInterfaceTypes == null){
			this.superInterfaceTypes = new HashMap<String,TestclassVO>();
		}
		this.superInterfaceTypes.put(classKey, superInterfaceType);
	}

	public String getAuthtor() {
		return authtor;
	}

	public void setAuthtor(String authtor) {
		this.authtor = authtor;
	}

	public String getWorkGroup() {
		return workGroup;
	}

	public void setWorkGroup(String workGroup) {
		this.workGroup = workGroup;
	}

	/**
	 * Returns the live list, which starts as an empty list from the field initializer rather than
	 * being created lazily.
	 */
	public List<TestannotationVO> getAnnotations() {
		return annotations;
	}

	public void setAnnotations(List<TestannotationVO> annotations) {
		this.annotations = annotations;
	}
	
	public void addAnnotation(TestannotationVO annotation) {
		this.annotations.add(annotation);
	}

    public TestJavaDocVO getJavaDoc() {
        return javaDoc;
    }

    public void setJavaDoc(TestJavaDocVO javaDoc) {
        this.javaDoc = javaDoc;
    }
	
}
