/*
 * Exercises the core helpers through their public calls and checks the results with JUnit
 * assertions. The areas covered are DES round trips, string padding and placeholder filling, file
 * and classpath reading, and Excel sheets written with streaming POI and read back. It also covers
 * subnet mask arithmetic, page arithmetic, reflective property access on persistent objects, bean
 * copying and tree menus that are built once. Each test method stands alone. Only
 * filesPropertiesAndExcel touches the disk, in a fresh temporary directory, and it needs a
 * test.properties resource on the classpath that holds exactly name=cmap.
 */
package com.ralreno.cmap.fw.core;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

import com.ralreno.cmap.fw.core.common.bean.BeanConvertor;
import com.ralreno.cmap.fw.core.common.encrypt.DesEncUtil;
import com.ralreno.cmap.fw.core.common.encrypt.SecurityKey;
import com.ralreno.cmap.fw.core.common.file.ExcelSheet;
import com.ralreno.cmap.fw.core.common.file.FileOperator;
import com.ralreno.cmap.fw.core.common.file.PropertiesReader;
import com.ralreno.cmap.fw.core.common.ip.SubnetMaskConvertor;
import com.ralreno.cmap.fw.core.common.string.FillUtil;
import com.ralreno.cmap.fw.core.common.string.StringUtil;
import com.ralreno.cmap.fw.core.common.string.UUIDGenerator;
import com.ralreno.cmap.fw.core.dao.Page;
import com.ralreno.cmap.fw.core.dao.SuperPO;
import com.ralreno.cmap.fw.core.dao.enums.Status;
import com.ralreno.cmap.fw.core.dao.util.PageBuilder;
import com.ralreno.cmap.fw.core.tree.ContextMenuModel;
import com.ralreno.cmap.fw.core.tree.NodeTypeExt;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

public class UtilTest {

	/**
	 * Persistent object under test: SuperPO's reflective accessors, clone and toString act on its
	 * fields, and the tags list lets the tests see whether clone copies references.
	 */
	@Getter
	@Setter
	public static class Po extends SuperPO {
		/**
		 * Static, so getPropertyValue does not expose it, yet the expected toString still lists it
		 * as serialVersionUID=1.
		 */
		private static final long serialVersionUID = 1L;
		private String name;
		private Integer size;
		private List<String> tags;
	}

	/**
	 * Copy target for BeanConvertor: name and size match Po's properties by name, while other has
	 * no source and stays null.
	 */
	@Data
	public static class Vo {
		private String name;
		private Integer size;
		private String other;
	}

	@Test
	public void desRoundTripsWithTheSameKey() {
		DesEncUtil des = new DesEncUtil(SecurityKey.USER_PASSWORD_KEY);
		// A non-ASCII prefix plus 20 copies of ten digits gives 203 characters, long enough that
		// the encoded text is expected to be broken into lines.
		String plain = "密码-" + String.join("", java.util.Collections.nCopies(20, "0123456789"));
		String secret = des.getEncString(plain);
		assertNotEquals(plain, secret);
		assertTrue(secret.contains("\n"));
		assertEquals(plain, des.getDesString(secret));
		// Decrypting with a different key is expected to give an empty string rather than throw.
		assertEquals("", new DesEncUtil(SecurityKey.DB_CONNECT_PASSWORD_KEY).getDesString(secret));
		// Requires only that main returns without throwing when given null arguments; the same
		// holds for the other main calls below.
		DesEncUtil.main(null);
	}

