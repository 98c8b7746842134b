package com.ibm.ram.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.eclipse.emf.common.util.AbstractEnumerator;
import org.eclipse.emf.common.util.Enumerator;

/**
 * EMFEnumSet holds a set of EMF enums (implementers of "Enumerator")
 * and efficienctly stores the EObjects integer values in a bitset.
 * If the values of the enum class span more than 64 integers, only the 64 lowest
 * values (starting at the minimum value) form the set.
 * 
 * This class implements the mutable Set api. 
 * 
 *
 * @param <E>
 */
public class EMFEnumSet<E extends Enumerator> extends AbstractSet<E> implements Cloneable {

	/**
	 * Bit i stands for the enum value min+i. Bits that stand for no value of the class are always
	 * kept clear by masking with mask, which size() and equals() depend on.
	 */
	private long bitmap;
	private final Class<E> cls;
	private final int min;
	private final int max;
	private final long mask;
	private final Method getValue; 
	
	private class EMFEnumIterator implements Iterator<E> {

		/**
		 * -1 means before the first bit and -2 means exhausted. Once nextV is -2, gotoNext leaves
		 * it there.
		 */
		private int nextV = -1;
		private int maxbit;
		private boolean gotNext;
		
		private void gotoNext() {
			if (nextV!=-2) {
				for (;;) {
					nextV++;
					if (nextV > maxbit) {
						nextV = -2;
						break;
					}
					if  ((bitmap & (1L << nextV))!=0) {
						break;
					}
				}
			}
			return;
		}
		
		public EMFEnumIterator() {
			// This is the highest bit index the set can hold. For example, values 0..6 give maxbit
			// 6.
			maxbit = max-min;
			gotNext = false;
			gotoNext();
		}
		
		/**
		 * The iterator only advances when next() has handed out the current element, so repeated
		 * hasNext() calls never skip elements.
		 */
		public boolean hasNext() {
			if (gotNext) {
				gotoNext();
			}
			gotNext = false;
			if (nextV!=-2) {
				return true;
			}
			return false;
		}

		@SuppressWarnings("unchecked")
		public E next() {
			if (!hasNext()) {
				throw new NoSuchElementException();
			}
			gotNext = true;
			try {
				// The bit index is mapped back through the class's static get(int). For example,
				// with min 0, bit 3 becomes get(3).
				return (E)getValue.invoke(null, nextV+min);
			} catch (IllegalArgumentException e) {
				return null;
			} catch (IllegalAccessException e) {
				return null;
			} catch (InvocationTargetException e) {
				return null;
			}
		}

		public void remove() {
			// This acts only when next() was the last call. After hasNext(), nextV already points
			// past that element.
			if (gotNext) {
				bitmap = bitmap & ~(1L << nextV);
			}
		}
		
	}
	
	/**
	 * Get a new empty set.
	 * @param <T>
	 * @param cls
	 * @return
	 */
	static public <T extends Enumerator> EMFEnumSet<T> noneOf(Class<T> cls) {
		return new EMFEnumSet<T>(cls);
	}

	/**
	 * Get a new set based on an existing bitmap.<br>
	 * You should know what you are doing if you use this method...
	 * @param <T>
	 * @param bitmap
	 * @param cls
	 * @return
	 */
	static public <T extends Enumerator> EMFEnumSet<T> create(long bitmap, Class<T> cls) {
		return new EMFEnumSet<T>(bitmap, cls);
	}
	
	/**
	 * Returns a new set with all the enums of the class filled in.
	 * @param <T>
	 * @param cls
	 * @return
	 */
	static public <T extends Enumerator> EMFEnumSet<T> allOf(Class<T> cls) {
		// All 64 bits are set here, and the constructor masks them down to the class's range.
		return new EMFEnumSet<T>(0xffffffffffffffffL, cls);
	}

	/**
	 * Returns a new set with the enum given in it.
	 * @param <T>
	 * @param t
	 * @return
	 */
	static public <T extends Enumerator> EMFEnumSet<T> of(T t) {
		// The set's class is t's runtime class. contains() and remove() later require exactly that
		// class.
		EMFEnumSet<T> s = noneOf((Class<T>)t.getClass());
		s.add(t);
		return s;
	}
	
	/**
	 * Returns a new set with the enums given in it.
	 * @param <T>
	 * @param t1
	 * @param t2
	 * @return
	 */
	static public <T extends Enumerator> EMFEnumSet<T> of(T t1, T t2) {
		EMFEnumSet<T> s = of(t1);
		s.add(t2);
		return s;
	}
	/**
	 * Returns a new set with the enums given in it.
	 * @param <T>
	 * @param t1
	 * @param t2
	 * @param t3
	 * @return
	 */
	static public <T extends Enumerator> EMFEnumSet<T> of(T t1, T t2, T t3) {
		EMFEnumSet<T> s = of(t1,t2);
		s.add(t3);
		return s;
	}

