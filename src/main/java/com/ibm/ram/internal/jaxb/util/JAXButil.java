/*
 * Turns the repository's JAXB model objects into Atom feeds and entries, and gives out marshallers
 * and unmarshallers that share one lazily created JAXB context. It also converts between date
 * types and between the user and community representations, URL-encodes paths, and supplies
 * equality and hash helpers keyed on identifiers or extension-stripped hrefs. Feed builders make
 * one EntryType per item, either with the createAtomEntry overloads or with inline loops. They
 * pass the array to createAtomFeed(EntryType[], ...), which calls createFeedType for the header
 * and sets the feed's updated time to the newest entry time. createFeedType encodes the feed URL
 * with encodeURL and builds the feed id with getFeedID. The only shared state is the cached
 * context, read through a synchronized getter.
 */
package com.ibm.ram.internal.jaxb.util;

import com.ibm.ram.common.data.CommunityInformation;
import com.ibm.ram.common.data.UserInformation;
import com.ibm.ram.internal.jaxb.Action;
import com.ibm.ram.internal.jaxb.Artifact;
import com.ibm.ram.internal.jaxb.Asset;
import com.ibm.ram.internal.jaxb.Comment;
import com.ibm.ram.internal.jaxb.Community;
import com.ibm.ram.internal.jaxb.ExitCondition;
import com.ibm.ram.internal.jaxb.Lifecycle;
import com.ibm.ram.internal.jaxb.Link;
import com.ibm.ram.internal.jaxb.ObjectFactory;
import com.ibm.ram.internal.jaxb.Policy;
import com.ibm.ram.internal.jaxb.PolicyResult;
import com.ibm.ram.internal.jaxb.RelationshipLink;
import com.ibm.ram.internal.jaxb.SearchResult;
import com.ibm.ram.internal.jaxb.SearchResultEntry;
import com.ibm.ram.internal.jaxb.State;
import com.ibm.ram.internal.jaxb.StateConfiguration;
import com.ibm.ram.internal.jaxb.StateHistory;
import com.ibm.ram.internal.jaxb.User;
import com.ibm.ram.internal.jaxb.UserGroup;
import com.ibm.ram.internal.jaxb.Vote;
import com.ibm.ram.internal.jaxb.VoteChoice;
import com.ibm.ram.internal.jaxb.Workflow;
import com.ibm.ram.internal.jaxb.atom.ContentType;
import com.ibm.ram.internal.jaxb.atom.DateTimeType;
import com.ibm.ram.internal.jaxb.atom.EntryType;
import com.ibm.ram.internal.jaxb.atom.FeedType;
import com.ibm.ram.internal.jaxb.atom.GeneratorType;
import com.ibm.ram.internal.jaxb.atom.IdType;
import com.ibm.ram.internal.jaxb.atom.LinkType;
import com.ibm.ram.internal.jaxb.atom.PersonType;
import com.ibm.ram.internal.jaxb.atom.TextType;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.purl.dc.elements._1.SimpleLiteral;

public class JAXButil {
	
	/**
	 * Prefix used in two places: the generator value built in createFeedType and the id text built
	 * in getFeedID.
	 */
	public final static String RAMfeedID = "RAM 7.x"; 

	/**
	 * Created on first use by getJAXBContext and reused after that by every marshaller and
	 * unmarshaller this class hands out.
	 */
	private static JAXBContext context = null;

