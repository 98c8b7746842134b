/*
 * Exercises shared helpers: stream and reader copying with CRC checks, null-safe equality and
 * emptiness tests, query-string building, and the SCM helpers for properties, labels and escaped
 * line breaks. It also covers the bitmap-backed EMFEnumSet, a concurrent map with weakly held
 * values, and the AssetPropLoadOptions presets. The copy tests pair an input that yields one byte
 * per read with outputs that record write sizes and closes, so buffer filling and closing can be
 * seen. EMFEnumSet is tried with the relationship kinds and with a local enumeration whose values
 * start above zero and skip one.
 */
package com.ibm.ram.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ram.common.emf.AssetRelationshipKind;
import com.ibm.ram.defaultprofile.Asset;
import com.ibm.ram.internal.common.data.lifecycle.LifecycleConstants;
import com.ibm.ram.internal.jaxb.util.AssetPropLoadOptions;
import com.ibm.ram.internal.scm.Utilities;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.zip.CRC32;

import org.eclipse.emf.common.util.AbstractEnumerator;
import org.junit.Test;

public class CommonUtilitiesTest {

	/**
	 * The iterator test below expects this order, OWNER, REVIEWER, BOARD, which is the order of
	 * AssetRelationshipKind.VALUES.
	 */
	private static final AssetRelationshipKind OWNER = AssetRelationshipKind.OWNER_LITERAL;
	private static final AssetRelationshipKind REVIEWER = AssetRelationshipKind.REVIEWER_LITERAL;
	private static final AssetRelationshipKind BOARD = AssetRelationshipKind.REVIEW_BOARD_LITERAL;

	/** Hands out at most one byte a read and records close. */
	private static class TrickleStream extends FilterInputStream {
		/**
		 * Set before close throws, so a test can tell that close was called even though it failed.
		 */
		boolean closed;
		TrickleStream(byte[] data) {
			super(new ByteArrayInputStream(data));
		}
		public int read(byte[] b, int off, int len) throws IOException {
			// Capping each read at one byte forces a copier to keep reading until its buffer is
			// full.
			return super.read(b, off, Math.min(len, 1));
		}
		public void close() throws IOException {
			closed = true;
			// The failure lets the test show that a failing close of the input does not escape
			// copyStreams.
			throw new IOException("close fails");
		}
	}

	@Test
	public void copyStreamsCopiesCountsAndChecksums() throws IOException {
		byte[] data = "0123456789".getBytes();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		CRC32 crc = new CRC32();
		// The arguments after the output are the buffer (null here), whether to close the input,
		// whether to close the output, and a CRC32 that receives each copied byte. The return
		// value is the byte count.
		assertEquals(10, UtilitiesCommon.copyStreams(new ByteArrayInputStream(data), out, null, true, true, crc));
		assertArrayEquals(data, out.toByteArray());
		CRC32 expected = new CRC32();
		expected.update(data);
		assertEquals(expected.getValue(), crc.getValue());
	}

	@Test
	public void copiesFillWholeBuffersAndCloseOnlyWhenAsked() throws IOException {
		byte[] data = "0123456789".getBytes();
		// For 10 bytes, a buffer of 3 leaves a remainder, 5 divides evenly, and 20 is larger than
		// all the data.
		for (int size : new int[] { 3, 5, 20 }) {
			TrickleStream in = new TrickleStream(data);
			final ArrayList<Integer> writes = new ArrayList<Integer>();
			final boolean[] closed = { false };
			// Records the length of each write and whether close was called, without actually
			// closing.
			OutputStream out = new ByteArrayOutputStream() {
				public void write(byte[] b, int off, int len) {
					writes.add(len);
					super.write(b, off, len);
				}
				public void close() {
					closed[0] = true;
				}
			};
			CRC32 crc = new CRC32();
			// The input is closed only for sizes 3 and 5, and the output is never closed. The call
			// must still return 10 even though closing TrickleStream throws.
			assertEquals(10, UtilitiesCommon.copyStreams(in, out, new byte[size], size != 20, false, crc));
			assertEquals(new String(data), out.toString());
			// Reads arrive one byte at a time, yet writes come in full buffers. A buffer of 3
			// gives 3, 3, 3 and then the remaining 1. A buffer of 5 gives 5 and 5. A buffer of 20
			// gives a single write of 10.
			assertEquals(size == 3 ? Arrays.asList(3, 3, 3, 1) : size == 5 ? Arrays.asList(5, 5) : Arrays.asList(10), writes);
			CRC32 expected = new CRC32();
			expected.update(data);
			assertEquals(expected.getValue(), crc.getValue());
			assertEquals(size != 20, in.closed);
			assertFalse(closed[0]);
		}

		// A failing read still closes both sides and its exception is the one thrown.
		InputStream failing = new InputStream() {
			public int read() throws IOException {
				throw new IOException("read fails");
			}
		};
		final boolean[] closed = { false };
		OutputStream out = new ByteArrayOutputStream() {
			public void close() {
				closed[0] = true;
			}
		};
		try {
			// This overload takes no checksum. Both close flags are true, so the output must be
			// closed even though the first read threw.
			UtilitiesCommon.copyStreams(failing, out, null, true, true);
			fail("the read failure must pass through");
		} catch (IOException e) {
			assertEquals("read fails", e.getMessage());
		}
		assertTrue(closed[0]);

		StringWriter writer = new StringWriter();
		// Seven characters do not fit a 3-char buffer evenly, so the last partial fill of 1 must
		// be written too.
		UtilitiesCommon.copyReader(new StringReader("abcdefg"), writer, new char[3], true, true);
		assertEquals("abcdefg", writer.toString());
	}

