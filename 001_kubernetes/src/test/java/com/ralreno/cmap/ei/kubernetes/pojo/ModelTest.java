/*
 * Checks that Kind turns exact, case-sensitive kind names into model classes and that fixed enum
 * codes and API path prefixes keep their values. It also checks that the Jackson mapper RESTEasy
 * would use leaves null fields, empty strings and empty lists out of the JSON for the scaling and
 * build-config specs. Nested objects that are present stay in the output, even when everything
 * inside them is dropped.
 */
package com.ralreno.cmap.ei.kubernetes.pojo;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import javax.ws.rs.core.MediaType;

import org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider;
import org.junit.Test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralreno.cmap.ei.kubernetes.pojo.buildconfig.ObjGit;
import com.ralreno.cmap.ei.kubernetes.pojo.buildconfig.ObjSource;
import com.ralreno.cmap.ei.kubernetes.pojo.buildconfig.SourceBuildConfigSpec;
import com.ralreno.cmap.ei.kubernetes.pojo.scaling.ScalingResource;
import com.ralreno.cmap.ei.kubernetes.pojo.scaling.autoscaling.AutoScalingSpec;
import com.ralreno.cmap.ei.kubernetes.pojo.scaling.timingscaling.TimingScalingSpec;
import com.ralreno.cmap.ei.kubernetes.pojo.scaling.timingscaling.TimingScalingStrategy;
import com.ralreno.cmap.ei.kubernetes.pojo.statefulset.StatefulSet;

public class ModelTest {

	@Test
	public void kindNamesAndEnumTexts() {
		// Each kind name resolves to its model class, and the older name PetSet resolves to the
		// same class as StatefulSet.
		assertEquals(com.ralreno.cmap.ei.kubernetes.pojo.deployment.Deployment.class, Kind.getTypeForName("Deployment"));
		assertEquals(StatefulSet.class, Kind.getTypeForName("PetSet"));
		assertEquals(StatefulSet.class, Kind.getTypeForName("StatefulSet"));
		assertEquals(Status.class, Kind.getTypeForName("Status"));
		// Every constant must resolve through its own name, and its class's simple name must equal
		// that name, except PetSet, which shares StatefulSet's class.
		for (Kind kind : Kind.values()) {
			assertEquals(kind.getType(), Kind.getTypeForName(kind.name()));
			assertEquals(kind.getType().getSimpleName(), kind == Kind.PetSet ? "StatefulSet" : kind.name());
		}
		// Lookup is exact: lowercase "deployment", an unknown name and null all give null instead
		// of throwing.
		assertNull(Kind.getTypeForName("deployment"));
		assertNull(Kind.getTypeForName("Unknown"));
		assertNull(Kind.getTypeForName(null));

		// Pins the string codes held by these enums, so any change to a constant's value fails
		// here.
		assertEquals("1", KubernetesResourceType.NAMESPACE.getValue());
		assertEquals("28", KubernetesResourceType.CUSTOMRESOURCEDEFINITION.getValue());
		assertEquals("requests.cpu", ResourceQuotaEnum.REQUEST_CPU.getCode());
		assertEquals("persistentvolumeclaims", ResourceQuotaEnum.PVC.getCode());
		// Both toString and getVerison give the path prefix without a leading slash, which
		// WatchTest relies on when it builds watch URLs.
		assertEquals("apis/extensions/v1beta1", APIVersions.APIS_EXTENSIONS_V1BETA1.toString());
		assertEquals("api/v1", APIVersions.API_V1.getVerison());
	}

	@Test
	public void jsonLeavesOutEmptyParts() throws Exception {
		// locateMapper returns the mapper the provider applies to JSON, so the output below
		// reflects the provider's own inclusion settings.
		ObjectMapper mapper = new ResteasyJackson2Provider().locateMapper(Object.class, MediaType.APPLICATION_JSON_TYPE);
		AutoScalingSpec auto = new AutoScalingSpec();
		auto.setStrategies(new ArrayList<>());
		// The empty strategies list and the unset fields are all omitted, so a fresh spec writes
		// "{}".
		assertEquals("{}", mapper.writeValueAsString(auto));
		ScalingResource target = new ScalingResource();
		target.setKind("Deployment");
		target.setName("web");
		auto.setResources(Arrays.asList(target));
		auto.setMaxReplicas(3);
		// The whole string is compared, so the property order is fixed too: resources comes before
		// maxReplicas.
		assertEquals("{\"resources\":[{\"kind\":\"Deployment\",\"name\":\"web\"}],\"maxReplicas\":3}",
				mapper.writeValueAsString(auto));

		SourceBuildConfigSpec build = new SourceBuildConfigSpec();
		build.setDescription("");
		build.setImageBuildInfo(new ArrayList<>());
		ObjSource source = new ObjSource();
		source.setSourceType("");
		build.setSource(source);
		// The empty description, the empty list and the empty sourceType all vanish, but source
		// itself is non-null and still appears as {}.
		assertEquals("{\"source\":{}}", mapper.writeValueAsString(build));
		ObjGit git = new ObjGit();
		git.setUrl("http://git/app.git");
		source.setGit(git);
		assertEquals("{\"source\":{\"git\":{\"url\":\"http://git/app.git\"}}}", mapper.writeValueAsString(build));

		TimingScalingSpec timing = new TimingScalingSpec();
		timing.setResources(new ArrayList<>());
		assertEquals("{}", mapper.writeValueAsString(timing));
		TimingScalingStrategy strategy = new TimingScalingStrategy();
		strategy.setSchedule("0 8 * * *");
		strategy.setReplicas(2);
		timing.setStrategies(Arrays.asList(strategy));
		// The empty resources list is dropped, and the strategy keeps schedule before replicas.
		assertEquals("{\"strategies\":[{\"schedule\":\"0 8 * * *\",\"replicas\":2}]}", mapper.writeValueAsString(timing));
	}
}
