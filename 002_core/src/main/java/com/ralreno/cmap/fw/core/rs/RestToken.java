/*
 * Username and password holder with getters only. It is built through its Lombok builder, since
 * the all-args constructor is package-private.
 */
package com.ralreno.cmap.fw.core.rs;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
@Builder
public class RestToken {
	private String username;
	private String password;
}
