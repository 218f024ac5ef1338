/*
 * Reads an XML coverage report through SAX and keeps, for one target method, its start line, its
 * line count, and its line and branch coverage percentages. A constructor fixes the target name
 * and method key. As the parser reports elements in document order, methodname tracks the open
 * method element, so counter elements count only inside a matching method. A match needs both the
 * name and equalParam, which rebuilds a descriptor-style parameter list from the method key and
 * compares it with the element's desc. Line elements are collected for the whole report.
 */
package com.pelsatra.uta.core.manager;

import com.pelsatra.uta.core.util.LaunchUtil;
import com.pelsatra.uta.core.vo.TestTypeparamVO;
import com.pelsatra.uta.core.vo.TestcaseVO;
import com.pelsatra.uta.core.vo.TestcoverageLineVO;
import com.pelsatra.uta.core.vo.TestmethodVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class UTACoverageHandler extends DefaultHandler {
	
	double branchCoverage;
	double lineCoverage;
	int methodStartLine;
	int methodLinesum;
	List<TestcoverageLineVO> linevoList;
	TestcaseVO casevo;
	TestmethodVO methodvo;
	
	/**
	 * Name and desc of the method element currently open; endElement clears the name, so counters
	 * outside a method never match.
	 */
	String methodname = "";
	String methodParams = "";
	String execMethodname = "";
	String execMethodkey = "";
	
	/**
	 * Only the map constructor can set this; when it is true, the target name becomes <init>
	 * instead of execMethodname.
	 */
	boolean isConstructor;
	
	List<TestTypeparamVO> classtypeparamList; // 汎用パラメータリスト
	boolean haveBranchCov; // 分岐カバレッジがあるかどうか。
	
	public UTACoverageHandler(TestcaseVO casevo) {
		this.casevo = casevo;
		this.branchCoverage = 0.0;
		this.lineCoverage = 0.0;
		this.methodStartLine = 0;
		this.methodLinesum = 0;
		this.haveBranchCov = false;
		linevoList = new ArrayList<TestcoverageLineVO>();
		execMethodname = this.casevo.getParent().getIdentifier();
		execMethodkey = this.casevo.getParent().getMethodKey();

		isConstructor = false;
		
		classtypeparamList = this.casevo.getParent().getParent().getTypeParameters();
	}

	public UTACoverageHandler(TestmethodVO methodvo) {
		this.methodvo = methodvo;
		this.branchCoverage = 0.0;
		this.lineCoverage = 0.0;
		this.haveBranchCov = false;
		linevoList = new ArrayList<TestcoverageLineVO>();
		execMethodname = this.methodvo.getIdentifier();
		execMethodkey = this.methodvo.getMethodKey();

		isConstructor = false;
		
		classtypeparamList = this.methodvo.getParent().getTypeParameters();
	}

	public UTACoverageHandler(Map<String,Object> map) {
		this.branchCoverage = 0.0;
		this.lineCoverage = 0.0;
		this.haveBranchCov = false;
		linevoList = new ArrayList<TestcoverageLineVO>();
		execMethodname = (String)map.get("methodname");
		execMethodkey = (String)map.get("methodkey");

		// The map must hold a Boolean under isConstructor, because a missing entry fails with a
		// NullPointerException when it is unboxed.
		isConstructor = (Boolean)map.get("isConstructor");
		
		classtypeparamList = (List<TestTypeparamVO>)map.get("classtypeparamList");
	}
	
	public double getBranchCoverage() {
		return branchCoverage;
	}

	public double getLineCoverage() {
		return lineCoverage;
	}
	
	public List<TestcoverageLineVO> getLinevoList() {
		return linevoList;
	}

	public int getMethodStartLine() {
		return methodStartLine;
	}

	public int getMethodLinesum() {
		return methodLinesum;
	}
	
	public boolean isHaveBranchCov() {
		return haveBranchCov;
	}

	public void setHaveBranchCov(boolean haveBranchCov) {
		this.haveBranchCov = haveBranchCov;
	}

	@Override
	public void startElement(String uri, String localName,
			String qName, Attributes att) {
		if ("method".equals(qName)) {
			methodname = att.getValue("name");
			methodParams = att.getValue("desc");
			String targetMethod = "";
			if(isConstructor) {
				targetMethod = "<init>";
			} else {
				targetMethod = execMethodname;
			}
			//コンストラクタの場合、<init>を比較対象とする。
			//メソッドの場合、execMethodname = methodvo.getIdentifier();
			if(targetMethod.equals(methodname) && equalParam(methodParams,execMethodkey)) {				
				methodStartLine = Integer.parseInt(att.getValue("line"));
			}
		} else if ("counter".equals(qName)) {
			String targetMethod = "";
			if(isConstructor) {
				targetMethod = "<init>";
			} else {
				targetMethod = execMethodname;
			}
			if(targetMethod.equals(methodname) && equalParam(methodParams,execMethodkey) ) {
				// Only BRANCH and LINE counters are used, so a method with no BRANCH counter
				// leaves haveBranchCov false and branchCoverage at 0.0.
				String type = att.getValue("type");
				String missed = "";
				String covered = "";
				if("BRANCH".equals(type)) {	//如果是BRANCH，获取分支覆盖率
					missed = att.getValue("missed");
					covered = att.getValue("covered");
					branchCoverage = getRate(Double.parseDouble(missed),Double.parseDouble(covered));
					haveBranchCov = true;
				}else if("LINE".equals(type)) {	//如果是LINE，获取行覆盖率
					missed = att.getValue("missed");
					covered = att.getValue("covered");
					// For example, missed 3 and covered 5 give a line count of 8 and a rate of
					// 62.5.
					methodLinesum = Integer.parseInt(missed) + Integer.parseInt(covered);
					lineCoverage = getRate(Double.parseDouble(missed),Double.parseDouble(covered));
				}
			}
		} else if ("line".equals(qName)) {
			TestcoverageLineVO linevo = new TestcoverageLineVO();
			linevo.setNr(Integer.parseInt(att.getValue("nr")));
			linevo.setMi(Integer.parseInt(att.getValue("mi")));
			linevo.setCi(Integer.parseInt(att.getValue("ci")));
			linevo.setMb(Integer.parseInt(att.getValue("mb")));
			linevo.setCb(Integer.parseInt(att.getValue("cb")));
			linevoList.add(linevo);
		}
	}

	@Override
	public void endElement(String uri,
			String localName, String qName) {
		if ("method".equals(qName)) {
			// Clearing the name keeps later counters that sit outside any method element from
			// overwriting the matched method's figures.
			methodname = "";
		}
	}

	private boolean equalParam(String methodParams,String methodkey) {
		String tmp = "";
		boolean isEqual= false;

		// methodkeyのパラメータ部分とcover.xmlのdescのパラメータ部分を比較する
		tmp = methodkey.substring(methodkey.indexOf(';'));

		// Class名部分を除く
		if(isConstructor) {
			// クラスの場合、methodkeyのメソッド名部分はクラス名と同じ
			tmp = tmp.substring(tmp.indexOf('.')+1);
		}else {
			// Keeps the text after the method name up to the '|', so a key holding several entries
			// yields only this method's parameters.
			if(tmp.contains("|")) {
				//同名のメソッドが２つ以上ある場合
				tmp = tmp.substring(tmp.indexOf(execMethodname)+execMethodname.length(), tmp.indexOf('|'));
			} else {
				tmp = tmp.substring(tmp.indexOf(execMethodname)+execMethodname.length());
			}
		}
		// 汎用部分はパラメータかどうか区別するので、対応するマップに保存し一時置き換えする。
		methodParams = methodParams.substring(0,methodParams.indexOf(')')+1);
		// Maps a method-level type variable to its type, parsed from a leading '<name:type;...>'
		// section of the key.
		Map<String,String> genericMap = new HashMap<String,String>();
		if(tmp.startsWith("<")) {
			//汎用があれば
			String genericStr = tmp.substring(1,tmp.indexOf(">"));
			String[] genericstrArr = genericStr.split(";");
			for(String generic : genericstrArr) {
				String key = generic.split(":")[0];
				String value = generic.split(":")[1];
				genericMap.put(key, value);
			}
		}
		tmp = LaunchUtil.replaceGenericToSpace(tmp);

		String parameterStr = tmp.substring(tmp.indexOf('(')+1,tmp.indexOf(')'));

		StringBuilder sb = new StringBuilder("(");
		int tempidx = 0;
		for(int i=0;i<parameterStr.length();i++) {
			String oneStr = String.valueOf(parameterStr.charAt(i));
			if("L".equals(oneStr)) {
				tempidx =  parameterStr.substring(i).indexOf(';');
				if(tempidx == -1) {
					break;
				}
				String tmpstr = parameterStr.substring(i, i+tempidx);
				sb.append(tmpstr).append(';');
				i = i+tempidx;
			}else if("T".equals(oneStr)) {
				// Only a one-character type-variable name is read, and it is resolved from the
				// method's own generics first, then from the class's type parameters.
				String varname = String.valueOf(parameterStr.charAt(i+1));
				if(genericMap.get(varname) == null) {
					for(TestTypeparamVO classtypeparam : classtypeparamList) {// クラスの汎用をチェック
						if(varname.equals(classtypeparam.getTypeParamName())) {
							if(classtypeparam.getSuperTypeList().isEmpty()) {
								sb.append("Ljava/lang/Object").append(';');
							}else {
								// erasure 는 첫 번째 bound 만 남긴다
								String type = classtypeparam.getSuperTypeList().get(0).replaceAll("\\.", "/");
								sb.append('L').append(type).append(';');
							}
						}
					}
				}else {
					sb.append(genericMap.get(varname)).append(';');
				}
				//跳过类型变量名和 ; 这两个字符
				i+=2;
			} else {				
				sb.append(oneStr);
			}
		}
		sb.append(')');

		// For example, desc (Ljava/lang/String;I)V is trimmed to (Ljava/lang/String;I) and matches
		// a key whose parameters rebuild to the same text, so the return type is never compared.
		if(methodParams.equals(sb.toString())) {
			isEqual = true;
		}
		return isEqual;
	}

	/**
	 * 获取覆盖率
	 * @param missed
	 * @param covered
	 */
	private double getRate(Double missed,Double covered){
		// For example, missed 1 and covered 2 give 66.666..., which rounds via 667 to 66.7; when
		// both are zero the rate is NaN, and Math.round turns it into 0.0.
		double rate = covered/(missed+covered)*100;
		//四舍五入保留小数点一位（四舍五入）
		return (Math.round(rate*10)/10.0) ;
	}
}
