/*
 * Turns a caller-supplied page number and page size into a Page, using page 1 and 10 rows whenever
 * either is null or zero. The two-argument build yields only a zero-based start offset and the
 * size. The three-argument build also derives the total page count and the previous/next flags
 * from a record total. Both normalise first and then compute through the same private helpers. The
 * argument order differs: currentPage comes first in the two-argument form and everyPage first in
 * the three-argument form.
 */
package com.ralreno.cmap.fw.core.dao.util;

import com.ralreno.cmap.fw.core.dao.Page;

/**
 * 分页工具类
 * 
 */
public class PageBuilder {
	private static final int DEFAULT_EVERY_PAGE = 10;
	private static final int DEFAULT_CURRENT_PAGE = 1;

	/**
	 * 分页工具
	 * @param currentPage 页码
	 * @param everyPage   页面大小
	 */
	public static Page build(Integer currentPage, Integer everyPage) {
		everyPage = getEveryPage(everyPage);
		currentPage = getCurrentPage(currentPage);
		// With page 3 and size 10, the offset is (3-1)*10 = 20, the index of the first row on that
		// page.
		int beginIndex = getBeginIndex(everyPage, currentPage);
		return new Page(beginIndex, everyPage);
	}

	/**
	 * 构造page对象
	 * 
	 * @param everyPage
	 *            :每页记录数,如果传入是null或0,则默认每页10条
	 * @param currentPage
	 *            :当前第几页,如果传入是null或0,则默认当前页为第一页
	 * @param totalRecords
	 *            :总的条数
	 */
	public static Page build(Integer everyPage, Integer currentPage, Integer totalRecords) {
		// Only null and 0 are replaced by defaults; any other value, negative included, is used as
		// given.
		everyPage = getEveryPage(everyPage);
		currentPage = getCurrentPage(currentPage);
		// 2、计算来源于哪一条记录
		int beginIndex = getBeginIndex(everyPage, currentPage);
		// 3、计算总的页数
		int totalPage = getTotalPage(everyPage, totalRecords);
		// 4、是否有下一页
		boolean hasNextPage = hasNextPage(currentPage, totalPage);
		// 5、是否有上一页
		boolean hasPrePage = hasPrePage(currentPage);
		// 6、返回构建page对象
		return new Page(hasPrePage, hasNextPage, everyPage, totalPage, currentPage, beginIndex);
	}

	private static int getEveryPage(Integer everyPage) {
		return (everyPage == null || everyPage == 0) ? DEFAULT_EVERY_PAGE : everyPage;
	}

	private static int getCurrentPage(Integer currentPage) {
		return (currentPage == null || currentPage == 0) ? DEFAULT_CURRENT_PAGE : currentPage;
	}

	public static int getBeginIndex(Integer everyPage, Integer currentPage) {
		currentPage = (currentPage == null || currentPage == 0) ? DEFAULT_CURRENT_PAGE : currentPage;
		everyPage = (everyPage == null || everyPage == 0) ? DEFAULT_EVERY_PAGE : everyPage;
		int from = (currentPage - 1) * everyPage;// 索引从0开始
		return from;
	}

	private static int getTotalPage(Integer everyPage, Integer totalRecords) {
		int totalPage=0;
		totalRecords = totalRecords == null ? 0 : totalRecords;
		everyPage = (everyPage == null || everyPage == 0) ? DEFAULT_EVERY_PAGE : everyPage;
		// This is ceiling division: 25 records at 10 per page gives 2+1 = 3 pages, 20 records
		// gives exactly 2, and 0 or null records gives 0 pages.
		if (totalRecords % everyPage == 0) {
			totalPage = totalRecords / everyPage;
		} else {
			totalPage = totalRecords / everyPage + 1;
		}
		return totalPage;
	}

	private static boolean hasPrePage(Integer currentPage) {
		// Every page number other than 1 counts as having a previous page.
		return (currentPage == null || currentPage == 1) ? false : true;
	}

	private static boolean hasNextPage(Integer currentPage, Integer totalPage) {
		// There is no next page when the current page equals the total or the total is 0; for
		// example, page 2 of 3 gives true.
		return (currentPage == null || totalPage == null || currentPage.intValue() == totalPage.intValue() || totalPage == 0) ? false : true;
	}
}
