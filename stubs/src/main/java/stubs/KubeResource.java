/*
 * Stand-in for the Kubernetes enabler service's REST side (v1/kube/...): one generic resource that
 * keeps objects in memory as JSON maps, keyed by collection, namespace (none for the cluster-scoped
 * paths, such as customresourcedefinitions) and metadata.name. It only answers from what it was
 * given and commands no cluster.
 */
package stubs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PATCH;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralreno.cmap.fw.core.rs.exception.ServiceExceptionHelperFactory;

@Path("v1/kube")
@Produces(MediaType.APPLICATION_JSON)
public class KubeResource {
	/** Collections whose delete by selector answers the removed list instead of a Status. */
	private static final List<String> LIST_ON_DELETE = Arrays.asList("autoscalings", "timingscalings",
			"sourcebuildconfigs", "statefulsets");
	private static final String SUCCESS = "{\"kind\":\"Status\",\"apiVersion\":\"v1\",\"status\":\"Success\"}";
	private static final String METADATA = "metadata";
	/** A PATCH takes these types only, as the apiserver does; plain JSON gets 415. */
	private static final String MERGE_PATCH = "application/merge-patch+json";
	private static final String STRATEGIC_MERGE_PATCH = "application/strategic-merge-patch+json";

	private final ObjectMapper mapper = new ObjectMapper();
	/** collection -> namespace ("" when cluster-scoped) -> name -> object */
	private final Map<String, Map<String, Map<String, Map<String, Object>>>> store = new TreeMap<>();
	private final WatchServer watch;

	KubeResource(WatchServer watch) {
		this.watch = watch;
	}

