package com.ibm.ram.policy;

import com.ibm.ram.extension.ConfigurationDetails;
import com.ibm.ram.extension.PolicyGovernor;

import java.util.Locale;
import java.util.Map;

/**
 * The policy SPI. All custom policies MUST extend this class and override the relevant methods.
 * 
 */
//STEPS to build a Policy:
//
//First off, we MUST extend this class and override the relevant methods.
//At minimum, we MUST tell where your custom Governor is.  The getID() method MUST return the same ID found in your Governor's getID() method.
//Then, we implement the testing for our policy.  The test() method MUST return a com.ibm.ram.policy.Result object.
//The Result object MUST set a value that is either zero, less-than zero, or greather-than zero.  A zero value indicates the asset PASSED your policy.  A less-than zero value indicates the asset FAILED your policy.  A greater-than zero value is optional and can be used to indicate warnings or the like.  The Result object MUST also include a short description of the result.
//Lastly, we MUST add the required data into a plugin.xml that would conform to the policy's schema.

/**
 * This class is the core of the Governance solution.  A policy carries out a specific test on a single asset.
 * It is recommended that a policy carries out one, and only one test.  If a policy is too generic, or
 * performs too many duties, the end user will not have flexibility with the configuration
 * of their policies.
 */
public abstract class Policy {

	/**
	 * All parameters that are listed in the policy.xml are passed in here by the RAM backend.
	 */
	private Map fParameters;

	/**
	 * Initialize the policy before doing anything else.  The values in the parameters passed
	 * in correspond DIRECTLY to the parameters listed in the policy.xml.
	 * @param parameters The parameters for the policy
	 */
	public void initialize(Map parameters) {
		// The map is kept by reference, and getParameters returns this same instance. It stays
		// null until initialize is called.
		this.fParameters = parameters;
	}
	
	/**
	 * Carry out the policy.  This method should never throw an exception.  If the policy has failed
	 * or passed, the policy should return a Result object with the corresponding value in it.
	 * 
	 * @return a com.ibm.ram.policy.Result object.
	 */
	public abstract Result test();

	/**
	 * Returns the governor this policy belongs to.
	 * 
	 * @return the PolicyGovernor of this policy.
	 */
	public abstract PolicyGovernor getPolicyGovernor();
	
	/**
	 * Gets the fully-qualified class name of this policy. This is only used if a governor has not
	 * been specified.  See the governor section in policy.xml.<br>
	 * <br>
	 * 
	 * Note that this value must match exactly with value in the policy.xml.
	 * 
	 * @return a string of this extension point's ID.
	 */
	public abstract String getID();

	/**
	 * Returns the name of this policy, this is the canonical name to be displayed with the assets.<br/>
	 * <br/>
	 * 
	 * Default implementation returns no name.
	 * 
	 * @return a string with the name of this policy.
	 */
	public String getName() { return ""; } //$NON-NLS-1$
	
	/**
	 * Returns the name of the policy for the specified locale. Specify null, or do not override this
	 * to return the default name for any locale.
	 * 
	 * @param locale the locale for the name.
	 * @return the name for this policy for the given locale.
	 */
	public String getName(Locale locale) { return this.getName(); }

	/**
	 * Returns a brief description of this policy.<br/>
	 * <br/>
	 * 
	 * Default implementation returns no description was supplied.
	 * 
	 * @return a string with the description of this policy.
	 */
	public String getDescription() { return ""; } //$NON-NLS-1$ 
	
	/**
	 * Returns the description of the policy for the specified locale. Specify null, or do not override this
	 * to return the default description for any locale.
	 * 
	 * @param locale the locale for the description.
	 * @return the description for this policy for the given locale.
	 */
	public String getDescription(Locale locale) { return this.getDescription(); }
	
	/**
	 * A quick helper method to return all configuration details for a named locale.
	 * 
	 * <b>This is not part of the API</b>
	 */
	public ConfigurationDetails[] getConfigurationDetails(Locale locale) {
		// The locale is ignored here. Overriding only the no-argument version therefore serves
		// every locale.
		return this.getConfigurationDetails();
	}
	
	/**
	 * A helper method to return all configuration details associated with this policy.
	 * It is important to implement this method to provide the user with information regarding
	 * what parameters are expected in the policy.xml configuration.<br>
	 * <br>
	 * 
	 * Default implementation returns null.
	 * 
	 * @return a ConfigurationDetails[] object of this policy.
	 */
	public ConfigurationDetails[] getConfigurationDetails() {
		// Callers get null, not an empty array, when a subclass does not override this.
		return null;
	}
	
	/**
	 * Returns user screen output for custom return codes in Events
	 * 	Default implementation returns null.
	 * 
	 * @return a CustomReturnCode[] object of this policy.
	 */
	public CustomReturnCode[] getCustomReturnCodes(Locale locale)
	{
		// The default is null, not an empty array, so callers must check for null.
		return null;
	}
	
	/**
	 * Returns parameters passed to the policy from the policy.xml file.
	 * 
	 * @return the parameters passed into this policy.
	 */
	public Map getParameters() {
		// Returns null if initialize has not been called or was given null.
		return this.fParameters;
	}
	
	/**
	 * POJO class allowing policy developer to code return values with a descriptive explanation
	 */
	public final class CustomReturnCode {
		/**
		 * This is a non-static inner class, so every instance needs an enclosing Policy instance
		 * to be created.
		 */
		private String id;
		private String description;
		
		/**
		 * Constructor for CusomReturnCode 
		 */
		public CustomReturnCode(String id, String description)
		{
			// Both values are stored as given, with no null or format checks.
			this.id = id;
			this.description = description;
		}
		
		/**
		 * Supplies the ID associated to this CustomReturnCode
		 */
		public String getID()
		{
			return id;
		}
		
		/**
		 * Supplies the description associated to this CustomReturnCode
		 */
		public String getDescription()
		{
			return description;
		}
	}
}
