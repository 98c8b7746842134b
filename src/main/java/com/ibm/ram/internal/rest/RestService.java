package com.ibm.ram.internal.rest;

/**
 * A REST resource handler: one method for each HTTP verb.
 */
public interface RestService {

	Response doGet() throws RAMRestException;

	Response doPut() throws RAMRestException;

	Response doPost() throws RAMRestException;

	Response doDelete() throws RAMRestException;

	Response doHead() throws RAMRestException;
}