	/**
	 * Make a new EMFEnumSet based on an existing collection of enums. 
	 * @param c
	 * @return
	 */
	static public <T extends Enumerator> EMFEnumSet<T> copyOf(Collection<T> c) {
		// An EMFEnumSet is cloned, so an empty one keeps its type. Any other empty collection
		// offers no element to take the class from.
		if (c instanceof EMFEnumSet) {
			return ((EMFEnumSet)c).clone();
		}
		if (c.isEmpty()) {
			throw new IllegalArgumentException("Collection is empty and not an EMFEnumSet. Cannot determine type.");
		}
		Iterator<T> itr = c.iterator();
		EMFEnumSet<T> es = of(itr.next());
		while (itr.hasNext()) {
			es.add(itr.next());
		}
		return es;
	}
	
	/**
	 * Return the compliment of all the enums not in this set (efficient). 
	 * 
	 * @param <T>
	 * @param c
	 * @return
	 */
	static public <T extends Enumerator> EMFEnumSet<T> complimentOf(EMFEnumSet<T> c) {
		EMFEnumSet<T> r = c.clone();
		// Only the bits of the class's values are kept. For example, values 0, 1 and 3 leave 0xB.
		r.bitmap = (~r.bitmap) & c.mask;
		return r;
	}
	
	/**
	 * Return the bitmap produced by a collection of enums. 
	 * @param c
	 * @return
	 */
	static public <T extends Enumerator> long getBitmap(Collection<T> c) {
		if (c instanceof EMFEnumSet) {
			EMFEnumSet<T> es = (EMFEnumSet<T>)c;
			return es.getBitmap();
		}
		// This returns 0 for an empty collection and for elements whose class is not an
		// AbstractEnumerator or lacks VALUES/get.
		try {
			return copyOf(c).getBitmap();
		} catch (ClassCastException e) {
			return 0;
		} catch (IllegalArgumentException e) {
			return 0;
		}
	}
	
	/**
	 * Create an EMFEnumSet with no enums in it.
	 * @param cls
	 */
	private EMFEnumSet(Class<E> cls) {
		this(0, cls);
	}

