package com.ibm.ram.internal.jaxb.util;

import com.ibm.ram.internal.jaxb.atom.FeedType;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.xml.bind.JAXBIntrospector;

/**
 * Iterator over the entries of a JAXB feed
 *
 * @param <T> type of the entry contents
 */
public class FeedIterator<T> implements Iterator<T> {
	
	private FeedType fFeed;
	/**
	 * Index of the next entry to return. Only next() advances it and only reset() rewinds it.
	 */
	private int fEntryPointer = 0;

	/**
	 * Iterator over a page of assets, the returned objects are JAXB objects
	 * Keeps a pointer returning the object at the iterator pointer. The iterator can be reset.
	 * 
	 */
	public FeedIterator(FeedType feed) {
		this.fFeed = feed;
	}
	
	/**
	 * The size of the feed
	 */
	public int getSize() {
		// A null feed or a null entry list counts as empty.
		return ((fFeed == null || fFeed.getEntry() == null) ? 0 : fFeed.getEntry().size());
	}
	
	
	/* (non-Javadoc)
	 * @see java.util.Iterator#hasNext()
	 */
	public boolean hasNext() {
		if (fFeed == null || fFeed.getEntry() == null) {
			return false;
		}
		else if (fFeed.getEntry().size() > fEntryPointer) {
			return true;
		}
		else {

			return false;
		}
	}

	/* (non-Javadoc)
	 * @see java.util.Iterator#next()
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public T next() {
		if (hasNext() == false)
			throw new NoSuchElementException("Reached the end of the feed");
		
		
		// Returns the first item of the entry's content, unwrapped if it is a JAXBElement, then
		// advances. The cast to T is unchecked, so a mismatched type fails at the caller.
		return (T)JAXBIntrospector.getValue(fFeed.getEntry().get(fEntryPointer++).getContent().getContent().get(0));
		
	}

	
	/**
	 * Unmodifiable
	 */
	public void remove() {
		throw new UnsupportedOperationException("Unmodifiable Collection");
	}
	
	public FeedType getFeed() {
		return fFeed;
	}
	
	public void reset() {
		fEntryPointer = 0;
	}

}
