/*
 * Holds paging values, read through lombok getters with no setters. The two-argument constructor
 * fills only the offset and page size, leaving the flags false and the counts 0. The full
 * constructor also fills the navigation flags, the page count and the current page.
 */
package com.ralreno.cmap.fw.core.dao;

import lombok.Getter;

/**
 * 分页对象，由PageBuilder构造
 */
@Getter
public class Page {

	private boolean hasPrePage;

	private boolean hasNextPage;

	/**
	 * Number of records on each page.
	 */
	private int everyPage;

	private int totalPage;

	private int currentPage;

	/**
	 * 从0开始的记录偏移
	 */
	private int beginIndex;

	public Page(int beginIndex, int everyPage) {
		this.beginIndex = beginIndex;
		this.everyPage = everyPage;
	}

	public Page(boolean hasPrePage, boolean hasNextPage, int everyPage, int totalPage, int currentPage,
			int beginIndex) {
		this.hasPrePage = hasPrePage;
		this.hasNextPage = hasNextPage;
		this.everyPage = everyPage;
		this.totalPage = totalPage;
		this.currentPage = currentPage;
		this.beginIndex = beginIndex;
	}
}
