package com.ibm.ram.internal.jaxb.util;

import com.ibm.ram.internal.jaxb.Action;
import com.ibm.ram.internal.jaxb.Artifact;
import com.ibm.ram.internal.jaxb.Asset;
import com.ibm.ram.internal.jaxb.AssetType;
import com.ibm.ram.internal.jaxb.AttributeValue;
import com.ibm.ram.internal.jaxb.Category;
import com.ibm.ram.internal.jaxb.Community;
import com.ibm.ram.internal.jaxb.ConfigurationDetailType;
import com.ibm.ram.internal.jaxb.EventType;
import com.ibm.ram.internal.jaxb.Forum;
import com.ibm.ram.internal.jaxb.Lifecycle;
import com.ibm.ram.internal.jaxb.Link;
import com.ibm.ram.internal.jaxb.Policy;
import com.ibm.ram.internal.jaxb.PolicyGovernor;
import com.ibm.ram.internal.jaxb.PolicyReturnCode;
import com.ibm.ram.internal.jaxb.Post;
import com.ibm.ram.internal.jaxb.RuleOperator;
import com.ibm.ram.internal.jaxb.RuleType;
import com.ibm.ram.internal.jaxb.State;
import com.ibm.ram.internal.jaxb.StateHistory;
import com.ibm.ram.internal.jaxb.TimerUnit;
import com.ibm.ram.internal.jaxb.Topic;
import com.ibm.ram.internal.jaxb.User;
import com.ibm.ram.internal.jaxb.UserGroup;
import com.ibm.ram.internal.jaxb.Workflow;

import java.beans.PropertyDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import net.sf.json.JSONArray;
import net.sf.json.JSONException;
import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;
import net.sf.json.processors.JsonBeanProcessor;
import net.sf.json.processors.JsonBeanProcessorMatcher;
import net.sf.json.util.CycleDetectionStrategy;
import net.sf.json.util.EnumMorpher;
import net.sf.json.util.JSONUtils;
import net.sf.json.util.JavaIdentifierTransformer;
import net.sf.json.util.NewBeanInstanceStrategy;
import net.sf.json.util.PropertyFilter;
import net.sf.json.util.PropertySetStrategy;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * JSONUtil class uses net.sf.json package to transform Java object to JSON format and transform JSON format to JavaBeans
 * 
 * 
 */
public class JSONutil {
	/**
	 * The implementation class name of the Xerces XMLGregorianCalendar
	 */
	public static final String XML_GREGORIAN_CALDENDAR_IMPL_CLASS = "org.apache.xerces.jaxp.datatype.XMLGregorianCalendarImpl";
	/**
	 * The JSON value variable name
	 */
	public static final String JSON_VALUE_VARIABLE_NAME = "value_";
	/**
	 * processBean never writes this accessor as a JSON key. Every other no-argument get/is method
	 * declared on the calendar class is written.
	 */
	private static final Set<String> XML_GREGORIAN_CALENDAR_NON_SERIALIZABLE_METHOD_ACCESSOR_NAMES = Collections.singleton("getXMLSchemaType");
	private static final String LINK_VALUE_ATTRIBUTE_NAME = "value";
	// Map class name with JSON value variable names : this is used to maintain mapping information
	// for JSONLink objects which can have different types
	private static final Map<Class<?>, String> linkClassMap = new HashMap<Class<?>, String>();
	// Map JSON value variable names with its corresponding type : this is used to maintain mapping
	// information for JSONLink objects which can have different types
	private static final Map<String, Class<?>> linkStringMap = new HashMap<String, Class<?>>();
	static {
		linkClassMap.put(Action.class, JSON_VALUE_VARIABLE_NAME + "Action");
		linkClassMap.put(Artifact.class, JSON_VALUE_VARIABLE_NAME + "Artifact");
		linkClassMap.put(Asset.class, JSON_VALUE_VARIABLE_NAME + "Asset");
		linkClassMap.put(AssetType.class, JSON_VALUE_VARIABLE_NAME + "AssetType");
		linkClassMap.put(AttributeValue.class, JSON_VALUE_VARIABLE_NAME + "AttributeValue");
		linkClassMap.put(Category.class, JSON_VALUE_VARIABLE_NAME + "Category");
		linkClassMap.put(Community.class, JSON_VALUE_VARIABLE_NAME + "Community");
		linkClassMap.put(Forum.class, JSON_VALUE_VARIABLE_NAME + "Forum");
		linkClassMap.put(Lifecycle.class, JSON_VALUE_VARIABLE_NAME + "Lifecycle");
		linkClassMap.put(Policy.class, JSON_VALUE_VARIABLE_NAME + "Policy");
		linkClassMap.put(PolicyGovernor.class, JSON_VALUE_VARIABLE_NAME + "PolicyGovernor");
		linkClassMap.put(Post.class, JSON_VALUE_VARIABLE_NAME + "Post");
		linkClassMap.put(State.class, JSON_VALUE_VARIABLE_NAME + "State");
		linkClassMap.put(StateHistory.class, JSON_VALUE_VARIABLE_NAME + "StateHistory");
		linkClassMap.put(Topic.class, JSON_VALUE_VARIABLE_NAME + "Topic");
		linkClassMap.put(User.class, JSON_VALUE_VARIABLE_NAME + "User");
		linkClassMap.put(UserGroup.class, JSON_VALUE_VARIABLE_NAME + "UserGroup");
		linkClassMap.put(Workflow.class, JSON_VALUE_VARIABLE_NAME + "Workflow");

		// Builds the reverse of linkClassMap. Every value is "value_" plus a distinct simple name
		// (for example Asset maps to "value_Asset"), so the reverse map stays one-to-one.
		for (Map.Entry<Class<?>, String> cmapEntry : linkClassMap.entrySet()) {
			linkStringMap.put(cmapEntry.getValue(), cmapEntry.getKey());
		}
	}

