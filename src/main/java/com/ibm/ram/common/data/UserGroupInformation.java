package com.ibm.ram.common.data;

import javax.xml.bind.annotation.XmlType;

/**
 * A user group as the client sees it. It is held by Authorization and Vote; nothing in this library
 * reads its contents.
 */
@XmlType(name="userGroupInformation", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class UserGroupInformation {
}
