/*
 * Describes the outcome of a conditional request: whether content should be sent, and the status
 * that results. EMPTY_STATUS always asks for content and ignores status changes, while
 * ETagRequestStatus decides from etags alone.
 */
package com.ibm.ram.internal.rest;

import java.sql.Timestamp;

public interface RequestStatus {

	enum ContentStatus {
		processed,
		contentNotModified,
		conflict,
		matchFailed
	}

	boolean shouldReturnContent(Timestamp lastmodified, String etag);

	ContentStatus getContentStatus();
	
	void setContentStatus(ContentStatus contentStatus);
	
	boolean isHead();
	
	/**
	 * Shared instance. Its setContentStatus does nothing, so getContentStatus always returns
	 * processed.
	 */
	RequestStatus EMPTY_STATUS = new RequestStatus() {
		@Override
		public boolean shouldReturnContent(Timestamp lastmodified, String etag) {
			return true;
		}
		@Override
		public void setContentStatus(ContentStatus contentStatus) {
		}
		@Override
		public ContentStatus getContentStatus() {
			return ContentStatus.processed;
		}		
		@Override
		public boolean isHead() {
			return false;
		}
	};
	
	class ETagRequestStatus implements RequestStatus {

		private final String etag;
		private ContentStatus status = ContentStatus.processed;
		
		public ETagRequestStatus(String etag) {
			this.etag = etag;
		}

		@Override
		public ContentStatus getContentStatus() {
			return status;
		}


		@Override
		public void setContentStatus(ContentStatus contentStatus) {
			this.status = contentStatus;
		}

		@Override
		public boolean shouldReturnContent(Timestamp lastmodified, String etag) {
			// The last-modified time is ignored. Two null etags count as a match, so content is
			// suppressed. Once the status becomes contentNotModified, later calls never reset it.
			boolean result;
			if (this.etag != null) {
				result = !this.etag.equals(etag);
			} else {
				result = etag != null;
			}
			if (!result){
				status = ContentStatus.contentNotModified;
			}
			return result;
		}		
		
		@Override
		public boolean isHead() {
			return false;
		}

	}

	
}
