/*
 * Shared setup for the interface tests. Once per class, it starts KubeStandIn and a Spring context
 * built from RestServiceLocator, and closes both in reverse order afterwards. Subclasses get
 * interface proxies through lookup, which points RestServiceLocator at standIn's URI. They build
 * request bodies from single-quoted JSON with json, body and in, and compare answers as trees made
 * by node. crud runs one fixed create, read, patch, replace and delete sequence whose leftovers
 * the tests then list and delete. error and assertNotFound turn a failed call into the
 * ResponseEntity that ExceptionEntityParser yields.
 */
package com.ralreno.cmap.ei.kubernetes;

import static org.junit.Assert.*;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import javax.ws.rs.WebApplicationException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.ralreno.cmap.fw.core.exception.ExceptionEntityParser;
import com.ralreno.cmap.fw.core.rs.ResponseEntity;
import com.ralreno.cmap.fw.core.rs.RestServiceLocator;

import stubs.KubeStandIn;

/**
 * Starts the stand-in and a Spring context holding RestServiceLocator (no local beans, so lookups
 * give remote proxies), with JSON helpers for the checks.
 */
public abstract class StandInFixture {
	/**
	 * A default mapper; tree comparisons still drop null and empty fields, because each model
	 * class carries NON_EMPTY itself.
	 */
	protected static final ObjectMapper MAPPER = new ObjectMapper();
	protected static KubeStandIn standIn;
	private static AnnotationConfigApplicationContext spring;

	/**
	 * Shape shared by patch, replace and status writes: body first, then namespace and name.
	 * Interfaces with another argument order are adapted by lambda, as in statefulSets.
	 */
	public interface Write<T> {
		T to(T body, String namespace, String name);
	}

	@BeforeClass
	public static void startStandIn() throws Exception {
		standIn = KubeStandIn.start();
		spring = new AnnotationConfigApplicationContext(RestServiceLocator.class);
	}

	@AfterClass
	public static void stopStandIn() throws Exception {
		// Closes Spring before stopping standIn, the reverse of the start order.
		spring.close();
		standIn.stop();
	}

	protected static <T> T lookup(Class<T> type) {
		return RestServiceLocator.lookup(standIn.getUri(), type);
	}

	/** JSON written with single quotes. */
	protected static ObjectNode json(String text) {
		try {
			// Every single quote becomes a double quote, so text values can't contain an
			// apostrophe; {'a':'b'} parses as {"a":"b"}. The cast fails if the text is not a JSON
			// object.
			return (ObjectNode) MAPPER.readTree(text.replace('\'', '"'));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** An object named name, labelled app, with the extra fields (each after a comma). */
	protected static ObjectNode body(String name, String app, String extra) {
		// extra is pasted in raw, so it must be empty or start with a comma:
		// body("a","web",",'data':{'k':'v1'}") yields
		// {'metadata':{'name':'a','labels':{'app':'web'}},'data':{'k':'v1'}}.
		return json("{'metadata':{'name':'" + name + "','labels':{'app':'" + app + "'}}" + extra + "}");
	}

	protected static <T> T obj(Class<T> type, JsonNode node) {
		return MAPPER.convertValue(node, type);
	}

	protected static ObjectNode node(Object value) {
		return MAPPER.valueToTree(value);
	}

	protected static ObjectNode in(String namespace, ObjectNode object) {
		// Copies first so the caller's node keeps no namespace; with() creates metadata if it is
		// absent.
		ObjectNode copy = object.deepCopy();
		copy.with("metadata").put("namespace", namespace);
		return copy;
	}

	protected static List<String> names(Object list) {
		List<String> names = new ArrayList<>();
		// path gives a missing node when items is absent, as for an empty list omitted under
		// NON_EMPTY, so that case yields an empty list instead of failing.
		for (JsonNode item : node(list).path("items")) {
			names.add(item.at("/metadata/name").asText());
		}
		return names;
	}

	protected static List<String> list(String... names) {
		return Arrays.asList(names);
	}

	/** The stand-in's error, as ExceptionEntityParser reads it from the call's exception. */
	protected static ResponseEntity error(Runnable call) {
		// Only WebApplicationException counts as the failure; any other exception propagates, and
		// a call that returns normally fails the test.
		try {
			call.run();
		} catch (WebApplicationException e) {
			return ExceptionEntityParser.parse(e);
		}
		throw new AssertionError("the call did not fail");
	}

	protected static void assertNotFound(String what, Runnable call) {
		ResponseEntity error = error(call);
		// The missing object surfaces as status 500 with code "404", which is the pair
		// ExceptionEntityParser is expected to give.
		assertEquals(500, error.getStatus());
		assertEquals("404", error.getCode());
		assertEquals(what + " not found", error.getMessage());
	}

	/**
	 * Creates dev/a (app=web), dev/b (app=db; a second create of it fails) and ops/c (app=web);
	 * checks read, a merge patch of one label (the rest stays), a replace with extra2, then deletes
	 * dev/a and reads it again (the harmless mistake). Answers what the delete answered. patch may
	 * be null.
	 */
	protected static <T> Object crud(Class<T> type, String plural, String extra, String extra2,
			BiFunction<T, String, T> create, BiFunction<String, String, T> read, Write<T> patch, Write<T> replace,
			BiFunction<String, String, ?> delete) {
		// a is the expected state of dev/a and is edited in place, so each later check compares
		// against the accumulated changes.
		ObjectNode a = in("dev", body("a", "web", extra));
		// The body sent has no namespace; the answer must equal it with metadata.namespace set to
		// dev, so the namespace argument alone places the object.
		assertEquals(a, node(create.apply(obj(type, body("a", "web", extra)), "dev")));
		assertEquals(in("dev", body("b", "db", extra)), node(create.apply(obj(type, body("b", "db", extra)), "dev")));
		// Same name in the same namespace must answer code "409", even though this body omits
		// extra.
		assertEquals("409", error(() -> create.apply(obj(type, body("b", "db", "")), "dev")).getCode());
		// ops/c is created without checks; it stays as the only app=web object left after dev/a is
		// deleted.
		create.apply(obj(type, body("c", "web", extra)), "ops");
		assertEquals(a, node(read.apply("dev", "a")));
		if (patch != null) {
			// Merge patch: only tier is sent, and the expected answer keeps app=web and extra next
			// to the new label.
			a.with("metadata").with("labels").put("tier", "front");
			assertEquals(a, node(patch.to(obj(type, json("{'metadata':{'labels':{'tier':'front'}}}")), "dev", "a")));
		}
		// replaced is built fresh, so the tier label from the patch must be gone after a full
		// replace.
		ObjectNode replaced = in("dev", body("a", "web", extra2));
		assertEquals(replaced, node(replace.to(obj(type, body("a", "web", extra2)), "dev", "a")));
		assertEquals(replaced, node(read.apply("dev", "a")));
		// Returned unchecked so each test asserts its own delete result: a Status, or the removed
		// object for resource quotas.
		Object answer = delete.apply("dev", "a");
		// For plural "configmaps" the expected message is "configmaps dev/a not found".
		assertNotFound(plural + " dev/a", () -> read.apply("dev", "a"));
		return answer;
	}
}
