package com.ibm.ram.common.data;

/**
 * A forum post, used as a review comment. Held by ReviewHistory; nothing in this library reads its
 * contents.
 */
public class Post {
}
