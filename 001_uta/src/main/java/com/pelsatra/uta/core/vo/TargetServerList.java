/*
 * Binds a list of TargetServerProfile entries to a serverProfile XML root through JAXB field
 * access, with one server element per entry. The list stays null until it is set or first added
 * to, so getServers can return null.
 */
package com.pelsatra.uta.core.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "serverProfile")
@XmlAccessorType(XmlAccessType.FIELD)
public class TargetServerList {

	@XmlElement(name="server")
	List<TargetServerProfile> servers;

	public List<TargetServerProfile> getServers() {
		return servers;
	}

	public void setServers(List<TargetServerProfile> servers) {
		this.servers = servers;
	}

	public void addServer(TargetServerProfile server) {
		if (servers == null)
			servers = new ArrayList<TargetServerProfile>();
		servers.add(server);
	}

	/**
	 * The argument must be non-null; its entries are appended in order after any entries already
	 * held.
	 */
	public void addAll(List<TargetServerProfile> servers) {
		if (this.servers == null)
			this.servers = new ArrayList<TargetServerProfile>();
		this.servers.addAll(servers);
	}
}
