package com.ibm.ram.common.util;

import com.ibm.ram.internal.rest.RequestStatus;
import com.ibm.ram.internal.rest.Response;
import com.ibm.ram.internal.rest.RestContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.sql.Timestamp;

/**
 * Describes an InputStream and its details such as if the length is known,
 * if the length is exact etc. 
 * <br>
 * Empty InputStreams are possible, as are streams where the length is not known.
 * If the length is UNKNOWN_SIZE, exactSize is always false. 
 *
 */
public class InputStreamInformation
{
	/**
	 * This is null for metadata-only instances, such as those from createInfoOnly or HEAD
	 * responses.
	 */
	private final InputStream is;	
	private final long size;
	public static final long UNKNOWN_SIZE = -1;
	private final boolean exactSize;
	private String filename;
	private long lastmodified;
	private String etag;

	/**
	 * 
	 * @param is
	 *            An inputstream. Can be null.
	 * @param size
	 *            The number of bytes. This MUST be accurate if it is known
	 *            and the exactSize flag is set to true.
	 * @param exactSize Is the size EXACTLY this size? If false, then
	 *            size is the upper limit, but we will stop reading at EOF anyway.
	 * @param filename
	 * @param lastmodifed
	 * @param etag
	 */
	public InputStreamInformation(InputStream is,long size, boolean exactSize, String filename, long lastmodifed, String etag){
		this.is = is;
		this.size = size;
		// exactSize is forced false when the size is unknown, so isExactSize() never claims an
		// unknown size is exact.
		this.exactSize = (size == UNKNOWN_SIZE) ? false : exactSize;
		this.filename = filename;
		this.lastmodified = lastmodifed;
		this.etag = etag;
	}
	
	
	/**
	 * Used to create an InputStreamInfomration from a file
	 * 
	 * @param file
	 *            a valid file that exists on disk
	 * @return a valid InputStreamInformation
	 * @throws FileNotFoundException
	 *             if the file can't be opened
	 */
	public static InputStreamInformation create(File file) throws FileNotFoundException {
		// The etag is the last-modified time in milliseconds as a decimal string. The
		// request-scoped create uses the same form.
		return new InputStreamInformation(new FileInputStream(file), file
				.length(), true, file.getName(), file.lastModified(), String.valueOf(file.lastModified()));
	}

	/**
	 * No stream is opened, so this never throws for a missing file.
	 */
	public static InputStreamInformation createInfoOnly(File file) {
		return new InputStreamInformation(null, file.length(), true, file
				.getName(), file.lastModified(), String.valueOf(file
				.lastModified()));
	}
	
	/**
	 * Used to create an InputStreamInformation from a file for use in a REST
	 * response object
	 * 
	 * @param file
	 *            a valid file that exists on disk
	 * @param response
	 * @param rqStatus
	 * @return the input stream information created
	 * @throws FileNotFoundException
	 *             if the file doesn't exist or can't be loaded
	 */
	public static InputStreamInformation create(File file, Response<InputStreamInformation> response,
			RequestStatus rqStatus) throws FileNotFoundException
	{
		// The check is explicit because the metadata-only branch opens no stream and would not
		// otherwise fail.
		if (!file.exists()) {
			throw new FileNotFoundException(file.getName());
		}
		InputStreamInformation isi;
		// This etag is computed once and used both for the conditional check and as the response
		// header, so the two always agree.
		String etag = Long.toString(file.lastModified());
		boolean returnBody = rqStatus.shouldReturnContent(new Timestamp(file.lastModified()), etag);
		// HEAD requests and requests the conditional check answers without content get a null
		// stream, so no file handle is opened.
		boolean wantsBody = returnBody && !rqStatus.isHead();
		if (wantsBody) {
			isi = InputStreamInformation.create(file);
		}
		else{			
			isi = new InputStreamInformation(null, file.length(), true, file
					.getName(), file.lastModified(), etag);
		}
		response.setLastModified(isi.getLastmodified());
		response.setEtag(isi.getEtag());
		response.setSerializationFormat(RestContext.SerializationFormat.FILE);
		response.setValue(isi);
        return isi;
	}
	
	
	/**
	 * 
	 * @param is any InputStream
	 * @param size known size, or UNKNOWN_SIZE if not known
	 * @param exactSize if false, the size knownSize is the upper limit 
	 *                  (e.g. returned by a servlet getLength() method. If true
	 *                  size is exactly the size of the InputStream. If size
	 *                  is UNKNOWN_SIZE then exactSize is treated as false.
	 */
	public InputStreamInformation(final InputStream is, long size,
			boolean exactSize) {
		// Long.MIN_VALUE marks an unknown last-modified time.
		this(is, size, exactSize, null, Long.MIN_VALUE, null);
	}

	
	public InputStreamInformation(final InputStream is) {
		this(is, UNKNOWN_SIZE, false);
	}

	
	/**
	 * Returns the InputStream. NEVER CLOSE THE STREAM YOURSELF.
	 * @return  Returns the InputStream.
	 */
	public InputStream getIs() {
		return is;
	}

	/**
	 * Check if the size is known.
	 * @return If false, do not ever access size or exactSize.
	 */
	public boolean isKnownSize() {
		return getSize() != UNKNOWN_SIZE;
	}


	/**
	 * The size is exact only if isExactSize() returns true.
	 * 
	 * @return the number of bytes of the content
	 */
	public long getSize() {
		return size;
	}


	/**
	 * Check exactness.
	 * @return True if size is exact.
	 */
	public boolean isExactSize() {
		return exactSize;
	}


	/**
	 * Get the filename.
	 * @return  Returns the filename.
	 */
	public String getFilename() {
		return filename;
	}


	/**
	 * Set the filename.
	 * @param filename to set.
	 */
	public void setFilename(String filename) {
		this.filename = filename;
	}


	public long getLastmodified() {
		return lastmodified;
	}


	public void setLastmodifed(long lastmodified) {
		this.lastmodified = lastmodified;
	}


	public String getEtag() {
		return etag;
	}


	public void setEtag(String etag) {
		this.etag = etag;
	}

	
}
