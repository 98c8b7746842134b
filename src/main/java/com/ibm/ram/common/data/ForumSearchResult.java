package com.ibm.ram.common.data;

/**
 * Encapsulates a forum, forum topic, or forum topic reply search result.
 */
public class ForumSearchResult {

    /**
     * The three flags are independent booleans and nothing keeps them exclusive, so a result can
     * report more than one kind of match.
     */
    private boolean fForum = false; // Search result matches a forum name
    private boolean fTopic = false; // Search result matches a topic name or topic details
    private boolean fPost = false; // Search result matches a post detail

    private String fForumName; // Forum name, returned only if fForum == true
    private String fTopicName; // Topic name, returned only if fTopic == true and search matches topic name
    private String fDisplayMessage; // Display text to indicate what part of the
									// forum matches the search result
    private int fForumID; // Forum ID, returned only if fForum == true
	/**
	 * Like the forum ID, this is 0 until set. Read it only when isTopic is true.
	 */
	private int fTopicID; // Topic ID, returned only if fTopic == true
	/**
	 * A long, unlike the int forum and topic IDs. It is meaningful only when isPost is true and is
	 * 0 until set.
	 */
	private long fPostID; // Post ID of a topic reply/post, returned only if fPost == true

    /**
     * Return whether the class matches a forum name.
     * 
     * @return
     *         <code>true</code> if the search result is a match for a forum name.
     */
    public boolean isForum() {
        return fForum;
    }

    /**
     * Set the &quot;is forum&quot; result for this class.
     * 
     * @param forum
     *            If <code>true</code>, the result is a match within a forum name.
     */
    public void setForum(boolean forum) {
        // Clearing a flag does not clear the related name or ID.
        fForum = forum;
    }

    /**
     * Return whether the class matches a topic name or topic details.
     * 
     * @return
     *         <code>true</code> if the search result is a match for a topic name or
     *         topic details.
     */
    public boolean isTopic() {
        return fTopic;
    }

    /**
     * Set the &quot;is topic&quot; result for this class.
     * 
     * @param topic
     *            If <code>true</code>, the result is a match within a topic.
     */
    public void setTopic(boolean topic) {
        fTopic = topic;
    }

	/**
	 * Returns whether the search result is a match for a topic reply/post details.
	 * @return TRUE if the search result is a match for a topic reply/post details.
	 */
	public boolean isPost() {
		return fPost;
	}

	/**
	 * Sets the &quot;is post&quot; result for this class.
	 * @param post
	 * 			If <code>true</code>, the result is a match within a topic reply/post details.
	 */
	public void setPost(boolean post) {
		fPost = post;
	}
	
    /**
     * Returns the forum name. Valid only when the class matches a forum
     * name.
     * 
     * @return The forum name.
     */
    public String getForumName() {
        return fForumName;
    }

    /**
     * Sets the forum name.
     * 
     * @param forumName
     *        The forum name.
     */
    public void setForumName(String forumName) {
        fForumName = forumName;
    }

    /**
     * Returns the topic name. Valid only when the class matches a topic name
     * or topic details.
     * 
     * @return The topic name.
     */
    public String getTopicName() {
        return fTopicName;
    }

    /**
     * Sets the topic name.
     * 
     * @param topicName
     *        The topic name.
     */
    public void setTopicName(String topicName) {
        fTopicName = topicName;
    }

    /**
     * Returns a message to display. This message indicates what matches the
     * target result. It might return a null value.
     * 
     * @return A String containing the message to indicate the matches.
     */
    public String getDisplayMessage() {
        // May be null when no message was set.
        return fDisplayMessage;
    }

    /**
     * Sets the message to display regarding matches for the target result.
     * 
     * @param displayMessage
     *        A String containing the message to indicate the matches.
     */
    public void setDisplayMessage(String displayMessage) {
        fDisplayMessage = displayMessage;
    }

    /**
     * Returns the forum ID. Valid only when the class matches a forum name.
     * 
     * @return The forum ID.
     */
    public int getForumID() {
        return fForumID;
    }

    /**
     * Sets the forum ID.
     * 
     * @param forumID
     *        The forum ID.
     */
    public void setForumID(int forumID) {
        fForumID = forumID;
    }

    /**
	 * Returns the topic ID. Valid only when the topic matches a topic name or
	 * topic details.
	 * 
	 * @return The topic ID.
	 */
	public int getTopicID() {
		return fTopicID;
	}

	/**
	 * Sets the topic ID.
	 * 
	 * @param topicID
	 *            The topic ID.
	 */
	public void setTopicID(int topicID) {
		this.fTopicID = topicID;
	}

	/**
	 * Returns the post ID. Valid only when the class matches the details of a topic reply or post. 
	 * @return The topic reply/post ID.
	 */
	public long getPostID() {
		return fPostID;
	}

	/**
	 * Sets the post ID.
	 * @param postID
	 * 			The topic reply/post ID.
	 */
	public void setPostID(long postID) {
		this.fPostID = postID;
	}
}
