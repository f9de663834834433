package com.ralreno.cmap.ei.kubernetes.watch;

import static org.junit.Assert.*;

import org.junit.Test;

import com.ralreno.cmap.ei.kubernetes.pojo.APIVersions;
import com.ralreno.cmap.ei.kubernetes.pojo.Kind;

public class WatchTest {

	@Test
	public void urlBuilderPluralizesKinds() {
		WatchURLBuilder pods = new WatchURLBuilder().withApiVersions(APIVersions.API_V1).withKind(Kind.Pod);
		assertEquals("api/v1/watch/pods", pods.build());
		assertEquals("api/v1/watch/namespaces/dev/pods", pods.build("dev"));
		assertEquals("api/v1/watch/namespaces/dev/pods/web-1", pods.build("dev", "web-1"));
		WatchURLBuilder ingresses = new WatchURLBuilder().withApiVersions(APIVersions.APIS_EXTENSIONS_V1BETA1)
				.withKind(Kind.Ingress);
		assertEquals("apis/extensions/v1beta1/watch/ingresses", ingresses.build());
		assertEquals("apis/extensions/v1beta1/watch/namespaces/dev/ingresses", ingresses.build("dev"));
		WatchURLBuilder policies = new WatchURLBuilder().withApiVersions(APIVersions.APIS_EXTENSIONS_V1BETA1)
				.withKind(Kind.NetworkPolicy);
		assertEquals("apis/extensions/v1beta1/watch/networkpolicies", policies.build());
		assertEquals("apis/extensions/v1beta1/watch/namespaces/dev/networkpolicies", policies.build("dev"));
		WatchURLBuilder endpoints = new WatchURLBuilder().withApiVersions(APIVersions.API_V1).withKind(Kind.Endpoints);
		assertEquals("api/v1/watch/endpoints", endpoints.build());
		assertEquals("api/v1/watch/namespaces/dev/endpoints", endpoints.build("dev"));
	}
}