	@Test
	public void equalityEmptinessAndQueryParameters() {
		// Comparison goes through equals, not identity, and two nulls count as equal.
		assertTrue(UtilitiesCommon.objectsEqual(null, null));
		assertFalse(UtilitiesCommon.objectsEqual(null, "a"));
		assertFalse(UtilitiesCommon.objectsEqual("a", null));
		assertTrue(UtilitiesCommon.objectsEqual("a", new String("a")));

		assertTrue(UtilitiesCommon.isEmptyString(null));
		assertTrue(UtilitiesCommon.isEmptyString(""));
		// A single space is not empty for isEmptyString. The trimmed variant treats a run of
		// spaces as empty, but the test expects a tab among spaces to count as content.
		assertFalse(UtilitiesCommon.isEmptyString(" "));
		assertTrue(UtilitiesCommon.isEmptyStringTrimmed(null));
		assertTrue(UtilitiesCommon.isEmptyStringTrimmed("   "));
		assertFalse(UtilitiesCommon.isEmptyStringTrimmed(" \t "));
		assertFalse(UtilitiesCommon.isEmptyStringTrimmed("  a "));

		StringBuffer url = new StringBuffer("http://host/search");
		// The boolean picks the separator: true gives '?' and false gives '&'. A negative number
		// keeps its sign.
		UtilitiesCommon.appendQueryParm("page", 2, true, url);
		UtilitiesCommon.appendQueryParm("size", -10, false, url);
		assertEquals("http://host/search?page=2&size=-10", url.toString());
	}

	@Test
	public void scmPropertiesLabelsAndLineBreaks() throws IOException {
		Properties properties = new Properties();
		// The value holds '=' and a non-ASCII letter, so the round trip must escape and restore
		// both.
		properties.setProperty("key", "value with = and \u00e9");
		String serialized = Utilities.serializeProperties(properties);
		// The serialized text begins with a comment line before the properties.
		assertTrue(serialized.startsWith("#"));
		assertEquals(properties, Utilities.deSerializeProperties(serialized));
		// Null passes through unchanged in both directions.
		assertNull(Utilities.serializeProperties(null));
		assertNull(Utilities.deSerializeProperties(null));

		Asset asset = new Asset();
		asset.setId("a-1.b");
		asset.setVersion("1.0");
		// Characters other than letters and digits are dropped, so "a-1.b" gives "a1b" and "1.0"
		// gives "10". The two parts are joined with underscores after a fixed prefix.
		assertEquals("RAM_a1b_10", Utilities.getAssetLabel(asset));
		assertEquals("", Utilities.getOnlyLettersOrDigits(null));
		assertEquals("", Utilities.getOnlyLettersOrDigits(""));

		// An escaped \r or \n pair becomes a real CR or LF character, while other escapes such as
		// \t stay as typed.
		assertEquals("a\r\nb\nc\\t", Utilities.processCRLF("a\\r\\nb\\nc\\t"));
		assertEquals("\r\r", Utilities.processCRLF("\\r\\r"));
		assertNull(Utilities.processCRLF(null));
	}