	/**
	 * Answers only an items array, whereas a Kubernetes apiserver list also carries kind,
	 * apiVersion and list metadata with a resourceVersion.
	 */
	@GET
	@Path("{plural}")
	public synchronized String listAll(@PathParam("plural") String plural, @QueryParam("labelSelector") String selector)
			throws JsonProcessingException {
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Map<String, Object>> objects : collection(plural).values()) {
			select(objects, selector, items);
		}
		return items(items);
	}

	@GET
	@Path("namespaces/{namespace}/{plural}")
	public synchronized String list(@PathParam("namespace") String namespace, @PathParam("plural") String plural,
			@QueryParam("labelSelector") String selector) throws JsonProcessingException {
		return items(select(objects(plural, namespace), selector, new ArrayList<>()));
	}

	@POST
	@Path("{plural}")
	public String createClusterScoped(@PathParam("plural") String plural, String body) throws IOException {
		return create(null, plural, body);
	}

	@POST
	@Path("namespaces/{namespace}/{plural}")
	public synchronized String create(@PathParam("namespace") String namespace, @PathParam("plural") String plural,
			String body) throws IOException {
		Map<String, Object> object = parse(body);
		String name = (String) metadata(object).get("name");
		// A body without metadata.name is rejected here, whereas the Kubernetes apiserver can
		// generate a name from metadata.generateName.
		if (name == null) {
			ServiceExceptionHelperFactory.getServiceExceptionHelper().throwEnablerServiceException(StandInError.NO_NAME, plural);
		}
		Map<String, Map<String, Object>> objects = objects(plural, namespace);
		if (objects.containsKey(name)) {
			ServiceExceptionHelperFactory.getServiceExceptionHelper()
					.throwEnablerServiceException(StandInError.ALREADY_EXISTS, plural, key(namespace, name));
		}
		return store(objects, plural, namespace, name, object, "ADDED");
	}

	@GET
	@Path("{plural}/{name}")
	public String readClusterScoped(@PathParam("plural") String plural, @PathParam("name") String name)
			throws JsonProcessingException {
		return read(null, plural, name);
	}

	@GET
	@Path("namespaces/{namespace}/{plural}/{name}")
	public synchronized String read(@PathParam("namespace") String namespace, @PathParam("plural") String plural,
			@PathParam("name") String name) throws JsonProcessingException {
		return mapper.writeValueAsString(find(plural, namespace, name));
	}

	/**
	 * Cluster-scoped paths take PUT but no PATCH here, unlike the Kubernetes apiserver, where
	 * cluster-scoped objects can be patched.
	 */
	@PUT
	@Path("{plural}/{name}")
	public String replaceClusterScoped(@PathParam("plural") String plural, @PathParam("name") String name,
			String body) throws IOException {
		return replace(null, plural, name, body);
	}

	@PUT
	@Path("namespaces/{namespace}/{plural}/{name}")
	public synchronized String replace(@PathParam("namespace") String namespace, @PathParam("plural") String plural,
			@PathParam("name") String name, String body) throws IOException {
		// The stored name is always taken from the path, whereas the Kubernetes apiserver rejects
		// a body whose name differs from the one in the URL.
		find(plural, namespace, name);
		return store(objects(plural, namespace), plural, namespace, name, parse(body), "MODIFIED");
	}

	/** RFC 7386 merge patch; a replication controller's patch body is its spec. */
	@PATCH
	@Path("namespaces/{namespace}/{plural}/{name}")
	@Consumes({ MERGE_PATCH, STRATEGIC_MERGE_PATCH })
	public synchronized String patch(@PathParam("namespace") String namespace, @PathParam("plural") String plural,
			@PathParam("name") String name, String body) throws IOException {
		Map<String, Object> object = find(plural, namespace, name);
		Map<String, Object> patch = parse(body);
		if ("replicationcontrollers".equals(plural)) {
			patch = Collections.singletonMap("spec", patch);
		}
		merge(object, patch);
		return store(objects(plural, namespace), plural, namespace, name, object, "MODIFIED");
	}

	@DELETE
	@Path("{plural}/{name}")
	public String deleteClusterScoped(@PathParam("plural") String plural, @PathParam("name") String name)
			throws JsonProcessingException {
		return delete(null, plural, name);
	}

	@DELETE
	@Path("namespaces/{namespace}/{plural}/{name}")
	public synchronized String delete(@PathParam("namespace") String namespace, @PathParam("plural") String plural,
			@PathParam("name") String name) throws JsonProcessingException {
		Map<String, Object> removed = find(plural, namespace, name);
		objects(plural, namespace).remove(name);
		String json = mapper.writeValueAsString(removed);
		watch.publish("DELETED", plural, namespace, json);
		return "resourcequotas".equals(plural) ? json : SUCCESS;
	}

	@DELETE
	@Path("namespaces/{namespace}/{plural}")
	public synchronized String deleteCollection(@PathParam("namespace") String namespace,
			@PathParam("plural") String plural, @QueryParam("labelSelector") String selector)
			throws JsonProcessingException {
		List<Map<String, Object>> removed = select(objects(plural, namespace), selector, new ArrayList<>());
		for (Map<String, Object> object : removed) {
			objects(plural, namespace).remove(metadata(object).get("name"));
			watch.publish("DELETED", plural, namespace, mapper.writeValueAsString(object));
		}
		return LIST_ON_DELETE.contains(plural) ? items(removed) : SUCCESS;
	}

	/** The status, scale and rollback subresources. */
	@GET
	@Path("namespaces/{namespace}/{plural}/{name}/{sub}")
	public synchronized String readSub(@PathParam("namespace") String namespace, @PathParam("plural") String plural,
			@PathParam("name") String name, @PathParam("sub") String sub) throws JsonProcessingException {
		Map<String, Object> object = find(plural, namespace, name);
		return mapper.writeValueAsString("scale".equals(sub) ? scale(object) : object);
	}

	@PUT
	@Path("namespaces/{namespace}/{plural}/{name}/{sub}")
	public synchronized String replaceSub(@PathParam("namespace") String namespace, @PathParam("plural") String plural,
			@PathParam("name") String name, @PathParam("sub") String sub, String body) throws IOException {
		return writeSub(namespace, plural, name, sub, body, true);
	}

	@PATCH
	@Path("namespaces/{namespace}/{plural}/{name}/{sub}")
	@Consumes({ MERGE_PATCH, STRATEGIC_MERGE_PATCH })
	public synchronized String patchSub(@PathParam("namespace") String namespace, @PathParam("plural") String plural,
			@PathParam("name") String name, @PathParam("sub") String sub, String body) throws IOException {
		return writeSub(namespace, plural, name, sub, body, false);
	}

	/** No revisions are kept, so a rollback only answers its request. */
	@POST
	@Path("namespaces/{namespace}/{plural}/{name}/rollback")
	public synchronized String rollback(@PathParam("namespace") String namespace, @PathParam("plural") String plural,
			@PathParam("name") String name, String body) {
		find(plural, namespace, name);
		return body;
	}

	@SuppressWarnings("unchecked")
	private String writeSub(String namespace, String plural, String name, String sub, String body, boolean replace)
			throws IOException {
		Map<String, Object> object = find(plural, namespace, name);
		Map<String, Object> given = parse(body);
		if ("scale".equals(sub)) {
			Object replicas = ((Map<String, Object>) given.getOrDefault("spec", new LinkedHashMap<>())).get("replicas");
			merge(object, Collections.singletonMap("spec", Collections.singletonMap("replicas", replicas)));
		} else if (replace) {
			object.put("status", given.get("status"));
		} else {
			merge(object, Collections.singletonMap("status", given.get("status")));
		}
		store(objects(plural, namespace), plural, namespace, name, object, "MODIFIED");
		return mapper.writeValueAsString("scale".equals(sub) ? scale(object) : object);
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> scale(Map<String, Object> object) {
		Map<String, Object> spec = (Map<String, Object>) object.getOrDefault("spec", new LinkedHashMap<>());
		Map<String, Object> scale = new LinkedHashMap<>();
		scale.put("kind", "Scale");
		scale.put(METADATA, metadata(object));
		scale.put("spec", Collections.singletonMap("replicas", spec.get("replicas")));
		return scale;
	}

	private String store(Map<String, Map<String, Object>> objects, String plural, String namespace, String name,
			Map<String, Object> object, String event) throws JsonProcessingException {
		// Only name and namespace are set here, whereas the Kubernetes apiserver also fills fields
		// such as uid, resourceVersion and creationTimestamp.
		metadata(object).put("name", name);
		if (namespace != null) {
			metadata(object).put("namespace", namespace);
		}
		objects.put(name, object);
		String json = mapper.writeValueAsString(object);
		watch.publish(event, plural, namespace, json);
		return json;
	}

	private Map<String, Object> find(String plural, String namespace, String name) {
		Map<String, Object> object = objects(plural, namespace).get(name);
		if (object == null) {
			ServiceExceptionHelperFactory.getServiceExceptionHelper()
					.throwEnablerServiceException(StandInError.NOT_FOUND, plural, key(namespace, name));
		}
		return object;
	}

	private Map<String, Map<String, Map<String, Object>>> collection(String plural) {
		return store.computeIfAbsent(plural, p -> new TreeMap<>());
	}

	private Map<String, Map<String, Object>> objects(String plural, String namespace) {
		return collection(plural).computeIfAbsent(namespace == null ? "" : namespace, n -> new TreeMap<>());
	}

	/** Adds the objects whose labels hold every k=v pair of the selector. */
	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> select(Map<String, Map<String, Object>> objects, String selector,
			List<Map<String, Object>> into) {
		for (Map<String, Object> object : objects.values()) {
			Map<String, Object> labels = (Map<String, Object>) metadata(object).getOrDefault("labels",
					Collections.emptyMap());
			boolean matches = true;
			// Only equality pairs k=v are understood. Forms that the Kubernetes apiserver also
			// accepts, such as k!=v, k in (a,b) or a bare key, match nothing here.
			for (String pair : selector == null || selector.isEmpty() ? new String[0] : selector.split(",")) {
				String[] kv = pair.split("=", 2);
				matches &= kv.length == 2 && kv[1].trim().equals(labels.get(kv[0].trim()));
			}
			if (matches) {
				into.add(object);
			}
		}
		return into;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> metadata(Map<String, Object> object) {
		return (Map<String, Object>) object.computeIfAbsent(METADATA, m -> new LinkedHashMap<>());
	}

	/** RFC 7386: a null removes a field, an object merges into the object there. */
	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> target, Map<String, Object> patch) {
		for (Map.Entry<String, Object> entry : patch.entrySet()) {
			Object value = entry.getValue();
			if (value == null) {
				target.remove(entry.getKey());
			} else if (value instanceof Map) {
				Object old = target.get(entry.getKey());
				Map<String, Object> merged = old instanceof Map ? (Map<String, Object>) old : new LinkedHashMap<>();
				merge(merged, (Map<String, Object>) value);
				target.put(entry.getKey(), merged);
			} else {
				target.put(entry.getKey(), value);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> parse(String body) throws IOException {
		return body == null || body.trim().isEmpty() ? new LinkedHashMap<>() : mapper.readValue(body, Map.class);
	}

	private String items(List<Map<String, Object>> items) throws JsonProcessingException {
		return mapper.writeValueAsString(Collections.singletonMap("items", items));
	}

	private static String key(String namespace, String name) {
		return namespace == null ? name : namespace + "/" + name;
	}
}