	/**
	 * Static method to retrieve the common {@link JsonConfig} setting
	 * 
	 * @return the configured {@link JsonConfig}
	 */
	public static JsonConfig getConfig() {
		// A new config is built on every call, so each conversion gets its own instance.
		final JsonConfig cfg = new JsonConfig();
		cfg.setIgnoreTransientFields(true);
		// Copied so that a caller changing the class map of one config cannot alter linkStringMap
		// or any other config.
		cfg.setClassMap(new HashMap<String, Class<?>>(linkStringMap));
		cfg.setCycleDetectionStrategy(CycleDetectionStrategy.LENIENT);
		cfg.setNewBeanInstanceStrategy(new NewBeanInstanceStrategy() {
			@Override
			public Object newInstance(Class target, JSONObject source)
					throws InstantiationException, IllegalAccessException, SecurityException, NoSuchMethodException, InvocationTargetException {
				if (target == XMLGregorianCalendar.class) {
					try {
						// If the factory cannot be created, the trace is printed and control falls
						// through to the default strategy.
						return DatatypeFactory.newInstance().newXMLGregorianCalendar();
					} catch (DatatypeConfigurationException e) {
						e.printStackTrace();
					}
				}
				// Event types are always created as ASSET_SAVE
				if (target == EventType.class) {
					// Enum types have no constructor to call, so a constant is returned in place
					// of a new instance.
					return Enum.valueOf(target, "ASSET_SAVE");
				}
				return DEFAULT.newInstance(target, source);
			}
		});
		cfg.setJavaPropertyFilter(new PropertyFilter() {
			public boolean apply(Object source, String name, Object value) {
				try {
					// Returning true makes json-lib skip its own setter for this property. Any
					// reflection exception returns false, so the default handling still runs.
					// don't add data that was already added
					return addListProperty(source, name, value, cfg);
				} catch (IllegalAccessException e) {
					// IGNORE
				} catch (InvocationTargetException e) {
					// IGNORE
				} catch (NoSuchMethodException e) {
					// IGNORE
				}
				return false;
			}
		});
		cfg.setJavaIdentifierTransformer(new JavaIdentifierTransformer() {
			public String transformToJavaIdentifier(String identifier) {
				// The JSON key "value_Asset" becomes the Java property "value". The class map
				// entry under the same key gives the type, so the preserved value of a link
				// written by toJSONString(Link, true) reads back as an Asset.
				if (JSONutil.linkStringMap.containsKey(identifier)) {
					return JSONutil.LINK_VALUE_ATTRIBUTE_NAME;
				}
				return identifier;
			}
		});
		cfg.setJsonBeanProcessorMatcher(new JsonBeanProcessorMatcher() {
			@Override
			public Object getMatch(Class target, Set set) {
				// The default matcher compares the concrete class as is. Mapping the Xerces class
				// to XMLGregorianCalendar lets the processor registered below handle it.
				if (target.getName().equals("org.apache.xerces.jaxp.datatype.XMLGregorianCalendarImpl"))
					return XMLGregorianCalendar.class;
				else
					return JsonBeanProcessorMatcher.DEFAULT.getMatch(target, set);
			}
		});
		cfg.registerJsonBeanProcessor(XMLGregorianCalendar.class, new JsonBeanProcessor() {

			public JSONObject processBean(Object bean, JsonConfig jsonConfig) {
				XMLGregorianCalendar xmlCal = (XMLGregorianCalendar) bean;
				JSONObject jsonObject = new JSONObject();
				// Only methods declared on the concrete calendar class are read, not inherited
				// ones.
				Method[] methods = xmlCal.getClass().getDeclaredMethods();
				for (Method method : methods) {
					method.setAccessible(true);
					String methodName = method.getName();
					if (method.getParameterTypes().length == 0
							&& !XML_GREGORIAN_CALENDAR_NON_SERIALIZABLE_METHOD_ACCESSOR_NAMES.contains(methodName)
							&& (methodName.startsWith("get") || methodName.startsWith("is"))) {
						// Get the value from the calendar
						Object val = null;
						try {
							val = method.invoke(xmlCal);
							// Drops "get" or "is" and lowercases the leading run of capitals.
							// "getYear" gives "year", and a key "XMLFoo" would give "xmlFoo". The
							// loop reads two characters ahead, so the key needs at least three
							// characters.
							String key = methodName.substring(methodName.startsWith("get") ? 3 : 2);
							// Fix the key
							int currentChar = 0;
							StringBuffer keyBuffer = new StringBuffer();
							do {
								keyBuffer.append(Character.toLowerCase(key.charAt(currentChar)));
								currentChar++;
							} while (Character.isUpperCase(key.charAt(currentChar + 1)));
							keyBuffer.append(key.substring(currentChar));
							key = keyBuffer.toString();
							// Values are converted with a fresh config, so nested calendars go
							// through this same processor.
							jsonObject.element(key, val, getConfig());
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						} catch (InvocationTargetException e) {
							e.printStackTrace();
						}
					}
				}
				return jsonObject;
			}
		});
		cfg.setPropertySetStrategy(new PropertySetStrategy() {

			@Override
			public void setProperty(Object bean, String key, Object value) throws JSONException {
				// Mirrors processBean for the Xerces calendar. The key "year" holding an Integer
				// calls setYear(int), and a BigDecimal value calls the setter that takes a
				// BigDecimal.
				if (bean.getClass().getName().equals("org.apache.xerces.jaxp.datatype.XMLGregorianCalendarImpl")) {
					boolean propertySet = false;
					if (value instanceof Integer) {
						XMLGregorianCalendar cal = (XMLGregorianCalendar) bean;
						String method = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
						try {
							Method m = cal.getClass().getMethod(method, int.class);
							m.setAccessible(true);
							m.invoke(bean, ((Integer) value).intValue());
							propertySet = true;
						} catch (SecurityException e) {
							e.printStackTrace();
						} catch (NoSuchMethodException e) {
							e.printStackTrace();
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						} catch (InvocationTargetException e) {
							e.printStackTrace();
						}

					} else if (value instanceof BigDecimal) {
						XMLGregorianCalendar cal = (XMLGregorianCalendar) bean;
						String method = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
						try {
							Method m = cal.getClass().getMethod(method, BigDecimal.class);
							m.setAccessible(true);
							m.invoke(bean, value);
							propertySet = true;
						} catch (SecurityException e) {
							e.printStackTrace();
						} catch (NoSuchMethodException e) {
							e.printStackTrace();
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						} catch (InvocationTargetException e) {
							e.printStackTrace();
						}
					}
					// Any other value type, or a failed reflective call, falls back to the default
					// strategy. Exceptions are only printed for this class, while they propagate
					// for all other beans.
					if (!propertySet) {
						try {
							DEFAULT.setProperty(bean, key, value);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else {
					DEFAULT.setProperty(bean, key, value);
				}
			}

		});
		return cfg;
	}

	/**
	 * Registers enum morphers for the JAXB enumeration types
	 */
	public static void registerMorphers() {
		// Registers into the global json-lib registry, so the morphers apply to every later
		// conversion in the JVM.
		JSONUtils.getMorpherRegistry().registerMorpher(new EnumMorpher(ConfigurationDetailType.class));
		JSONUtils.getMorpherRegistry().registerMorpher(new EnumMorpher(EventType.class));
		JSONUtils.getMorpherRegistry().registerMorpher(new EnumMorpher(PolicyReturnCode.class));
		JSONUtils.getMorpherRegistry().registerMorpher(new EnumMorpher(RuleType.class));
		JSONUtils.getMorpherRegistry().registerMorpher(new EnumMorpher(RuleOperator.class));
		JSONUtils.getMorpherRegistry().registerMorpher(new EnumMorpher(TimerUnit.class));
	}

	/**
	 * Finds the target class if possible
	 * 
	 * @param o
	 * @param property
	 * @param value
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @return true if the property was added
	 */
	@SuppressWarnings("unchecked")
	private static boolean addListProperty(Object o, String property, Object value, JsonConfig cfg) throws IllegalAccessException,
			InvocationTargetException, NoSuchMethodException {
		// Handles two cases json-lib cannot set directly. The first is getter-only List
		// properties, filled in place through the live list from the getter. The second is
		// writable BigInteger properties.
		PropertyDescriptor pd = PropertyUtils.getPropertyDescriptor(o, property);
		if (pd != null) {
			if (pd.getWriteMethod() == null && List.class.isAssignableFrom(pd.getPropertyType())) {
				if (value instanceof JSONArray) {
					// The element class comes first from the class map under the property name,
					// then from the getter's generic type; List<Link> and List<Link<Action>> give Link.
					Class clazz = (Class) cfg.getClassMap().get(property);
					if (clazz == null) {
						Method read = pd.getReadMethod();
						ParameterizedType type = (ParameterizedType) read.getGenericReturnType();
						if (type.getActualTypeArguments().length > 0 && (type.getActualTypeArguments()[0] instanceof Class)) {
							clazz = (Class) type.getActualTypeArguments()[0];
						} else if (type.getActualTypeArguments().length > 0 && (type.getActualTypeArguments()[0] instanceof ParameterizedType)) {
							clazz = (Class) ((ParameterizedType) type.getActualTypeArguments()[0]).getRawType();
						}
					}
					if (clazz != null) {
						// A copy is used so that setting the root class does not change the shared
						// config.
						JsonConfig c = cfg.copy();
						c.setRootClass(clazz);
						Collection<?> toAdd = JSONArray.toCollection((JSONArray) value, c);
						Method read = pd.getReadMethod();
						List<Object> target = (List<Object>) read.invoke(o);
						// Elements are appended, so items already in the list are kept.
						target.addAll(toAdd);
						return true;
					} else {
						System.err.println("No ClassMap Defined for: " + o.getClass().getName() + "." + property);
					}
				}
			} else if (pd.getWriteMethod() != null && pd.getPropertyType() == BigInteger.class) {
				// Built from the value's string form, so the JSON number 1 and the string "1" both
				// give BigInteger 1. A JSON null or the string "null", which json-lib keeps quoted,
				// gives null.
				BigInteger bi = JSONUtils.isNull(JSONUtils.stripQuotes(value.toString())) ? null : new BigInteger(value.toString());
				pd.getWriteMethod().invoke(o, bi);
				return true;
			}
		}
		return false;
	}

	/**
     * reads the data from an input stream and converts JSO object to POJO
     * 
     * @param <T> 
     * 			The generic object to convert to
     * @param in 
     * 			The InputStream from which to get the JSON
     * @param pojoClass 
     * 			The JavaBean object which maps to the JSON object
     * @param closeInput
     *            true if the stream should be closed
     * @return
     *			The JavaBean instance of JSON in the InputStream 
     * @throws IOException
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
	@SuppressWarnings("unchecked")
	public static <T> T readJSONObjectFromStream(InputStream in, Class<T> pojoClass, boolean closeInput) throws IOException,
			IllegalAccessException, InstantiationException {
		try {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			// Bytes accumulate in a 100,000-byte buffer. Each time it fills, the whole buffer is
			// copied out, and the fill position restarts at zero. All bytes are decoded at the end.
			byte[] buffer = new byte[100 * 1000];
			int start = 0;
			int read = 0;
			// read returns -1 only at end of stream. The requested length is never zero because
			// start is reset once the buffer is full.
			while ((read = in.read(buffer, start, buffer.length - start)) > -1) {
				start += read;
				if (start >= buffer.length) {
					buf.write(buffer, 0, buffer.length);
					start = 0;
				}
			}
			// Copies only the filled part of the last chunk.
			if (start > 0) {
				buf.write(buffer, 0, start);
			}
			// Registered before conversion so that enum values in the JSON morph into the JAXB
			// enum types.
			JSONutil.registerMorphers();
			JSONObject json = JSONObject.fromObject(convertToValidJson(buf.toString("UTF-8")), JSONutil.getConfig());
			return (T) JSONObject.toBean(json, pojoClass.newInstance(), JSONutil.getConfig());
		} finally {
			// The stream is closed only on request, and a failure to close is ignored.
			if (closeInput) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Replace the "undefined" string with "\"null\"" in the JSON string
	 * @param json
	 * 			The JSON string that needs to be fixed
	 * @return
	 * 			The fixed JSON string
	 */
	public static String convertToValidJson(String json) {
		// Only a bare undefined followed by a comma or a closing brace is replaced.
		// {"a":undefined} becomes {"a":"null"}, which is the string "null" and not the JSON null.
		return json.replaceAll("undefined(?=,|})", "\"null\"");
	}

	/**
	 * Converts the current JAXB {@link State} in JSON 
	 * 
	 * @param state
	 * 			The {@link State} object that will be converted to a JSON object
	 * @return
	 * 			The JSONObject as a String 
	 */
	public static String toJSONString(State state) {
		JSONObject jsonObject = new JSONObject();
		for (Field field : state.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			String fieldName = field.getName();
			try {
				// Workflow and actions go through the two-argument Link overload without their
				// value, so the objects they point to are not expanded.
				if ("workflow".equals(field.getName()) && state.getWorkflow() != null) {
					jsonObject.element(fieldName, toJSONString(state.getWorkflow(), false), getConfig());
				} else if ("actions".equals(field.getName())) {
					// A null or empty actions list leaves the key out entirely. Each array element
					// is the string from toJSONString(Link, false).
					if (state.getActions() != null && state.getActions().size() > 0) {
						JSONArray jsonArray = new JSONArray();
						for (int actionIndex = 0; actionIndex < state.getActions().size(); actionIndex++) {
							String jsonString = toJSONString(state.getActions().get(actionIndex), false);
							jsonArray.add(jsonString);
						}
						jsonObject.element(fieldName, jsonArray, JSONutil.getConfig());
					}
				} else {
					// Null fields are left out of the JSON.
					Object fieldValue = field.get(state);
					if (fieldValue != null) {
						jsonObject.element(fieldName, fieldValue, JSONutil.getConfig());
					}
				}
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return jsonObject.toString();
	}

	/**
	 * Converts the current JAXB {@link Link} in JSON 
	 * 		
	 * @param link
	 * 			The {@link Link} object that will be converted to a JSON object
	 * @param preserveValue
	 * 			The flag used to indicate if the value should be preserved in the generated JSON 
	 * @return
	 * 			The JSONObject as a String
	 */
	public static String toJSONString(Link link, boolean preserveValue) {
		JSONObject jsonObject = new JSONObject();
		for (Field field : link.getClass().getDeclaredFields()) {
			String fieldName = field.getName();
			try {
				// The value field is never written by this loop. When asked for, it is written
				// below under its typed key.
				if (!LINK_VALUE_ATTRIBUTE_NAME.equals(field.getName())) {
					field.setAccessible(true);
					Object fieldValue = field.get(link);
					if (fieldValue != null) {
						jsonObject.element(fieldName, fieldValue, JSONutil.getConfig());
					}
				}
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		if (preserveValue) {
			if (link.getValue() != null) {
				Class<?> linkType = link.getValue().getClass();
				// Walks up the superclasses so that a subclass of a registered type uses its
				// parent's key. A subclass of Asset is written under "value_Asset".
				while (linkType != null) {
					String keyName = linkClassMap.get(linkType);
					if (keyName != null) {
						jsonObject.element(keyName, link.getValue(), JSONutil.getConfig());
						break;
					}
					linkType = linkType.getSuperclass();
				}
				// linkType is null here only when no class in the chain was registered, since a
				// match breaks out with linkType still set. The value is then dropped with a
				// warning.
				if (linkType == null) {
					System.err.println(DateFormat.getDateTimeInstance().format(new Date()) + " " + JSONutil.class.getName());
					System.err.println("WARNING: Link value was not preserved : unregistered class " + link.getValue().getClass());
				}
			}
		}
		return jsonObject.toString();
	}

	/**
	 * Instantiate a bean of the specified class using the provided JSON.
	 * @param <H>
	 * 		Pojo Class Name
	 * @param jsontext
	 * 			The JSON representation for the object
	 * @param type
	 * 			The class of the bean to create
	 * @return
	 * 			An instantiation of the specified type
	 */
	@SuppressWarnings("unchecked")
	public static <H> H toBean(String jsontext, Class<?> type) {
		// Unlike readJSONObjectFromStream, this does not call registerMorphers.
		JsonConfig config = JSONutil.getConfig();
		JSONObject jsonObj = JSONObject.fromObject(jsontext, config);
		config.setRootClass(type);
		return (H) JSONObject.toBean(jsonObj,config);
	}

	/**
	 * Converts the current JAXB {@link Workflow} in JSON 
	 * 		
	 * @param workflow
	 * 			The {@link Workflow} object that will be converted to a JSON object
	 * @return
	 * 			The JSONObject as a String
	 */
	public static String toJSONString(Workflow workflow) {
		JSONObject jsonObject = new JSONObject();
		for (Field field : workflow.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			String fieldName = field.getName();
			try {
				// The initial state is written as a link without its value, so its contents are
				// not expanded.
				if ("initialState".equals(field.getName()) && workflow.getInitialState() != null) {
					jsonObject.element(fieldName, toJSONString(workflow.getInitialState(), false), JSONutil.getConfig());
				} else {
					Object fieldValue = field.get(workflow);
					if (fieldValue != null) {
						jsonObject.element(fieldName, fieldValue, JSONutil.getConfig());
					}
				}
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return jsonObject.toString();
	}

	/**
	 * Converts the current JAXB {@link Action} in JSON 
	 * 		
	 * @param action
	 * 			The {@link Action} object that will be converted to a JSON object
	 * @return
	 * 			The JSONObject as a String
	 */
	public static String toJSONString(Action action) {
		JSONObject jsonObject = new JSONObject();
		for (Field field : action.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			String fieldName = field.getName();
			try {
				// Workflow and target state are written as links without their values. All other
				// non-null fields are written as they are.
				if ("workflow".equals(field.getName()) && action.getWorkflow() != null) {
					jsonObject.element(fieldName, toJSONString(action.getWorkflow(), false), JSONutil.getConfig());
				} else if ("targetState".equals(field.getName()) && action.getTargetState() != null) {
					jsonObject.element(fieldName, toJSONString(action.getTargetState(), false), JSONutil.getConfig());
				} else {
					Object fieldValue = field.get(action);
					if (fieldValue != null) {
						jsonObject.element(fieldName, fieldValue, JSONutil.getConfig());
					}
				}
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return jsonObject.toString();
	}
}