	@Test
	public void emfEnumSetOverAssetRelationshipKinds() {
		EMFEnumSet<AssetRelationshipKind> set = EMFEnumSet.of(REVIEWER);
		assertEquals(1, set.size());
		assertTrue(set.contains(REVIEWER));
		assertFalse(set.contains(BOARD));
		// REVIEWER's bit is the one shifted by the write-authority id.
		assertEquals(1L << LifecycleConstants.WRITE_AUTHORITY_ID, set.getBitmap());
		// allOf iterates in the order of the enumeration's VALUES list.
		assertEquals(AssetRelationshipKind.VALUES, new ArrayList<AssetRelationshipKind>(EMFEnumSet.allOf(AssetRelationshipKind.class)));
		// Adding a value twice leaves a single element.
		assertEquals(Collections.singletonList(BOARD), new ArrayList<AssetRelationshipKind>(EMFEnumSet.of(BOARD, BOARD)));
		// The complement of {REVIEWER} is OWNER and BOARD, and the complement of the full set is
		// empty.
		assertEquals(EMFEnumSet.of(OWNER, BOARD), EMFEnumSet.complimentOf(set));
		assertEquals(EMFEnumSet.noneOf(AssetRelationshipKind.class), EMFEnumSet.complimentOf(EMFEnumSet.allOf(AssetRelationshipKind.class)));
		assertTrue(EMFEnumSet.noneOf(AssetRelationshipKind.class).isEmpty());

		// create drops bits beyond the values; copyOf takes any collection but an empty non-set.
		assertEquals(EMFEnumSet.of(OWNER, REVIEWER, BOARD), EMFEnumSet.create(-1L, AssetRelationshipKind.class));
		// The order of the input does not matter: the result follows enumeration order.
		assertEquals(EMFEnumSet.of(REVIEWER, BOARD), EMFEnumSet.copyOf(Arrays.asList(BOARD, REVIEWER)));
		EMFEnumSet<AssetRelationshipKind> copy = EMFEnumSet.copyOf(set);
		// Adding to the copy leaves the original at one element, so copyOf does not share state
		// with its source.
		copy.add(OWNER);
		assertEquals(1, set.size());
		// An empty EMFEnumSet can be copied because it knows its type, while an empty ArrayList
		// gives nothing to take the type from.
		assertEquals(0, EMFEnumSet.copyOf(EMFEnumSet.noneOf(AssetRelationshipKind.class)).size());
		try {
			EMFEnumSet.copyOf(new ArrayList<AssetRelationshipKind>());
			fail("an empty list has no type");
		} catch (IllegalArgumentException e) {
			// expected
		}
		// 6 is REVIEWER plus BOARD and 3 is OWNER plus REVIEWER, so the kinds hold bits 1, 2 and 4
		// in VALUES order. An empty list gives 0.
		assertEquals(6L, EMFEnumSet.getBitmap(Arrays.asList(REVIEWER, BOARD)));
		assertEquals(0L, EMFEnumSet.getBitmap(new ArrayList<AssetRelationshipKind>()));
		assertEquals(3L, EMFEnumSet.getBitmap(EMFEnumSet.of(OWNER, REVIEWER)));

		// hasNext never skips, next past the end throws, remove drops the last element handed out.
		EMFEnumSet<AssetRelationshipKind> all = EMFEnumSet.allOf(AssetRelationshipKind.class);
		Iterator<AssetRelationshipKind> it = all.iterator();
		assertTrue(it.hasNext());
		// A second hasNext must not advance past OWNER.
		assertTrue(it.hasNext());
		assertSame(OWNER, it.next());
		assertSame(REVIEWER, it.next());
		// The removal reaches the set itself, as the equality check after the loop shows, and
		// iteration still continues to BOARD.
		it.remove();
		assertSame(BOARD, it.next());
		assertFalse(it.hasNext());
		try {
			it.next();
			fail("no element is left");
		} catch (NoSuchElementException e) {
			// expected
		}
		assertEquals(EMFEnumSet.of(OWNER, BOARD), all);
		// add reports false for an element already present. remove reports true once and then
		// false.
		assertFalse(all.add(BOARD));
		assertTrue(all.remove(BOARD));
		assertFalse(all.remove(BOARD));
		// An object of another type is simply not contained, and no exception is thrown.
		assertFalse(all.contains("reviewer"));
	}

