/*
 * Tests AbstractRestService through AssetService, a small GET service, together with Request,
 * RequestStatus and InputStreamInformation. A GET reads the raw href path and query, and builds a
 * value, an etag and a last-modified time. It then asks isCachedResponse whether the request's
 * If-None-Match and If-Modified-Since allow a not-modified answer, which shows up as the request's
 * ContentStatus. Other tests pin query and leaf-name parsing, the etag suffix marks and file
 * responses.
 */
package com.ibm.ram.internal.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ram.common.util.InputStreamInformation;
import com.ibm.ram.internal.jaxb.Link;
import com.ibm.ram.internal.jaxb.User;
import com.ibm.ram.internal.rest.RequestStatus.ContentStatus;
import com.ibm.ram.internal.rest.RestContext.SerializationFormat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.URISyntaxException;
import java.sql.Timestamp;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AbstractRestServiceTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Answers GET for an asset named by the last part of the request href, the way a service of
	 * the dispatcher is built.
	 */
	static class AssetService extends AbstractRestService {
		AssetService(RestContext context, Request request) {
			super(context, request);
		}

		/**
		 * parseLeafURLPart decodes the last path segment and sets the response format from its
		 * extension. The etag is seeded with 100 and the last-modified time is fixed at 4000, so a
		 * repeated request can be told the content is unchanged.
		 */
		@Override
		public Response doGet() throws RAMRestException {
			// Any failure, such as a URISyntaxException from getRequestURI, is wrapped in
			// RAMRestException, the only checked exception doGet declares.
			try {
				Response<String> response = new Response<String>();
				// The raw path keeps escapes such as %20 and excludes the query, so the name is
				// decoded only once, in parseLeafURLPart.
				String path = getRequest().getRequestURI().getRawPath();
				String name = parseLeafURLPart(response, path.substring(path.lastIndexOf('/') + 1));
				response.setValue(name + "|" + getQueryParam() + "|" + isResolveRelationships());
				response.setEtag(getEtag(100));
				response.setLastModified(4000);
				if (isCachedResponse(getRequest(), response)) {
					getRequest().setContentStatus(ContentStatus.contentNotModified);
				}
				return response;
			} catch (Exception e) {
				throw new RAMRestException(e);
			}
		}
	}

	private static RestContext context(String userId, SerializationFormat format) {
		User user = new User();
		user.setIdentifier(userId);
		RestContext context = new RestContext();
		context.setUser(user);
		context.setSerializationFormat(format);
		return context;
	}

	private static Request request(RestContext context, String href) {
		Link<Object> link = new Link<Object>();
		link.setHref(href);
		Request request = new Request(context, link, Object.class);
		request.setParameterMap(new HashMap<String, String>());
		return request;
	}

	@Test
	public void serviceAnswersGetWithNameQueryEtagAndCache() throws Exception {
		RestContext context = context("ab", SerializationFormat.JSON);
		// The extension matches regardless of case, %3D decodes to the equals sign in "name=demo",
		// and "TRUE" turns relationships on.
		String href = "internal/assets/My%20Asset.JSON?q=name%3Ddemo&relationships=TRUE";
		Request request = request(context, href);
		AssetService service = new AssetService(context, request);

		Response<?> response = service.doGet();
		assertEquals("My Asset|name=demo|true", response.getValue());
		assertEquals(SerializationFormat.JSON, response.getSerializationFormat());
		assertEquals(".json", service.getResponseExtension(response));
		// 100 + 'a', then + 10 + 'b' = 305 = 0x131; "131" in Base64, JSON, relationships
		assertEquals("MTMxjr", response.getEtag());
		assertEquals(ContentStatus.processed, request.getContentStatus());

		Request again = request(context, href);
		// If-None-Match lists etags separated by spaces, and one match is enough; the same user,
		// seed, format and relationships give MTMxjr again.
		again.setIfNoneMatch("old MTMxjr");
		new AssetService(context, again).doGet();
		assertEquals(ContentStatus.contentNotModified, again.getContentStatus());
	}

	@Test
	public void queryParametersFollowTheParsingRules() throws Exception {
		RestContext context = context("u", SerializationFormat.XML);
		AssetService service = new AssetService(context,
				request(context, "x?a&b=&c=1=2&q=first&q=second&relationships=yes"));
		assertEquals("second", service.getQueryParam());
		assertFalse(service.isResolveRelationships());
		assertNull(service.getRequestParameter("a"));
		assertNull(service.getRequestParameter("b"));
		assertNull(service.getRequestParameter("c"));

		// read once, then kept even when the request is replaced
		service.setRequest(request(context, "x?q=other&relationships=true"));
		assertEquals("second", service.getQueryParam());
		assertFalse(service.isResolveRelationships());

		// a request's own map takes the parameters
		Link<Object> link = new Link<Object>();
		link.setHref("internal/assets/Blue%20Widget.json?q=type%3Dlib");
		assertEquals("type=lib", new AssetService(context, new Request(context, link, Object.class)).getQueryParam());

		try {
			// A Request given only a context throws URISyntaxException from getRequestURI instead
			// of returning null.
			new Request(context).getRequestURI();
			fail();
		} catch (URISyntaxException expected) {
		}
	}

	@Test
	public void etagEndsWithFormatAndRelationshipsMarks() throws Exception {
		RestContext context = context("", SerializationFormat.XML);
		AssetService service = new AssetService(context, request(context, "x"));
		// With an empty user id, nothing is added to the seed 255; "x" marks XML with no
		// relationships mark, and a null format gets the same "x".
		assertEquals("ZmY=x", service.getEtag(255));
		context.setSerializationFormat(null);
		assertEquals("ZmY=x", service.getEtag(255));

		Response<String> response = new Response<String>();
		response.setSerializationFormat(SerializationFormat.ATOM);
		assertEquals(".xml", service.getResponseExtension(response));
	}

	@Test
	public void cachedResponseNeedsMatchingEtagAndNoModificationSince() {
		AssetService service = new AssetService(null, null);
		Response<String> response = new Response<String>();
		response.setEtag("e1");
		response.setLastModified(4000);
		Request request = new Request(null);
		// Without If-None-Match there is no etag to match, so the response is not treated as
		// cached.
		assertFalse(service.isCachedResponse(request, response));
		request.setIfNoneMatch("e0 e1");
		assertTrue(service.isCachedResponse(request, response));
		request.setIfNoneMatch("e0 e2");
		assertFalse(service.isCachedResponse(request, response));

		// With the etag matching, If-Modified-Since decides: 3999 is earlier than the last
		// modification at 4000, so the content counts as changed, while 4000 and 5000 do not.
		request.setIfNoneMatch("e1");
		request.setIfModifiedSince(3999);
		assertFalse(service.isCachedResponse(request, response));
		request.setIfModifiedSince(4000);
		assertTrue(service.isCachedResponse(request, response));
		request.setIfModifiedSince(5000);
		assertTrue(service.isCachedResponse(request, response));
	}

	@Test
	public void leafUrlPartLosesExtensionAndIsDecoded() throws Exception {
		AssetService service = new AssetService(null, null);
		Response<String> response = new Response<String>();
		assertEquals("plain", service.parseLeafURLPart(response, "plain"));
		assertNull(response.getSerializationFormat());
		// The extension is cut off before the name is decoded and sets the format whatever its
		// case; with no dot, as in "plain", the format is left as it was.
		assertEquals("a b", service.parseLeafURLPart(response, "a%20b.Xml"));
		assertEquals(SerializationFormat.XML, response.getSerializationFormat());
		response.setSerializationFormat(SerializationFormat.JSON);
		// Here the dot is escaped as %2E, so it is not seen as an extension: the whole part
		// decodes to "doc.xml" and the JSON format set just before stays.
		assertEquals("doc.xml", service.parseLeafURLPart(response, "doc%2Exml"));
		assertEquals(SerializationFormat.JSON, response.getSerializationFormat());
	}

	/**
	 * Lets the four verb methods be taken as method references and called in one loop, each able
	 * to throw RAMRestException.
	 */
	interface Verb {
		Response call() throws RAMRestException;
	}

	@Test
	public void verbsNotOverriddenAreNotSupported() {
		AssetService service = new AssetService(null, null);
		for (Verb verb : new Verb[] { service::doPut, service::doPost, service::doDelete, service::doHead }) {
			try {
				verb.call();
				fail();
			} catch (RAMRestException e) {
				assertEquals("Method not supported", e.getMessage());
			}
		}
	}

	@Test
	public void requestDecidesContentByModifiedSinceThenEtag() {
		Request request = new Request(null);
		assertTrue(request.shouldReturnContent(null, "e"));

		request.setIfModifiedSince(4000);
		assertFalse(request.shouldReturnContent(new Timestamp(4000), "e"));
		assertEquals(ContentStatus.contentNotModified, request.getContentStatus());

		request = new Request(null);
		request.setIfModifiedSince(3999);
		request.setIfNoneMatch("a b");
		// 3999 is before 4000, so the date check passes and the etag decides: "e" is not in "a b",
		// so content is returned, but "a e" contains it, giving not modified even though the date
		// showed a change.
		assertTrue(request.shouldReturnContent(new Timestamp(4000), "e"));
		assertEquals(ContentStatus.processed, request.getContentStatus());
		request.setIfNoneMatch("a e");
		assertFalse(request.shouldReturnContent(new Timestamp(4000), "e"));
		assertEquals(ContentStatus.contentNotModified, request.getContentStatus());
	}

	@Test
	public void etagStatusComparesEtagsOnly() {
		RequestStatus status = new RequestStatus.ETagRequestStatus("e");
		// The timestamp is ignored and content is returned when the etags differ; two nulls count
		// as equal.
		assertTrue(status.shouldReturnContent(new Timestamp(0), "f"));
		assertEquals(ContentStatus.processed, status.getContentStatus());
		assertFalse(status.shouldReturnContent(null, "e"));
		assertEquals(ContentStatus.contentNotModified, status.getContentStatus());

		assertFalse(new RequestStatus.ETagRequestStatus(null).shouldReturnContent(null, null));
		assertTrue(new RequestStatus.ETagRequestStatus(null).shouldReturnContent(null, "e"));

		// EMPTY_STATUS is a shared constant whose status does not change; it stays processed.
		RequestStatus.EMPTY_STATUS.setContentStatus(ContentStatus.conflict);
		assertEquals(ContentStatus.processed, RequestStatus.EMPTY_STATUS.getContentStatus());
	}

	@Test
	public void fileResponseCarriesStreamOnlyWhenContentIsSent() throws Exception {
		File file = tmp.newFile("a.txt");
		FileOutputStream out = new FileOutputStream(file);
		out.write("hello".getBytes("UTF-8"));
		out.close();
		// The time is read back because the file system may store it at a coarser precision than
		// was set.
		file.setLastModified(1234000L);
		long lastModified = file.lastModified();

		Response<InputStreamInformation> response = new Response<InputStreamInformation>();
		InputStreamInformation info = InputStreamInformation.create(file, response, RequestStatus.EMPTY_STATUS);
		assertNotNull(info.getIs());
		info.getIs().close();
		assertEquals(5, info.getSize());
		assertEquals("a.txt", info.getFilename());
		assertSame(info, response.getValue());
		// The etag is the last-modified time written as a decimal string, which the next status
		// repeats so the file looks unchanged.
		assertEquals(String.valueOf(lastModified), response.getEtag());
		assertEquals(lastModified, response.getLastModified());
		assertEquals(SerializationFormat.FILE, response.getSerializationFormat());

		RequestStatus status = new RequestStatus.ETagRequestStatus(String.valueOf(lastModified));
		// A matching etag means no stream is opened, but the size is still read from the file and
		// the status becomes not modified.
		info = InputStreamInformation.create(file, new Response<InputStreamInformation>(), status);
		assertNull(info.getIs());
		assertEquals(5, info.getSize());
		assertEquals(ContentStatus.contentNotModified, status.getContentStatus());

		Request head = new Request(null) {
			@Override
			public boolean isHead() {
				return true;
			}
		};
		// A HEAD request gets no stream either, yet its status stays processed.
		assertNull(InputStreamInformation.create(file, new Response<InputStreamInformation>(), head).getIs());
		assertEquals(ContentStatus.processed, head.getContentStatus());

		try {
			InputStreamInformation.create(new File(tmp.getRoot(), "missing"), response, RequestStatus.EMPTY_STATUS);
			fail();
		} catch (FileNotFoundException e) {
			// The exception message is just the file name, not its full path.
			assertEquals("missing", e.getMessage());
		}
	}
}