	/**
	 * Each call makes a new Marshaller from the shared context, because JAXB marshallers are not
	 * thread-safe. Output is indented and UTF-8 encoded. The prefix-mapper property name belongs
	 * to the JAXB reference implementation, and another implementation can reject it with a
	 * PropertyException.
	 */
	public static Marshaller getXMLMarshaller(String defaultNameSpace) throws JAXBException {
		JAXBContext jc = getJAXBContext();
		Marshaller xmlMarshaller = jc.createMarshaller();
		xmlMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		xmlMarshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
		xmlMarshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new RAMJaxbNameSpaceMapper(defaultNameSpace));
		return xmlMarshaller;
	}

	/**
	 * Returns true for null or a zero-length string. A whitespace-only value such as "  " counts
	 * as non-empty.
	 */
	public static boolean isEmptyString(String teststring){
		if (teststring == null || teststring.length() == 0)	return true; else return false;
	}

	/**
	 * Returns a new Unmarshaller on every call, for the same thread-safety reason as the
	 * marshaller.
	 */
	public static Unmarshaller getXMLunMarshaller() throws JAXBException {
		JAXBContext jc = getJAXBContext();
		return jc.createUnmarshaller();
	}

	/**
	 * Synchronized so that concurrent first callers create the context only once. The context path
	 * joins the model package and the atom package with ':' so that both sets of classes can be
	 * bound. This class's loader is used to find them.
	 */
	private static synchronized JAXBContext getJAXBContext() throws JAXBException {
		if (context == null) {
			context = JAXBContext.newInstance(
					"com.ibm.ram.internal.jaxb" + ":" + "com.ibm.ram.internal.jaxb.atom", 
					JAXButil.class.getClassLoader());
		}
		return context;
	}
	
	/**
	 * The id text is RAMfeedID, then " [", the URL, "] - ", then the update time formatted with
	 * SimpleDateFormat's default-locale pattern. Because the time is part of the id, the feed id
	 * changes whenever the feed's update time changes.
	 */
	private static IdType getFeedID(String feedURL, Calendar update) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        IdType id = new IdType();
        id.setValue(RAMfeedID + " [" + feedURL + "] - " + formatter.format(update.getTime()));
        return id;
    }
	
	/**
	 * Builds one entry per history, in array order. Each entry gets an alternate link resolved
	 * with the ".xml" extension, the history wrapped as content, an HTML summary table and a
	 * title. None of these entries sets an updated value, so the feed's updated time always falls
	 * back to the current time.
	 */
	public static FeedType createAtomFeed(StateHistory[] histories, String baseURI) {
	    
	    EntryType[] aEntries = new EntryType[histories.length];
	     
	    for (int i=0; i < histories.length; i++) {
            
            StateHistory history = histories[i];
            Link<StateHistory> ref = JAXBLinksUtil.getLink(history, ".xml");
            EntryType entry = new EntryType();
            entry.setBase(baseURI);
            
            LinkType link = new LinkType();
            link.setHref(ref.getHref());
            link.setRel("alternate");
            link.setType("text/xml");
            entry.getLink().add(link);
            
            ContentType content= new ContentType();
            content.setBase(baseURI);
            JAXBElement<StateHistory> historyElement = new ObjectFactory().createStateHistory(history);

            content.getContent().add(historyElement);
            entry.setContent(content);
            
            IdType id= new IdType();
            id.setValue(history.getIdentifier());
            entry.setId(id);
            
            TextType sum = new TextType();
            // Withdrawn votes are skipped, and votes whose choice is neither APPROVE nor REJECT
            // are counted nowhere. Obsolete policy results are also left out. Example: approve,
            // withdrawn approve and reject votes with two policy results, one obsolete, give
            // Approved (1), Rejected (1), Policy Results (1).
            int approved = 0;
            int rejected = 0;
            int policyResults = 0;
            for (Vote vote : history.getVotes()) {
                if (!vote.isWithdrawn()) {
                    if (VoteChoice.APPROVE.equals(vote.getChoice().getValue())) {
                        approved++;
                    } else if (VoteChoice.REJECT.equals(vote.getChoice().getValue())) {
                        rejected++;
                    }
                }
            }
            for (PolicyResult pResult : history.getPolicyResults()) {
                if (!pResult.isObsolete()) {
                    policyResults++;
                }
            }
            // The table markup is built as plain text. Setting the summary type to "html" is what
            // tells Atom readers to render it rather than show the tags.
            StringBuffer summary = new StringBuffer("<table border=\"0\"><tbody><tr><th>Approved (");
            summary.append(approved);
            summary.append(")</th><th>Rejected (");
            summary.append(rejected);
            summary.append(")</th><th>Policy Results (");
            summary.append(policyResults);
            summary.append(")</th></tr></tbody></table>");
            sum.getContent().add(summary.toString());
            sum.setType("html");            
            entry.setSummary(sum);

            TextType title = new TextType();
            // toString(SimpleLiteral) turns a missing state title into "" rather than "null". The
            // start date is appended in its default string form.
            title.getContent().add("History in state : " + toString(history.getStateConfiguration().getState().getTitle()) + " " + history.getStartDate());
            entry.setTitle(title);

            aEntries[i] = entry;
        }
	    // Passed to createAtomFeed only as the header time used for the feed id. The feed's
	    // updated value is then recomputed from the entries.
	    XMLGregorianCalendar now = getXMLCalendar(Calendar.getInstance().getTime());
		return createAtomFeed(aEntries, "Review Histories Feed", baseURI, now);
	}
	
	/**
	 * Resolves the history's link with the ".xml" extension so that comment links can be built
	 * relative to it, then delegates.
	 */
	public static FeedType createCommentsAtomFeed(StateHistory history, String baseURI){
	    Link<StateHistory> link = JAXBLinksUtil.getLink(history, ".xml");
	    return createCommentsAtomFeed(link, baseURI);
	}
	
	/**
	 * Comments are collected in two steps: first the history's comment links in list order, then
	 * the comments attached to votes. Vote comments therefore always come last. A null or empty
	 * list on either side is skipped. Each collected comment becomes one entry.
	 */
	public static FeedType createCommentsAtomFeed(Link<StateHistory> historyRef, String baseURI) {
	    
	    StateHistory history = historyRef.getValue();
	    
	    List<Comment> allComments = new ArrayList<Comment>();
	    List<Link<Comment>> comments = history.getComments();
	    if (comments != null && comments.size() > 0){
	        for (Link<Comment> link : comments){
	            Comment comment = link.getValue();
	            allComments.add(comment);
	        } 
	    }
	    List<Vote> votes = history.getVotes();
	    if (votes != null && votes.size() > 0) {
	        for (Vote vote : votes) {
	            if (vote.getComment() != null) {
	                allComments.add(vote.getComment().getValue());
	            }
	        }
	    }
	    
        EntryType[] aEntries = new EntryType[allComments.size()];
        for (int i=0; i < allComments.size(); i++) {
            
            Comment comment = allComments.get(i);
            // The comment's link is derived from the history link, so comment hrefs sit under the
            // history's href.
            Link<Comment> ref = JAXBLinksUtil.getLink(historyRef, comment, ".xml");
            EntryType entry = new EntryType();
            entry.setBase(baseURI);
            
            LinkType link = new LinkType();
            link.setHref(ref.getHref());
            link.setRel("alternate");
            link.setType("text/xml");
            entry.getLink().add(link);
            
            ContentType content= new ContentType();
            content.setBase(baseURI);
            JAXBElement<Comment> commentElement = new ObjectFactory().createComment(comment);
            content.getContent().add(commentElement);
            entry.setContent(content);
                        
            IdType id= new IdType();
            id.setValue(comment.getIdentifier());
            entry.setId(id);
            
            // The summary holds the raw comment body. Its type is set to "html" only when the
            // comment says it is HTML; otherwise it stays unset, which Atom treats as text.
            TextType sum = new TextType();
            sum.getContent().add(comment.getBody());
            if (comment.isHTML()) {
                sum.setType("html");
            }
            entry.setSummary(sum);

            TextType title = new TextType();
            // The title uses the submitter's title through toString, so a missing title prints as
            // "". The last-modified value is appended in its default string form.
            title.getContent().add("Comment from " + toString(comment.getSubmitter().getTitle()) + " at " + comment.getLastModified());
            entry.setTitle(title);

            aEntries[i] = entry;
        }
        XMLGregorianCalendar now = getXMLCalendar(Calendar.getInstance().getTime());
        return createAtomFeed(aEntries, "Comment Feed", baseURI, now);
    }
	

	/**
	 * lastUpdated only feeds the header and feed id. The feed's updated value is replaced by the
	 * newest entry time, found with XMLGregorianCalendar.compare(...) > 0. Equal or indeterminate
	 * comparisons keep the earlier candidate. With no dated entries, the current time is used.
	 */
	public static FeedType createAtomFeed(SearchResult sr, String feedName, String feedURL, Calendar lastUpdated, String base) {
		FeedType feed = createFeedType(feedURL,feedName,getXMLCalendar(lastUpdated.getTime()));
		XMLGregorianCalendar d = null;
		for (int i = 0; i < sr.getAssetEntry().size(); i++) {
			EntryType entry = createAtomEntry(sr
					.getAssetEntry().get(i), base);
			if (entry.getUpdated() != null && entry.getUpdated().getValue() != null) {
				if (d == null) {
					d = entry.getUpdated().getValue();
				} else if (entry.getUpdated().getValue().compare(d) > 0) {
					d = entry.getUpdated().getValue();
				}
			}
			feed.getEntry().add(entry);
		}
		if (d == null) d = getXMLCalendar(Calendar.getInstance().getTime());
		feed.getUpdated().setValue(d);
		// Clears the asset entries of the caller's SearchResult before embedding it as a feed
		// extension. The embedded result then carries no entries, and the caller's object is left
		// empty afterwards.
		sr.getAssetEntry().clear();
		feed.getAny().add(new ObjectFactory().createSearchResult(sr));
		return feed;
	}
	
	public static String encodeURL(String url){
	    StringBuffer s = new StringBuffer();
	    StringTokenizer st = null;
	    String query = "";
	    try {
            URL u =  new URL(url);
            String p = u.getPath();
            if (u.getQuery() != null) {
                query = "?" + u.getQuery();
            }
            if (p.length() > 0){
                // The prefix is everything before the first place the path text appears in the
                // original string.
                int idx = url.indexOf(p);
                s.append(url.substring(0, idx));
            } else {
                return url;
            }
            st = new StringTokenizer(p, "/");
            
        } catch (MalformedURLException e) {
            // A string that is not an absolute URL is tokenized whole, and every segment gets a
            // leading "/". For example, "x/y z" becomes "/x/y%20z".
            st = new StringTokenizer(url, "/");
            
        }
        
       while (st.hasMoreElements()){
            s.append("/").append(urlEncode(st.nextToken()));
        }
        return s.append(query).toString();
    }
	
	
	/**
	 * lastUpdated goes to createFeedType, where it sets the feed id and an initial updated value.
	 * The updated value is then overwritten with the newest entry time, or with the current time
	 * when no entry has one. Entries are appended in array order. An empty array gives a feed with
	 * no entries whose updated time is now.
	 */
	public static FeedType createAtomFeed(EntryType[] entries, String feedName, String feedURL, XMLGregorianCalendar lastUpdated) {
		FeedType feed = createFeedType(feedURL,feedName, lastUpdated);
		XMLGregorianCalendar d = null;
		for (int i = 0; i < entries.length; i++) {
			if (entries[i].getUpdated() != null && entries[i].getUpdated().getValue() != null ) {
				if (d == null) {
					d = entries[i].getUpdated().getValue();
				} else if (entries[i].getUpdated().getValue().compare(d) > 0) {
					d = entries[i].getUpdated().getValue();
				}
			}
		}
		if (d == null) d = getXMLCalendar(Calendar.getInstance().getTime());
		feed.getUpdated().setValue(d);
		for (int i = 0; i < entries.length; i++) {
			feed.getEntry().add(entries[i]);
		}
		return feed;
	}
	
    /**
     * update must be non-null, because getFeedID reads it through getCalendar. The "alternate" and
     * "self" links, the feed id and the base all use the encoded URL. The generator value carries
     * only the host.
     */
    public static FeedType createFeedType(String url, String name, XMLGregorianCalendar update) {
        FeedType feed = new FeedType();
        String server = "";
        try {
            URL u = new URL(url);
            // The host comes from the URL before encoding. A relative URL leaves it empty, which
            // gives a generator value of "RAM 7.x:()".
            server = u.getHost();
        }
        catch (MalformedURLException e){
            // not an absolute URL, the generator is left without a host
        }
        GeneratorType gen = new GeneratorType();
        gen.setValue(RAMfeedID+":("+server+")");
        feed.setGenerator(gen);
        TextType tt = new TextType();
        tt.getContent().add(name);
        feed.setTitle(tt);
        // From here on, url holds the encoded form, so the id, base and links all use the encoded
        // text.
        url = encodeURL(url); 
        feed.setId(getFeedID(url, getCalendar(update)));
        feed.setBase(url);
        LinkType link = new LinkType();
        link.setHref(url);
        link.setRel("alternate");
        link.setType("application/xml");
        feed.getLink().add(link);
        LinkType link2 = new LinkType();
        link2.setHref(url);
        link2.setRel("self");
        link2.setType("application/xml");
        feed.getLink().add(link2);
        
        DateTimeType dt = new DateTimeType();
        dt.setValue(update);
        feed.setUpdated(dt);
        
        return feed;
    }

    /**
     * Copies only the database id, name and description.
     */
    public static CommunityInformation getCommonCommunity (Community community){
        CommunityInformation commonCommunity = new CommunityInformation();
        commonCommunity.setId(community.getDbid());
        commonCommunity.setName(community.getName());
        commonCommunity.setDescription(community.getDescription());
        return commonCommunity;
    }
    /**
     * The identifier is the decimal text of the numeric id. For example, id 42 gives identifier
     * "42".
     */
    public static Community getCommunity (CommunityInformation commonCommunity){
        Community community = new Community();
        community.setDbid(commonCommunity.getId());
        community.setIdentifier(Integer.toString(commonCommunity.getId()));
        community.setName(commonCommunity.getName());
        community.setDescription(commonCommunity.getDescription());
        return community;
    }
    /**
     * The image URL must be non-null because startsWith is called on it. A single leading slash is
     * stripped, so "/images/u.gif" becomes "images/u.gif". The reverse overload copies the image
     * URL unchanged, so a round trip does not restore the slash.
     */
    public static User getUser (UserInformation iUser){
        User user = new User();
        user.setAnonymous(iUser.isAnonymous());
        user.setEmail(iUser.getEmail());
        user.setIdentifier(iUser.getUid());
        if (iUser.getImageURL().startsWith("/")){
            user.setImageURL(iUser.getImageURL().substring(1));
        } else {
            user.setImageURL(iUser.getImageURL());
        }
        user.setName(iUser.getName());
        user.setPhone(iUser.getPhone());
        user.setRegistered(iUser.isRegistered());
        return user;
    }
    public static UserInformation getUser (User iUser){
        UserInformation user = new UserInformation();
        user.setAnonymous(iUser.isAnonymous());
        user.setEmail(iUser.getEmail());
        user.setUid(iUser.getIdentifier());
        user.setImageURL(iUser.getImageURL());
        user.setName(iUser.getName());
        user.setPhone(iUser.getPhone());
        user.setRegistered(iUser.isRegistered());
        return user;
    }
    
	
	/**
	 * The alternate link is resolved with an empty extension. String concatenation writes absent
	 * email or phone values as "null" in the summary. The image enclosure is always typed
	 * image/gif. The content base is set even when base is null, whereas the entry base is set
	 * only for a non-null base.
	 */
	public static EntryType createAtomEntry(User user, String base){
		EntryType entry= new EntryType();			
		if (base != null) entry.setBase(base);

		Link<User> uLink = JAXBLinksUtil.getLink(user, "");

		LinkType link = new LinkType();
		link.setHref(uLink.getHref());
		link.setRel("alternate");
		link.setType("text/xml");
		entry.getLink().add(link);
			
		IdType id= new IdType();
		id.setValue(user.getIdentifier());
		entry.setId(id);
		
		TextType t = new TextType();
		t.getContent().add(user.getName());
		entry.setTitle(t);
		
		DateTimeType dt = new DateTimeType();
		dt.setValue(user.getLastModified());
		entry.setUpdated(dt);

		TextType summary = new TextType();
		summary.getContent().add("email: "+user.getEmail()+", phone: "+user.getPhone());
		entry.setSummary(summary);
		
		LinkType imageLink = new LinkType();
		imageLink.setRel("enclosure");
		imageLink.setType("image/gif");
		imageLink.setHref(user.getImageURL());
		entry.getLink().add(imageLink);

		ContentType content= new ContentType();
		content.setBase(base);
		content.setType("application/xml");
		content.getContent().add(new ObjectFactory().createUser(user));
		entry.setContent(content);
		
		return entry;
	}
	
	/**
	 * Built like the user entry, but with no image enclosure and with the group description as the
	 * summary.
	 */
	public static EntryType createAtomEntry(UserGroup userGroup, String base){
		EntryType entry= new EntryType();			
		if (base != null) entry.setBase(base);

		Link<UserGroup> uLink = JAXBLinksUtil.getLink(userGroup, "");

		LinkType link = new LinkType();
		link.setHref(uLink.getHref());
		link.setRel("alternate");
		link.setType("text/xml");
		entry.getLink().add(link);
			
		IdType id= new IdType();
		id.setValue(userGroup.getIdentifier());
		entry.setId(id);
		
		TextType t = new TextType();
		t.getContent().add(userGroup.getName());
		entry.setTitle(t);
		
		DateTimeType dt = new DateTimeType();
		dt.setValue(userGroup.getLastModified());
		entry.setUpdated(dt);

		TextType summary = new TextType();
		summary.getContent().add(userGroup.getDescription());
		entry.setSummary(summary);
		
		ContentType content= new ContentType();
		content.setBase(base);
		content.setType("application/xml");
		content.getContent().add(new ObjectFactory().createUserGroup(userGroup));
		entry.setContent(content);
		
		return entry;
	}
	
	/**
	 * The entry id, summary, title and updated time come straight from the policy. The link is
	 * resolved with an empty extension.
	 */
	public static EntryType createAtomEntry(Policy policy, String base) {
		EntryType entry= new EntryType();
		if (base != null) entry.setBase(base);

		Link<Policy> pLink = JAXBLinksUtil.getLink(policy, "");

		LinkType link = new LinkType();
		link.setHref(pLink.getHref());
		link.setRel("alternate");
		link.setType("text/xml");
		entry.getLink().add(link);
			
		IdType id= new IdType();
		id.setValue(policy.getIdentifier());
		entry.setId(id);
		
		TextType sum = new TextType();
		sum.getContent().add(policy.getDescription());
		entry.setSummary(sum);
		
		TextType t = new TextType();
		t.getContent().add(policy.getName());
		entry.setTitle(t);
		
		DateTimeType dt = new DateTimeType();
		dt.setValue(policy.getLastModified());
		entry.setUpdated(dt);
		
		ContentType content= new ContentType();
		content.setBase(base);
		content.setType("application/xml");

		content.getContent().add(new ObjectFactory().createPolicy(policy));
		entry.setContent(content);
		return entry;
	}
	
	/**
	 * @param base the base URL, which should be encoded already
	 */
	public static EntryType createAtomEntry(Asset asset, Artifact artifact, String base, String extension) {
		// The artifact link is built relative to the asset link, and both use the caller's
		// extension. The title is the artifact path alone, while the summary is the name, followed
		// by " - label" when a label exists.
		EntryType entry= new EntryType();
		if (base != null) entry.setBase(base);		

		Link<Asset> assetRef = JAXBLinksUtil.getLink(asset, extension);

		Link<Artifact> aLink = JAXBLinksUtil.getLink(assetRef, artifact, extension);
		
		LinkType link = new LinkType();
		link.setHref(aLink.getHref());
		link.setRel("alternate");
		link.setType("text/xml");
		entry.getLink().add(link);
			
		IdType id= new IdType();
		// Example: path "src/util" and name "A.java" give "src/util/A.java". A null or empty path
		// gives just "A.java".
		String idString = isEmptyString(artifact.getPath()) ? artifact.getName() : artifact.getPath()+"/"+artifact.getName();
		id.setValue(idString);
		entry.setId(id);
		
		TextType sum = new TextType();
		if (artifact.getLabel() != null) {
			sum.getContent().add(artifact.getName()+" - "+artifact.getLabel());
		} else {
			sum.getContent().add(artifact.getName());
		}
		entry.setSummary(sum);
		
		TextType t = new TextType();
		t.getContent().add(artifact.getPath());
		entry.setTitle(t);
		
		DateTimeType dt = new DateTimeType();
		dt.setValue(artifact.getLastModified());
		entry.setUpdated(dt);

		ContentType content= new ContentType();
		content.setBase(base);
		content.setType("application/xml");
		content.getContent().add(new ObjectFactory().createArtifact(artifact));
		entry.setContent(content);
		return entry;
	}
	
	
	
	/**
	 * The lifecycle's link is resolved through its community with ".xml", and the entry is built
	 * from that link.
	 */
	public static EntryType createAtomEntry(Lifecycle lifecycle, String base) {
		Link<Lifecycle> jaxLink = JAXBLinksUtil.getLink(lifecycle.getCommunity(), lifecycle, ".xml");
		return createAtomEntry(jaxLink, base);
	}
	
	/**
	 * The href comes from the link. Every other field comes from the lifecycle the link holds.
	 */
	public static EntryType createAtomEntry(Link<Lifecycle> jaxLink, String base) {
		EntryType entry= new EntryType();
		if (base != null) entry.setBase(base);
		
		Lifecycle lifecycle = jaxLink.getValue();
		
		LinkType link = new LinkType();
		link.setHref(jaxLink.getHref());
		link.setRel("alternate");
		link.setType("text/xml");
		entry.getLink().add(link);
			
		IdType id= new IdType();
		id.setValue(lifecycle.getIdentifier());
		entry.setId(id);
		
		TextType sum = new TextType();
		sum.getContent().add(lifecycle.getDescription());
		entry.setSummary(sum);
		
		TextType t = new TextType();
		t.getContent().add(lifecycle.getName());
		entry.setTitle(t);
		
		DateTimeType dt = new DateTimeType();
		dt.setValue(lifecycle.getLastModified());
		entry.setUpdated(dt);

		ContentType content= new ContentType();
		content.setBase(base);
		content.setType("application/xml");
		ObjectFactory objectFactory = new ObjectFactory();
		content.getContent().add(objectFactory.createLifecyle(lifecycle));
		entry.setContent(content);
		return entry;
	}
	
	/**
	 * The href is a fixed "/internal/workflows/" prefix plus the identifier rather than a
	 * JAXBLinksUtil link. No updated value is set, so a feed built from these entries dates itself
	 * by the current time.
	 */
	public static EntryType createAtomEntry(Workflow workflow, String base) {
		EntryType entry= new EntryType();
		if (base != null) entry.setBase(base);
		
		LinkType link = new LinkType();
		link.setHref("/internal/workflows/" + workflow.getIdentifier());
		link.setRel("alternate");
		link.setType("text/xml");
		entry.getLink().add(link);
			
		IdType id= new IdType();
		id.setValue(workflow.getIdentifier());
		entry.setId(id);
		
		TextType sum = new TextType();
		sum.getContent().add(workflow.getDescription());
		entry.setSummary(sum);
		
		TextType t = new TextType();
		t.getContent().add(workflow.getName());
		entry.setTitle(t);

		ContentType content= new ContentType();
		content.setBase(base);
		content.setType("application/xml");
		JAXBElement<Workflow> workflowElement = new ObjectFactory().createWorkflow(workflow);

		content.getContent().add(workflowElement);
		entry.setContent(content);
		return entry;
	}
	
	
	
	/**
	 * Two alternate links are added, HTML then XML. The id is the GUID and version joined by "/",
	 * for example "abc/1.0". One author element gets one name per owner, in owner order. With no
	 * owners, an empty author element is still added.
	 */
	public static EntryType createAtomEntry(SearchResultEntry re, String base) {
		EntryType entry= new EntryType();
		if (base != null) entry.setBase(base);
		LinkType link = new LinkType();
		link.setHref(re.getAsset().getHtmlRef());
		link.setRel("alternate");
		link.setType("text/html");
		entry.getLink().add(link);
		link = new LinkType();
		link.setHref(re.getAsset().getHref());
		link.setRel("alternate");
		link.setType("text/xml");
		entry.getLink().add(link);		
		IdType id= new IdType();
		id.setValue(re.getAsset().getId().getGUID()+"/"+re.getAsset().getId().getVersion());
		entry.setId(id);
		TextType sum = new TextType();
		sum.getContent().add(toString(re.getAsset().getDescription()));
		entry.setSummary(sum);
		TextType t = new TextType();
		t.getContent().add(toString(re.getAsset().getTitle()));
		entry.setTitle(t);
		DateTimeType dt = new DateTimeType();
		dt.setValue(re.getAsset().getLastModified());
		entry.setUpdated(dt);
		ContentType content= new ContentType();
		content.setBase(base);
		content.setType("application/xml");
		content.getContent().add(new ObjectFactory().createSearchEntry(re));
		entry.setContent(content);
		PersonType p = new PersonType();
		Iterator<Link<User>> iterator = re.getAsset().getOwners().iterator();
		while (iterator.hasNext()) {
			Link<User> owner = iterator.next();
			p.getNameAndUriAndEmail().add(((new com.ibm.ram.internal.jaxb.atom.ObjectFactory()).createPersonTypeName(toString(owner.getTitle()))));
		}
		entry.getAuthor().add(p);
		return entry;
	}
	
	/**
	 * The HTML alternate link is the base itself. The id uses the same GUID/version scheme as
	 * search entries, and every owner goes into a single author element.
	 */
	public static EntryType createAtomEntry(Asset a, String base) {
		EntryType entry= new EntryType();
		if (base != null) entry.setBase(base);
		LinkType link = new LinkType();
		link.setHref(base);
		link.setRel("alternate");
		link.setType("text/html");
		entry.getLink().add(link);
		IdType id= new IdType();
		id.setValue(a.getId().getGUID()+"/"+a.getId().getVersion());
		entry.setId(id);
		TextType sum = new TextType();
		sum.getContent().add(toString(a.getDescription()));
		entry.setSummary(sum);
		TextType t = new TextType();
		t.getContent().add(toString(a.getTitle()));
		entry.setTitle(t);
		DateTimeType dt = new DateTimeType();
		dt.setValue(a.getLastModified());
		entry.setUpdated(dt);
		ContentType content= new ContentType();
		content.setBase(base);
		content.setType("application/xml");
		content.getContent().add(new ObjectFactory().createAsset(a));
		entry.setContent(content);
		PersonType p = new PersonType();
		Iterator<Link<User>> iterator = a.getOwners().iterator();
		while (iterator.hasNext()) {
			Link<User> owner = iterator.next();
			p.getNameAndUriAndEmail().add(((new com.ibm.ram.internal.jaxb.atom.ObjectFactory()).createPersonTypeName(toString(owner.getTitle()))));
		}
		entry.getAuthor().add(p);
		return entry;
	}
	
	/**
	 * The base is used unconditionally as the entry base, the alternate link and the id, so
	 * entries built with the same base share an id. The summary joins the asset title, the
	 * relationship title and the related asset name with "/". The updated time is the asset's.
	 */
	public static EntryType createAtomEntry(RelationshipLink relationship, Asset a, String base) {
		EntryType entry= new EntryType();
		entry.setBase(base);
		LinkType link = new LinkType();
		link.setHref(base);
		link.setRel("alternate");
		link.setType("text/html");
		entry.getLink().add(link);
		IdType id= new IdType();
		id.setValue(base);
		entry.setId(id);
		TextType sum = new TextType();
		sum.getContent().add(toString(a.getTitle()) + "/" + toString(relationship.getTitle()) + "/" +relationship.getRelationship().getAssetName());
		entry.setSummary(sum);
		TextType t = new TextType();
		t.getContent().add(toString(relationship.getTitle()));
		entry.setTitle(t);
		DateTimeType dt = new DateTimeType();
		dt.setValue(a.getLastModified());
		entry.setUpdated(dt);
		ContentType content= new ContentType();
		content.setBase(base);
		content.setType("application/xml");
		content.getContent().add(relationship);
		entry.setContent(content);
		PersonType p = new PersonType();
		Iterator<Link<User>> iterator = a.getOwners().iterator();
		while (iterator.hasNext()) {
			Link<User> owner = iterator.next();
			p.getNameAndUriAndEmail().add(((new com.ibm.ram.internal.jaxb.atom.ObjectFactory()).createPersonTypeName(toString(owner.getTitle()))));
		}
		entry.getAuthor().add(p);
		return entry;
	}
	
	
	
	/**
	 * A null value yields an empty literal, which toString(SimpleLiteral) turns back into "".
	 */
	public static SimpleLiteral getSimpleLiteral(String value){
		SimpleLiteral sl = new SimpleLiteral();
		if (value != null) sl.getContent().add(value);
		return sl;
	}
	
	/**
	 * Concatenates every content item's toString with no separator; for example, ["a", "b"] gives
	 * "ab". A null literal or empty content gives "".
	 */
	public static String toString(SimpleLiteral l){
		if(l!=null && l.getContent()!= null && l.getContent().size() > 0){
			if (l.getContent().size() > 1) {
				StringBuffer s = new StringBuffer();
				for (int i=0; i<l.getContent().size(); i++) {
					s.append(l.getContent().get(i).toString());
				}
				return s.toString();
			} else {
				return l.getContent().get(0).toString();
			}
		} else {
			return "";
		}
	}
	
	// Points the lifecycle's state and exit condition references at the matching states and actions of the workflow
	public static void setWorkflow(Lifecycle lifecycle, Workflow workflow, String extension) {
		// For each state configuration, the first workflow state with the same identifier replaces
		// the configuration's state link. A configuration with no matching state is left
		// unchanged. The identifier returned by getStateIdentifier must be non-null, since equals
		// is called on it.
		Link<Workflow> workflowRef = JAXBLinksUtil.getLink(workflow, extension);
		lifecycle.setWorkflow(workflowRef);
		for (StateConfiguration sConfig : lifecycle.getStateConfigurations()) {
			String id = JAXBLinksUtil.getStateIdentifier(sConfig.getState());
			for (State state : workflow.getStates()) {
				if (id.equals(state.getIdentifier())) {
					Link<State> stateRef = JAXBLinksUtil.getLink(state, extension);
					sConfig.setState(stateRef);
					// Every exit condition of a matched configuration points to the same new state
					// link. Its action link is replaced by the first workflow action with the same
					// identifier, or kept when none matches.
					for (ExitCondition eCondition : sConfig.getExitConditions()) {
						eCondition.setState(stateRef);
						String aId = JAXBLinksUtil.getActionIdentifier(eCondition.getAction());
						for (Action action : workflow.getActions()) {
							if(aId.equals(action.getIdentifier())) {
								Link<Action> actionRef = JAXBLinksUtil.getLink(action, extension);
								eCondition.setAction(actionRef);
								break;
							}
						}						
					}
					break;
				}
			}
		}
	}
	
	/**
	 * The calendar is built in the default time zone. If no DatatypeFactory can be created, the
	 * trace is printed and null is returned, and callers then store null as a date.
	 */
	public static XMLGregorianCalendar getXMLCalendar(Date d){
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(d);
		XMLGregorianCalendar c = null;
		try {
			c = DatatypeFactory.newInstance().newXMLGregorianCalendar( calendar );
		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
		 }
		return c;
	}
	
	/**
	 * xc must be non-null. The instant is kept, and the zone is dropped along with the Date
	 * conversion.
	 */
	public static Date getDate(XMLGregorianCalendar xc){
		return xc.toGregorianCalendar().getTime();
	}
	
	/**
	 * Converted through the epoch milliseconds, so the result has millisecond precision.
	 */
	public static Timestamp getTimestamp(XMLGregorianCalendar xc){
		return new Timestamp(xc.toGregorianCalendar().getTimeInMillis());
	}
	
	/**
	 * The result holds the same instant in the default zone, not the zone of xc.
	 */
	public static Calendar getCalendar(XMLGregorianCalendar xc){
		Calendar c = new GregorianCalendar();
		c.setTime(getDate(xc));
		return  c;
	}

	/**
	 * One leading slash is removed and the rest is split on "/". Interior empty segments survive,
	 * but String.split drops trailing ones. Example: "/a b//c/" gives the pieces "a b", "" and
	 * "c", and the result "a%20b//c" with no leading slash.
	 */
	public static String urlEncodePathSegments(String path) {
		String requestURI = path;
		if (requestURI.startsWith("/")) {
			requestURI = requestURI.substring(1);
		}
		StringBuffer result = new StringBuffer();
		String[] segments = requestURI.split("/");

		for (int i = 0; i < segments.length; i++) {
			result.append(urlEncode(segments[i]));
			if(i < segments.length - 1) {
				result.append("/");
			}
		}
		return result.toString();
	}

	/**
	 * URLEncoder uses form encoding, where a space becomes '+'. Those are rewritten as %20, and a
	 * literal '+' was already turned into %2B, so it is unaffected. Example: "a b+c" becomes
	 * "a%20b%2Bc". The encoder also escapes '/', which is why callers encode one segment at a
	 * time.
	 */
	public static String urlEncode(String input) {
		try {
			String ret = URLEncoder.encode( input, "UTF-8");
			ret = ret.replaceAll("\\+", "%20");
			return ret;
		} 
		catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return input;
		}
	}
    
	/**
	 * A null input returns null. URLDecoder turns '+' into a space as well as decoding %XX
	 * sequences.
	 */
	public static String urlDecode(String input) {
        try {
            if (input == null){
                return input;
            }
            return URLDecoder.decode(input, "UTF-8");
        } 
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return input;
        }
    }

	/**
	 * Hashes only the href after JAXBLinksUtil.removeExtension, which is the same normalized value
	 * that equals(Link, Object) compares, so equal links hash alike. The result is 31 plus the
	 * href hash, or 31 for a null href.
	 */
	public static int getHashCode(Link link) {
		final int prime = 31;
		int result = 1;
		String normHref = JAXBLinksUtil.removeExtension(link.getHref());
		result = prime * result + ((normHref == null) ? 0 : normHref.hashCode());
		return result;
	}
	
	/**
	 * Links of different runtime classes are never equal. Otherwise both hrefs are normalized with
	 * removeExtension and compared, and two null results count as equal.
	 */
	public static boolean equals(Link link, Object link2) {
		if (link == link2)
			return true;
		if (link2 == null)
			return false;
		if (link.getClass() != link2.getClass())
			return false;
		String normHref = JAXBLinksUtil.removeExtension(link.getHref());
		String otherNormHref = JAXBLinksUtil.removeExtension(((Link)link2).getHref());
		if (normHref == null) {
			if (otherNormHref != null)
				return false;
		} else if (!normHref.equals(otherNormHref))
			return false;
		return true;
	}
	
	/**
	 * Hashes the normalized href, which pairs with equals(Lifecycle, Object). It does not pair
	 * with identifiersMatch, which ignores hrefs.
	 */
	public static int getHashCode(Lifecycle lifecycle) {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((lifecycle.getHref() == null) ? 0 : JAXBLinksUtil.removeExtension(lifecycle.getHref()).hashCode());
		return result;
	}
	
	/**
	 * Only checks the lifecycle identifiers
	 */
	public static boolean identifiersMatch(Lifecycle lifecycle, Object obj) {
		// Unlike equals(Lifecycle, Object), this check ignores hrefs, so two lifecycles with the
		// same identifier but different hrefs match here and not there.
		if (lifecycle == obj)
			return true;
		if (obj == null)
			return false;
		if (lifecycle.getClass() != obj.getClass())
			return false;
		Lifecycle other = (Lifecycle) obj;
		if (lifecycle.getIdentifier() == null) {
			if (other.getIdentifier() != null)
				return false;
		} else if (!lifecycle.getIdentifier().equals(other.getIdentifier()))
			return false;
		return true;
	}
	
	/**
	 * A null href equals only another null href. Otherwise both hrefs are compared after
	 * removeExtension.
	 */
	public static boolean equals(Lifecycle lifecycle, Object obj) {
		if (lifecycle == obj)
			return true;
		if (obj == null)
			return false;
		if (lifecycle.getClass() != obj.getClass())
			return false;
		Lifecycle other = (Lifecycle) obj;
		if (lifecycle.getHref() == null) {
			if (other.getHref() != null)
				return false;
		} else if (!JAXBLinksUtil.removeExtension(lifecycle.getHref()).equals(JAXBLinksUtil.removeExtension(other.getHref())))
			return false;
		return true;
	}
	
	/**
	 * Combines the identifier hash and the workflow's own hashCode as 31 * (31 + idHash) +
	 * workflowHash, with 0 standing in for a null value. This mirrors the two fields that
	 * equals(State, Object) checks.
	 */
	public static int getHashCode(State state) {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((state.getIdentifier() == null) ? 0 : state.getIdentifier().hashCode());
		result = prime * result
				+ ((state.getWorkflow() == null) ? 0 : state.getWorkflow().hashCode());
		return result;
	}
	
	/**
	 * Two states are equal only when they have the same runtime class, equal identifiers and equal
	 * workflows. Two nulls count as equal.
	 */
	public static boolean equals(State state, Object obj) {
		if (state == obj)
			return true;
		if (obj == null)
			return false;
		if (state.getClass() != obj.getClass())
			return false;
		State other = (State) obj;
		if (state.getIdentifier() == null) {
			if (other.getIdentifier() != null)
				return false;
		} else if (!state.getIdentifier().equals(other.getIdentifier()))
			return false;
		if (state.getWorkflow() == null) {
			if (other.getWorkflow() != null)
				return false;
		} else if (!state.getWorkflow().equals(other.getWorkflow()))
			return false;
		return true;
	}
	
	/**
	 * Uses only the identifier, matching equals(Workflow, Object).
	 */
	public static int getHashCode(Workflow workflow) {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((workflow.getIdentifier() == null) ? 0 : workflow.getIdentifier().hashCode());
		return result;
	}
	
	/**
	 * Two workflows are equal when they have the same runtime class and equal identifiers, with
	 * two nulls counting as equal. Names, states and actions are ignored.
	 */
	public static boolean equals(Workflow workflow, Object obj) {
		if (workflow == obj)
			return true;
		if (obj == null)
			return false;
		if (workflow.getClass() != obj.getClass())
			return false;
		Workflow other = (Workflow) obj;
		if (workflow.getIdentifier() == null) {
			if (other.getIdentifier() != null)
				return false;
		} else if (!workflow.getIdentifier().equals(other.getIdentifier()))
			return false;
		return true;
	}
	
	/**
	 * Uses the same scheme as the state hash: the identifier, then the workflow's hashCode, each 0
	 * when null.
	 */
	public static int getHashCode(Action action) {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((action.getIdentifier() == null) ? 0 : action.getIdentifier().hashCode());
		result = prime * result
				+ ((action.getWorkflow() == null) ? 0 : action.getWorkflow().hashCode());
		return result;
	}
	
	/**
	 * Two actions are equal only when they have the same runtime class, identifier and workflow,
	 * so same-named actions in different workflows differ.
	 */
	public static boolean equals(Action action, Object obj) {
		if (action == obj)
			return true;
		if (obj == null)
			return false;
		if (action.getClass() != obj.getClass())
			return false;
		Action other = (Action) obj;
		if (action.getIdentifier() == null) {
			if (other.getIdentifier() != null)
				return false;
		} else if (!action.getIdentifier().equals(other.getIdentifier()))
			return false;
		if (action.getWorkflow() == null) {
			if (other.getWorkflow() != null)
				return false;
		} else if (!action.getWorkflow().equals(other.getWorkflow()))
			return false;
		return true;
	}
}
