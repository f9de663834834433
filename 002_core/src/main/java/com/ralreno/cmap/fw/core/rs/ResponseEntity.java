/*
 * Plain data holder; lombok provides accessors, a builder, and both an empty and an all-field
 * constructor.
 */
package com.ralreno.cmap.fw.core.rs;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Rest响应体：HTTP状态、业务编码和消息，以JSON收发
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ResponseEntity {
	private int status;
	private String code;
	private String message;
}