	/** An EMF enumeration whose values are 3, 4 and 6. */
	public static final class Level extends AbstractEnumerator {
		/**
		 * Values 3, 4 and 6 start above zero and skip 5. The test checks that a set over them
		 * yields exactly these three and nothing for 5.
		 */
		public static final Level LOW = new Level(3), MID = new Level(4), HIGH = new Level(6);
		/**
		 * A static VALUES list, like the one AssetRelationshipKind offers.
		 */
		public static final List<Level> VALUES = Arrays.asList(LOW, MID, HIGH);
		/**
		 * Any other number gives null.
		 */
		public static Level get(int value) { return value == 3 ? LOW : value == 4 ? MID : value == 6 ? HIGH : null; }
		/**
		 * Each literal's name is "l" followed by its value, for example "l3".
		 */
		private Level(int value) { super(value, "l" + value); }
	}

	@Test
	public void emfEnumSetHoldsOnlyTheValuesFromTheLowest() {
		assertEquals(Level.VALUES, new ArrayList<Level>(EMFEnumSet.allOf(Level.class)));
		// The complement of MID holds LOW and HIGH only, with no element standing for the unused
		// value 5.
		assertEquals(EMFEnumSet.of(Level.LOW, Level.HIGH), EMFEnumSet.complimentOf(EMFEnumSet.of(Level.MID)));
	}

	@Test
	public void weakValueMapDropsCollectedValues() throws InterruptedException {
		WeakValueConcurrentHashMap<String, Object> map = new WeakValueConcurrentHashMap<String, Object>();
		String kept = new String("kept");
		// put returns the previous value, which is null for a new key. putIfAbsent keeps and
		// returns the existing value.
		assertNull(map.put("a", kept));
		assertSame(kept, map.putIfAbsent("a", "other"));
		assertSame(kept, map.get("a"));
		// The two-argument remove compares by equals: "other" fails, and a new String equal to
		// "kept" succeeds.
		assertFalse(map.remove("a", "other"));
		assertTrue(map.remove("a", new String("kept")));
		assertFalse(map.containsKey("a"));

		map.put("a", kept);
		// The map holds the only reference to this Object, so its entry should vanish after
		// collection. "kept" stays reachable through the local variable.
		map.put("b", new Object());
		// System.gc only requests a collection, so the loop retries up to 50 times with 20 ms
		// pauses, about one second, and stops once one entry is left.
		for (int i = 0; i < 50 && map.size() > 1; i++) {
			System.gc();
			Thread.sleep(20);
		}
		assertEquals(1, map.size());
		assertNull(map.get("b"));
		// remove returns the value held for the key, after which the map is empty.
		assertSame(kept, map.remove("a"));
		assertTrue(map.isEmpty());
	}

	@Test
	public void assetPropLoadOptionsPresetsAndCopies() {
		AssetPropLoadOptions average = AssetPropLoadOptions.AVERAGE;
		// AVERAGE loads owners, description, categories, attributes and relationships, and none of
		// the heavier parts checked next.
		assertTrue(average.shouldLoadOwners() && average.shouldLoadDescription() && average.shouldLoadCategories()
				&& average.shouldLoadAttributes() && average.shouldLoadRelationships());
		assertFalse(average.shouldLoadArtifacts() || average.shouldLoadForums() || average.shouldLoadRatings()
				|| average.shouldLoadTags() || average.shouldLoadStateHistories() || average.shouldLoadLifecycle()
				|| average.shouldLoadWorkflow());
		AssetPropLoadOptions full = AssetPropLoadOptions.FULL;
		assertTrue(full.shouldLoadArtifacts() && full.shouldLoadForums() && full.shouldLoadRatings() && full.shouldLoadTags()
				&& full.shouldLoadStateHistories() && full.shouldLoadLifecycle() && full.shouldLoadAttributes());
		// Even FULL leaves workflow loading off.
		assertFalse(full.shouldLoadWorkflow());
		AssetPropLoadOptions none = new AssetPropLoadOptions();
		assertFalse(none.shouldLoadOwners() || none.shouldLoadAttributes() || none.shouldLoadWorkflow());

		// Each setter returns an options object, and the presets stay unchanged afterwards. So the
		// setters work on a copy rather than on the shared MINIMUM or FULL.
		AssetPropLoadOptions changed = AssetPropLoadOptions.MINIMUM.setWorkflow(true).setTags(true);
		assertTrue(changed.shouldLoadWorkflow() && changed.shouldLoadTags());
		assertFalse(changed.shouldLoadOwners());
		assertFalse(AssetPropLoadOptions.MINIMUM.shouldLoadWorkflow() || AssetPropLoadOptions.MINIMUM.shouldLoadTags());
		assertFalse(full.setArtifacts(false).shouldLoadArtifacts());
		assertTrue(full.shouldLoadArtifacts());
	}
}