	/**
	 * A shallow copy is enough here. The bitmap is a primitive, and cls, min, max, mask and
	 * getValue are final.
	 */
	public EMFEnumSet<E> clone() {
		try {
			return (EMFEnumSet<E>) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
	
	/**
	 * Create an EMFEnumSet based on a bitmap. Bits that stand for no value of the class are dropped.
	 * @param init
	 * @param cls
	 */
	@SuppressWarnings("unchecked")
	private EMFEnumSet(long init, Class<E> cls) {
		
		bitmap = init;
		this.cls = cls;
		try {
			// Figure out the range of values this class has...
			if (AbstractEnumerator.class.isAssignableFrom(cls) == false) {
				throw new ClassCastException(cls+" is not an AbstractEnumerator.");
			}
			Field vf = cls.getField("VALUES");
			List<E> values = (List<E>) vf.get(null);
			// Both bounds start at the first value. For example, values 3..5 give min 3 and max 5.
			int mmin = values.isEmpty() ? 0 : values.get(0).getValue();
			int mmax = mmin;
			for (E e : values) {
				int v = e.getValue();
				mmin = Math.min(mmin, v);
				mmax = Math.max(mmax, v);
			}
			// If the range spans more than 64 values, keep only the lowest 64.
			if (mmax - mmin >= 64) {
				mmax = mmin+63;
			}
			min = mmin;
			max = mmax;
			long mmask = 0;
			for (E e : values) {
				if (e.getValue() <= max) {
					mmask |= 1L << (e.getValue() - min);
				}
			}
			mask = mmask;
			
			// This is the same mask as in complimentOf. It drops bits that stand for no value.
			bitmap = bitmap & mask;
			
			getValue = cls.getMethod("get", new Class[]{int.class});
			
		} catch (SecurityException e) {
			throw new IllegalArgumentException("Class " + cls + " is not valid for EMFNumSet",e);
		} catch (NoSuchFieldException e) {
			throw new IllegalArgumentException("Class " + cls + " is not valid for EMFNumSet",e);
		} catch (IllegalArgumentException e) {
			throw new IllegalArgumentException("Class " + cls + " is not valid for EMFNumSet",e);
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException("Class " + cls + " is not valid for EMFNumSet",e);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("Class " + cls + " is not valid for EMFNumSet",e);
		}
	}
	
	/**
	 * Return the internal bitmap. 
	 * @return
	 */
	public long getBitmap() {
		return bitmap;
	}
	
	/**
	 * Set the internal bitmap. 
	 * @param bitmap
	 */
	public void setBitmap(long bitmap) {
		this.bitmap = bitmap & mask;
	}
	
	public boolean add(E o) {
		// Values outside min..max are refused with false rather than an exception.
		int v = o.getValue();
		if (v < min) {
			return false;
		}
		if (v>max) {
			return false;
		}
		long old = bitmap;
		bitmap |= (1L << (v-min));
		// The result is true only when the bit was not already set.
		if (bitmap!=old) {
			return true;
		}
		return false;
	}
	
	public boolean addAll(Collection<? extends E> c) {
		// A bitwise union is used only for another EMFEnumSet. Other collections go element by
		// element through add().
		if (c instanceof EMFEnumSet == false) {
			return super.addAll(c);
		}
		EMFEnumSet<E> e = (EMFEnumSet<E>)c;
		if (e.cls != cls) {
			// ?? Should probably throw an exception.
			return false;
		}
		long old = bitmap;
		bitmap |= e.getBitmap();
		if (bitmap!=old) {
			return true;
		}
		return false;
	}
	
	public void clear() {
		bitmap = 0;
	}
	
	public boolean contains(Object o) {
		// The class must match exactly; a subclass instance is not accepted.
		if (o==null || cls!=o.getClass()) {
			return false;
		}
		int v = ((Enumerator)o).getValue();
		// v is never below min for a matching class, because min is the smallest value in VALUES.
		// Only max can be truncated.
		if (v>max) {
			return false;
		}
		if ((bitmap & (1L << (v-min))) != 0) {
			return true;
		}
		return false;
	}
	
	public boolean containsAll(Collection<?> c) {
		if (c instanceof EMFEnumSet == false) {
			return super.containsAll(c);
		}
		EMFEnumSet<E> e = (EMFEnumSet<E>)c;
		if (e.cls != cls) {
			// ?? Should probably throw an exception.
			return super.containsAll(c);
		}
		// Every bit of e must also be set here.
		if ((bitmap & e.bitmap) == e.bitmap) {
			return true;
		}
		return false;
	}
	
	public boolean equals(Object o) {
		if (o instanceof EMFEnumSet == false) {
			return super.equals(o);
		}
		EMFEnumSet<E> e = (EMFEnumSet<E>)o;
		if (e.cls != cls) {
			// ?? Should probably throw an exception.
			return super.equals(o);
		}
		// Both bitmaps are masked to the same range, so bit equality means set equality.
		if (bitmap == e.bitmap) {
			return true;
		}
		return false;
	}
	
	public boolean isEmpty() {
		if (bitmap == 0) {
			return true;
		}
		return false;
	}
	
	public Iterator<E> iterator() {
		return new EMFEnumIterator();
	}

	public int size() {
		// This count is correct because bits beyond the range are always clear.
		return Long.bitCount(bitmap);
	}
	
	public boolean remove(Object o) {
		if (o==null || cls!=o.getClass()) {
			return false;
		}
		int v = ((Enumerator)o).getValue();
		if (v < min) {
			return false;
		}
		if (v > max) {
			return false;
		}
		long old = bitmap;
		bitmap = bitmap & ~(1L << (v-min));
		if (bitmap!=old) {
			return true;
		}
		return false;
	}
	
	public boolean removeAll(Collection<?> c) {
		if (c instanceof EMFEnumSet == false) {
			return super.removeAll(c);
		}
		EMFEnumSet<E> e = (EMFEnumSet<E>)c;
		if (e.cls != cls) {
			// ?? Should probably throw an exception.
			return false;
		}
		long old = bitmap;
		bitmap &= ~e.getBitmap();
		if (bitmap!=old) {
			return true;
		}
		return false;
	}

	public boolean retainAll(Collection<?> c) {
		if (c instanceof EMFEnumSet == false) {
			return super.retainAll(c);
		}
		EMFEnumSet<E> e = (EMFEnumSet<E>)c;
		if (e.cls != cls) {
			// ?? Should probably throw an exception.
			if (bitmap!=0) {
				bitmap = 0;
				return true;
			}
			return false;
		}
		long old = bitmap;
		bitmap &= e.getBitmap();
		if (bitmap!=old) {
			return true;
		}
		return false;
	}
	
}