	@Test
	public void stringHelpers() {
		// 23 digits in groups of 5 give four full groups and a last group of 3, joined by the
		// separator with none at the end.
		assertEquals("99999 99999 99999 99999 999", StringUtil.splitString("99999999999999999999999", 5, " "));
		// A length of 7 cycles through upper case, lower case, then a digit from 2 to 9 or one of
		// the symbols, so the seventh character is upper case again.
		assertTrue(StringUtil.getRandomString(7).matches("[A-Z][a-z][2-9~@%^&*][A-Z][a-z][2-9~@%^&*][A-Z]"));
		// Placeholders are filled in order from the non-null arguments: the null is skipped, so y
		// lands in the second slot and the third stays as written.
		assertEquals("a x b y {}", StringUtil.fillArgs("a {} b {} {}", "x", null, "y"));
		// Dollar signs and backslashes in arguments must come through literally.
		assertEquals("price $9.99 at C:\\stock\\tea", StringUtil.fillArgs("price {} at {}", "$9.99", "C:\\stock\\tea"));
		// Left-pads to the total length: 6 characters plus 3 fill characters make 9.
		assertEquals("000299900", FillUtil.fillStr(9, "299900", '0'));
		try {
			// A value longer than the total length must throw, with a message naming the total.
			FillUtil.fillStr(2, "299", '0');
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("> total length: 2"));
		}
		// 32 lowercase hex digits, with no dashes.
		assertTrue(UUIDGenerator.create().matches("[0-9a-f]{32}"));
		StringUtil.main(null);
		FillUtil.main(null);
	}

	@Test
	public void filesPropertiesAndExcel() throws Exception {
		// The sub directory does not exist yet, so write is expected to create it.
		File dir = new File(Files.createTempDirectory("core").toFile(), "sub");
		FileOperator.write(new ByteArrayInputStream("内容".getBytes(StandardCharsets.UTF_8)), dir.getPath(), "a.txt");
		try (FileInputStream in = FileOperator.read(dir.getPath(), "a.txt")) {
			assertEquals("内容", new String(readAll(in), StandardCharsets.UTF_8));
		}
		// A missing file gives null rather than an exception.
		assertNull(FileOperator.read(dir.getPath(), "none.txt"));
		try {
			// Writing to a name that is already a directory must fail with a message naming it.
			FileOperator.write(new ByteArrayInputStream(new byte[1]), dir.getParent(), dir.getName());
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains(dir.getName()));
		}
		// Reads the whole classpath resource as text, line end included.
		assertEquals("name=cmap\n", FileOperator.toStringInClasspath("test.properties"));

		PropertiesReader reader = new PropertiesReader("test.properties");
		assertEquals("cmap", reader.getProperty("name"));
		assertEquals(1, reader.getEntrySet().size());
		try {
			// A missing resource throws from the constructor, with its name in the message.
			new PropertiesReader("none.properties");
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("none.properties"));
		}

		// SXSSF keeps rows in temporary files until written; dispose after write removes them.
		SXSSFWorkbook workbook = new SXSSFWorkbook();
		// With the flag set, row 0 is taken by the title, so data must start at row 1 and addData
		// at row 0 is rejected.
		ExcelSheet titled = new ExcelSheet(workbook, "titled", true);
		titled.addTitle("name", "size");
		titled.addData(1, "a", "1");
		try {
			titled.addData(0, "b");
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("has title"));
		}
		// Without the flag, data may start at row 0 and addTitle is rejected.
		ExcelSheet plain = new ExcelSheet(workbook, "plain");
		plain.addData(0, "c");
		try {
			plain.addTitle("x");
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("not support title"));
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		workbook.write(out);
		workbook.dispose();
		// The bytes are read back with the non-streaming workbook to check that titles and data
		// landed in the expected cells.
		try (XSSFWorkbook read = new XSSFWorkbook(new ByteArrayInputStream(out.toByteArray()))) {
			Sheet sheet = read.getSheet("titled");
			assertEquals("size", sheet.getRow(0).getCell(1).getStringCellValue());
			assertEquals("a", sheet.getRow(1).getCell(0).getStringCellValue());
			assertEquals("c", read.getSheet("plain").getRow(0).getCell(0).getStringCellValue());
		}
	}

	/**
	 * Copies the stream one byte at a time until read returns -1; the caller closes the stream.
	 */
	private static byte[] readAll(FileInputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int b;
		while ((b = in.read()) != -1) {
			out.write(b);
		}
		return out.toByteArray();
	}

	@Test
	public void subnetMasks() throws Exception {
		assertEquals("255.255.255.0", SubnetMaskConvertor.toSubnetMaskByLength(24));
		// A prefix length n sets the top n of 32 bits: 20 ones give 255.255 and then 11110000,
		// which is 240.
		assertEquals("255.255.240.0", SubnetMaskConvertor.toSubnetMaskByLength(20));
		// Length 0 sets no bits.
		assertEquals("0.0.0.0", SubnetMaskConvertor.toSubnetMaskByLength(0));
		// The reverse direction counts the set bits: 8 + 8 + 4 = 20.
		assertEquals(20, SubnetMaskConvertor.toSubnetMaskFlag("255.255.240.0"));
		// The inverse complements each octet: 255 - 240 = 15, and 255 - 0 = 255.
		assertEquals("0.0.15.255", SubnetMaskConvertor.inverseSubnetMask("255.255.240.0"));
		assertEquals("0.0.0.255", SubnetMaskConvertor.inverseSubnetMask(24));
		try {
			// 33 exceeds the 32 bits of an IPv4 mask and is rejected with the value in the
			// message.
			SubnetMaskConvertor.inverseSubnetMask(33);
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("33"));
		}
		// The network address is the address ANDed with the mask: 31 AND 240 = 16, and 3 AND 0 =
		// 0.
		assertEquals("192.168.16.0", SubnetMaskConvertor.getNetAddress("192.168.31.3", "255.255.240.0"));
		assertEquals("10.1.2.0", SubnetMaskConvertor.getNetAddress("10.1.2.200", 24));
		SubnetMaskConvertor.main(null);
	}

	@Test
	public void pagesAndPersistentObjects() {
		// With two arguments the current page comes first and the page size second: begin index (3
		// - 1) * 10 = 20.
		Page page = PageBuilder.build(3, 10);
		assertEquals(20, page.getBeginIndex());
		assertEquals(10, page.getEveryPage());
		// A null page falls back to page 1, and a size of 0 falls back to the default of 10.
		page = PageBuilder.build(null, 0);
		assertEquals(0, page.getBeginIndex());
		assertEquals(10, page.getEveryPage());
		// With three arguments the page size comes first, then the current page, then the record
		// count. Here 11 records at 5 a page make 3 pages, and page 2 begins at index 5 with pages
		// on both sides.
		page = PageBuilder.build(5, 2, 11);
		assertEquals(3, page.getTotalPage());
		assertEquals(5, page.getBeginIndex());
		assertTrue(page.isHasPrePage());
		assertTrue(page.isHasNextPage());
		// Nulls fall back to page 1 and size 10, so 10 records fit on one page with no neighbours.
		page = PageBuilder.build(null, null, 10);
		assertEquals(1, page.getTotalPage());
		assertEquals(1, page.getCurrentPage());
		assertFalse(page.isHasPrePage());
		assertFalse(page.isHasNextPage());
		// With no records there is no next page, even on page 1.
		assertFalse(PageBuilder.build(5, 1, 0).isHasNextPage());

		Po po = new Po();
		po.setPropertyValue("name", "a");
		// A value that cannot be converted leaves the property null without throwing.
		po.setPropertyValue("size", "not a number");
		// An unknown property name is ignored on set and gives null on get.
		po.setPropertyValue("missing", 1);
		po.setTags(Arrays.asList("t"));
		assertEquals("a", po.getPropertyValue("name"));
		assertNull(po.getSize());
		assertNull(po.getPropertyValue("serialVersionUID"));
		assertNull(po.getPropertyValue("missing"));
		// clone is shallow: the copy is a new object that shares the same tags list.
		Po copy = (Po) po.clone();
		assertNotSame(po, copy);
		assertSame(po.getTags(), copy.getTags());
		String text = po.toString();
		// The expected form is the class name and then every field as name=value in declaration
		// order. The list is shown by its class name and hash, not its contents.
		assertTrue(text, text.matches(".*Po\\[serialVersionUID=1,name=a,size=null,tags=java.util.Arrays\\$ArrayList@[0-9a-f]+\\]"));
		assertEquals("有效", Status.VALID.getTipName());
		assertEquals("无效", Status.INVALID.getTipName());
	}

	@Test
	public void beansAreCopiedWithoutIgnoredProperties() {
		Po po = new Po();
		po.setName("a");
		po.setSize(3);
		// Trailing names list properties to skip, so size stays null while name is copied.
		Vo vo = BeanConvertor.getCopyObject(Vo.class, po, "size");
		assertEquals("a", vo.getName());
		assertNull(vo.getSize());
		assertNull(BeanConvertor.getCopyObject(Vo.class, null));
		// The list form has no ignored names, so size is copied into each of the two elements.
		List<Vo> list = BeanConvertor.getCopyList(Vo.class, Arrays.asList(po, po));
		assertEquals(2, list.size());
		assertEquals(Integer.valueOf(3), list.get(1).getSize());
	}

	@Test
	public void nodeTypeBuildsMenusOnce() {
		// A one-element array lets the anonymous subclass count buildMenus calls from inside its
		// body.
		int[] builds = new int[1];
		NodeTypeExt type = new NodeTypeExt() {
			protected String buildMbean() { return "mbean"; }
			protected String buildPage() { return "page"; }
			protected String buildIcon() { return "icon"; }
			protected void buildMenus() {
				builds[0]++;
				addMenu(new ContextMenuModel("open", "doOpen"));
			}
		};
		assertEquals("mbean", type.getMbean());
		assertEquals("page", type.getPage());
		assertEquals("icon", type.getIcon());
		assertEquals("doOpen", type.getMenus().get(0).getAction());
		assertEquals(1, type.getMenus().size());
		// getMenus was called twice, yet buildMenus must have run only once, so the menu list is
		// built once and then reused.
		assertEquals(1, builds[0]);
	}
}
