/*
 * Event for a user's vote on an asset, carrying the Vote itself, which is null until setVote is
 * called.
 */
package com.ibm.ram.internal.common.data.lifecycle.events;

import com.ibm.ram.internal.common.data.lifecycle.Vote;

public class UserVotesEvent extends Event{
	
	private Vote fVote;
	
	public UserVotesEvent()
	{
		super(USER_VOTES_EVENT_ID, "User votes on asset approval", "A user enters a review of an asset.");
	}

	public Vote getVote() { 
		return fVote;
	}

	public void setVote(Vote vote) {
		this.fVote = vote;
	}
}
