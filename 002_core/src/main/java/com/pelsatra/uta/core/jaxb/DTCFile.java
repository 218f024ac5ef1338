/*
 * Maps a designtest XML document to an object through JAXB. The root holds a project name, a file
 * name and one DesignTestclassVO, written in that order. Binding reads the fields directly, so
 * changing the getters or setters does not change the XML.
 */
package com.pelsatra.uta.core.jaxb;

import com.pelsatra.uta.core.vo.DesignTestclassVO;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "designtest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "utaProject", "utaFile", "designTestclassVO" })
public class DTCFile {
	// With nillable set, a null value is written as an empty element marked xsi:nil instead of
	// being left out; this holds for each field here.
	@XmlElement(nillable = true)
	private String utaProject;
	@XmlElement(nillable = true)
	private String utaFile;

	// The element is named designTestclass, but propOrder above still refers to it by the field
	// name.
	@XmlElement(name = "designTestclass", nillable = true)
	private DesignTestclassVO designTestclassVO;

	public String getUtaProject() {
		return utaProject;
	}

	public void setUtaProject(String utaProject) {
		this.utaProject = utaProject;
	}

	public String getUtaFile() {
		return utaFile;
	}

	public void setUtaFile(String utaFile) {
		this.utaFile = utaFile;
	}

	public DesignTestclassVO getDesignTestclassVO() {
		return designTestclassVO;
	}

	public void setDesignTestclassVO(DesignTestclassVO designTestclassVO) {
		this.designTestclassVO = designTestclassVO;
	}

}
