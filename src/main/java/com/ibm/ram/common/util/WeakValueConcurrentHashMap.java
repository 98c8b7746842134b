package com.ibm.ram.common.util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class WeakValueConcurrentHashMap <K, V> {
	
	/**
	 * Values are held weakly. A dead entry stays in the map until its reference is polled from the
	 * queue.
	 */
	private ConcurrentMap<K, WeakReference<V>> map = new ConcurrentHashMap<K, WeakReference<V>>();
	private ReferenceQueue<V> queue = new ReferenceQueue<V>();
	
	private static class WeakValue<KK, WV> extends WeakReference<WV> {

		/**
		 * The key lets expungeStaleEntries find the entry once the referent is collected.
		 */
		private KK key; 
			
		public WeakValue(KK key, WV referent,
				ReferenceQueue<? super WV> q) {
			super(referent, q);
			this.key = key;
		}
		
		KK getKey() {
			return key;
		}
		
		public WeakValue(WV referent) {
			super(referent);
		}
		
		@Override
		public int hashCode() {
			WV v = this.get();
			// The hash comes from the referent and becomes 0 once the referent has been cleared.
			return (v!=null)?v.hashCode():0;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (super.equals(obj)) {
				return true;
			}
			// WeakValue and TestEntry each match the other by referent equality, so the match
			// holds whichever side's equals the map calls.
			if (obj instanceof TestEntry) {
				return UtilitiesCommon.objectsEqual(this.get(),((TestEntry)obj).wv);
			}
			return false;
		}
	}

	private static class TestEntry<WV> {
		
		private WV wv; 
			
		public TestEntry(WV wv) {
			this.wv = wv;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (super.equals(obj)) {
				return true;
			}
			if (obj instanceof WeakValue) {
				return UtilitiesCommon.objectsEqual(wv,((WeakValue)obj).get());
			}
			return false;
		}
	}
	
	/**
	 * When adding to the map, we must create a WeakValue with
	 * the queue and the key. Aggregate functions on the map may
	 * include WeakValue objects, so they cannot be used.
	 * If the WeakValue is passed to the regular map methods,
	 * then it will  be compared to the content, not the reference.
	 * 
	 * Alternatively, TestEntry is used to do "identical" matching on the map. 
	 *  
	 * So, 
	 * - always, do expungestale entries to clear out the dead keys 
	 * - lookups etc will not automatically return null 
	 * - deleting only occurs with a key that maps to a _dead_ object
	 * or if _this_ TestEntry instance is used to do the matching. 
	 * 
	 * 
	 * @return
	 */
	public ConcurrentMap<K, WeakReference<V>> getMap() {
		expungeStaleEntries();
		return map;
	}

	private V getWeakValue(WeakReference<V> wv) {
		return (wv!=null)?wv.get():null;
	}
	
	public boolean containsKey(final Object key) {
		expungeStaleEntries();
		return map.containsKey(key);
	}
	
	public V get(final Object key) {
		expungeStaleEntries();
		return getWeakValue(map.get(key));
	}
	
	public V put(final K key, final V value) {
		expungeStaleEntries();
		// Each stored value carries the queue and the key so it can be expunged. The returned
		// previous value is null if it was already collected.
		return getWeakValue(map.put(key, new WeakValue<K, V>(key, value, queue)));
	}
	
	public V putIfAbsent(K key, V value) {
		expungeStaleEntries();
		return getWeakValue(map.putIfAbsent(key, new WeakValue<K, V>(key, value, queue)));
	}
	
	public V remove(Object key) {
		expungeStaleEntries();
		return getWeakValue(map.remove(key));
	}
	
	public boolean remove(Object key, Object value) {
		// The wrapper makes the conditional remove compare the caller's value against the live
		// referent.
		return map.remove(key, new TestEntry<Object>(value));
	}
	
	public boolean isEmpty() {
		expungeStaleEntries();
		return map.isEmpty();
	}
	
	public int size() {
		expungeStaleEntries();
		return map.size();
	}

	@SuppressWarnings("unchecked")
	private void expungeStaleEntries() {
		WeakValue<K, V> e;
	    // Removal only happens if the key still maps to this reference. A newer value put under
	    // the same key is left alone, because WeakValue instances only equal themselves.
	    while ( (e = (WeakValue<K, V>) queue.poll()) != null) {
	        // Delete entry from the ConcurrentMap
	        // if WE do the matching, the keys should be the same,
	    	// which means only our entry would be removed.
	    	map.remove(e.getKey(),e);
	    }
	}
	
}
