/*
 * Binds one Policy to a list of Events as a JAXB type, writing each event as a repeated event
 * element. The events start as an empty ArrayList, and the getter returns a fresh array on every
 * call. The setter replaces the list with an Arrays.asList view of the given array, which cannot
 * grow, reflects later writes to that array and throws NullPointerException for a null array.
 */
package com.ibm.ram.internal.common.data.lifecycle;

import com.ibm.ram.common.data.Policy;
import com.ibm.ram.internal.common.data.lifecycle.events.Event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="policyConfiguration", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class PolicyConfiguration {

	private Policy fPolicy;
	private List<Event> fEvents = new ArrayList<Event>();

	
	@XmlElement(name = "policy", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Policy getPolicy() {
		return fPolicy;
	}
	public void setPolicy(Policy policy) {
		this.fPolicy = policy;
	}

	@XmlElement(name = "event", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Event[] getEvents() {
		return fEvents.toArray(new Event[fEvents.size()]);
	}
	public void setEvents(Event[] events) {
		this.fEvents = Arrays.asList(events);
	}
}
