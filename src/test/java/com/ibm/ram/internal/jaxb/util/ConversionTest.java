/*
 * Checks the two-way conversion between the client data objects for users and communities and
 * their JAXB counterparts through JAXButil. Each test fills one side, converts it and asserts each
 * field. It then changes fields on the converted object and converts back, so the reverse
 * direction is shown to read the changed values.
 */
package com.ibm.ram.internal.jaxb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ram.common.data.CommunityInformation;
import com.ibm.ram.common.data.UserInformation;
import com.ibm.ram.internal.jaxb.Community;
import com.ibm.ram.internal.jaxb.User;

import org.junit.Test;

public class ConversionTest {

	@Test
	public void userCrossesBothWays() {
		UserInformation info = new UserInformation();
		info.setUid("bob");
		info.setName("Bob");
		info.setEmail("bob@example.com");
		info.setPhone("555-0100");
		info.setImageURL("/images/bob.png");
		info.setAnonymous(true);
		info.setRegistered(false);

		// A leading "/" is stripped from the image URL, and the reverse conversion keeps the
		// stripped form.
		User user = JAXButil.getUser(info);
		assertEquals("bob", user.getIdentifier());
		assertEquals("Bob", user.getName());
		assertEquals("bob@example.com", user.getEmail());
		assertEquals("555-0100", user.getPhone());
		assertEquals("images/bob.png", user.getImageURL());
		assertTrue(user.isAnonymous());
		assertFalse(user.isRegistered());

		// The two flags are flipped before converting back, so the assertions below prove the
		// reverse mapping reads the JAXB object rather than echoing the original inputs.
		user.setAnonymous(false);
		user.setRegistered(true);
		UserInformation back = JAXButil.getUser(user);
		assertEquals("bob", back.getUid());
		assertEquals("Bob", back.getName());
		assertEquals("bob@example.com", back.getEmail());
		assertEquals("555-0100", back.getPhone());
		assertEquals("images/bob.png", back.getImageURL());
		assertFalse(back.isAnonymous());
		assertTrue(back.isRegistered());
	}

	@Test
	public void imageUrlLosesOnlyALeadingSlashAndMustBeSet() {
		UserInformation info = new UserInformation();
		info.setImageURL("http://host/images/bob.png");
		// A URL with no leading slash passes through unchanged.
		assertEquals("http://host/images/bob.png", JAXButil.getUser(info).getImageURL());

		try {
			// A fresh UserInformation has no image URL, and the conversion must throw
			// NullPointerException rather than return a user.
			JAXButil.getUser(new UserInformation());
			fail();
		} catch (NullPointerException expected) {
		}
	}

	@Test
	public void communityCrossesBothWays() {
		CommunityInformation info = new CommunityInformation();
		info.setId(42);
		info.setName("Community A");
		info.setDescription("Shared components");

		// The numeric id fills both the dbid and its decimal string form, 42 and "42".
		Community community = JAXButil.getCommunity(info);
		assertEquals(42, community.getDbid());
		assertEquals("42", community.getIdentifier());
		assertEquals("Community A", community.getName());
		assertEquals("Shared components", community.getDescription());

		// After dbid is changed to 7, the returned id follows dbid even though the identifier
		// still reads "42".
		community.setDbid(7);
		CommunityInformation back = JAXButil.getCommonCommunity(community);
		assertEquals(7, back.getId());
		assertEquals("Community A", back.getName());
		assertEquals("Shared components", back.getDescription());
	}
}
