package com.ibm.ram.common.util;

import com.ibm.ram.defaultprofile.util.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.zip.Checksum;

/**
 * 
 * Common utilities.
 */
public class UtilitiesCommon {
	

	private UtilitiesCommon() {  }

	/**
	 * Read from in and write to out until in is exhausted.
	 * 
	 * @param in
	 * @param output
	 * @param buffer Pass null to have a local one allocated.
	 * @param closeInput
	 * @param closeOutput
	 * @param checksum updated with the copied bytes if not null
	 * @return the number of bytes copied
	 * @throws IOException
	 */
	static public long copyStreams(final InputStream in, final OutputStream output, byte[] buffer, boolean closeInput, boolean closeOutput, Checksum checksum) throws IOException {
		try {
			if (buffer==null) {
				// This is a default buffer of 100000 elements.
				buffer = new byte[100000];
			}
			int start = 0;
			int read;
			long copied = 0l;
			// Reads fill the buffer from start, and output is written only in full-buffer blocks.
			// For example, 250000 bytes with the default buffer produce writes of 100000, 100000,
			// then 50000.
			while ((read = in.read(buffer, start, buffer.length-start)) > -1) {
				start += read;
				if (start >= buffer.length) {
					// The checksum sees exactly the bytes written, in the same order.
					if (checksum!=null) {
						checksum.update(buffer, 0, buffer.length);
					}
					output.write(buffer);
					start = 0;
					copied += buffer.length;
				}
			}
			// This writes the partial final block, if any.
			if (start > 0) {
				if (checksum!=null) {
					checksum.update(buffer, 0, start);
				}
				output.write(buffer, 0, start);
				copied += start;
			}
			return copied;
		} finally {
			// Closing happens even on failure. Close errors are swallowed so they cannot hide an
			// earlier exception or the returned count.
			if (closeInput) {
				try {
					in.close();
				} catch (java.io.IOException e) {
					// do nothing
				}
			}
			if (closeOutput) {
				try {
					output.close();
				} catch (java.io.IOException e) {
					// do nothing
				}
			}
		}
	}
	
	/**
	 * Read from in and write to out until in is exhausted.
	 * 
	 * @param in
	 * @param output
	 * @param buffer Pass null to have a local one allocated.
	 * @param closeInput
	 * @param closeOutput
	 * @return the number of bytes copied
	 * @throws IOException
	 */
	static public long copyStreams(final InputStream in, final OutputStream output, byte[] buffer, boolean closeInput, boolean closeOutput) throws IOException {
		return copyStreams(in, output, buffer, closeInput, closeOutput,null);
	}
	
	/**
	 * Read from in and write to out until in is exhausted.
	 * 
	 * @param in
	 * @param output
	 * @param buffer Pass null to have a local one allocated.
	 * @param closeInput
	 * @param closeOutput
	 * @throws IOException
	 */
	static public void copyReader(final Reader in, final Writer output, char[] buffer, boolean closeInput, boolean closeOutput) throws IOException {
		try {
			if (buffer==null) {
				buffer = new char[100000];
			}
			int start = 0;
			int read;
			// This follows the same full-buffer write scheme as copyStreams, without a count or
			// checksum.
			while ((read = in.read(buffer, start, buffer.length-start)) > -1) {
				start += read;
				if (start >= buffer.length) {
					output.write(buffer);
					start = 0;
				}
			}
			if (start > 0) {
				output.write(buffer, 0, start);
			}
		} finally {
			if (closeInput) {
				try {
					in.close();
				} catch (java.io.IOException e) {
					// do nothing
				}
			}
			if (closeOutput) {
				try {
					output.close();
				} catch (java.io.IOException e) {
					// do nothing
				}
			}
		}
	}
	
	/**
	 * Duplicate the functionality of Objects.equals(obj1, obj2) in Java 7.
	 * 
	 * @param before
	 * @param after
	 * @return <code>true</code> if the objects are equal or both null; 
	 * 			<code>false</code> otherwise
	 */
	public static boolean objectsEqual(Object before, Object after) {
		boolean result = false;
		if (before != null) {
			// A null before equals only a null after.
			result = before.equals(after);
		} else if (after == null) {
			result = true;
		}
		return result;
	}

	/**
	 * Test if a string is empty - i.e. null or zero length.
	 * 
	 * @param teststring
	 * @return true if the string is empty
	 */
	public static boolean isEmptyString(String teststring) {
	
		boolean empty = false;
	
		// If the string is null or zero length, then it's empty
		if (teststring == null || teststring.length() == 0) {
			empty = true;
		}
		return empty;
	}

	
	/**
	 * Test if a string is empty after trimming it - i.e. null, or zero length, or one or more blanks.
	 * 
	 * @param teststring
	 * @return true if the string is empty after blank trimming
	 */
	public static boolean isEmptyStringTrimmed(String teststring) {

		// If the test string is empty, then it's empty
		if (isEmptyString(teststring)) return true;

		// Find out if the string is all blanks
		boolean empty = true;
		int n = teststring.length();
		for (int i=0; i<n; i++) {
			// Only the space character counts as blank, so tabs or newlines make the string
			// non-empty.
			if (teststring.charAt(i) != ' ') {
				empty = false;
				break;
			}
		}

		return empty;
	}


	/**
	 * Append one query parameter (parmid, value) to the url parameters
	 * specified in the request.  If necessary, add the ? to make this
	 * parameter the first one.  If this is not the first parameter, assume
	 * that the request already has at least one ? and add this one with
	 * an &.
	 * 
	 * @param parmId
	 * @param intParmValue
	 * @param firstParm - indicates if this the first parm to add
	 * @param urlBuffer - buffer containing url for query - the parameters 
	 *   		will be added to this
	 */
	public static void appendQueryParm(final String parmId, final int intParmValue, 
			final boolean firstParm, final StringBuffer urlBuffer) {
		// The int is passed on as its decimal string.
		Utilities.appendQueryParm(parmId, String.valueOf(intParmValue), firstParm, urlBuffer);
	}
}
