/*
 * Wraps one sheet of a streaming POI workbook and writes rows of string cells into it, optionally
 * reserving row 0 for a title row. The hasTitle flag, set at construction, decides whether
 * addTitle is allowed and whether addData may write row 0.
 */
package com.ralreno.cmap.fw.core.common.file;

import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;

/**
 * excel sheet操作类
 */
public class ExcelSheet {

	private Sheet sheet;

	private boolean hasTitle;

	/**
	 * sheet构造方法
	 * @param workbook
	 * @param sheetName
	 */
	public ExcelSheet(SXSSFWorkbook workbook, String sheetName) {
		this(workbook, sheetName, false);
	}

	/**
	 * sheet构造方法
	 * @param workbook
	 * @param sheetName
	 * @param hasTitle
	 */
	public ExcelSheet(SXSSFWorkbook workbook, String sheetName, boolean hasTitle) {
		sheet = workbook.createSheet(sheetName);
		this.hasTitle = hasTitle;
	}

	/**
	 * 添加标题行
	 * @param titleList
	 */
	public void addTitle(String... titleList) {
		if (!hasTitle) {
			throw new RuntimeException("Excel Sheet not support title");
		}	
		Row row = sheet.createRow(0);
		for (int i = 0; i < titleList.length; i++) {
			row.createCell(i).setCellValue(titleList[i]);
		}
	}
	
	/**
	 * 添加数据
	 * @param rowIndex
	 * @param colunmData
	 */
	public void addData(int rowIndex, String... colunmData) {
		// Row 0 is refused when a title is expected, so data rows cannot replace the title row.
		if (hasTitle && rowIndex == 0) {
			throw new RuntimeException("Excel Sheet has title at " + rowIndex + " row");
		}
		Row row = sheet.createRow(rowIndex);
		for (int i = 0; i < colunmData.length; i++) {
			row.createCell(i).setCellValue(colunmData[i]);
		}
	}
	
	/**
	 * 设置列宽
	 * @param columnWidthMap
	 */
	public void setColumnWidth(Map<Integer, Integer> columnWidthMap) {
		// Widths are in POI's units of 1/256 of a character: for example, 5120 gives a column
		// about 20 characters wide.
		for (Map.Entry<Integer, Integer> entry : columnWidthMap.entrySet()) {
			sheet.setColumnWidth(entry.getKey(), entry.getValue());
		}
	}

}
