/*
 * Static helpers that move data between streams and files. write copies an input stream into a
 * file under a directory, read opens a file for the caller, and toStringInClasspath loads a
 * system-classpath resource as text. write closes the stream it is given, while read hands
 * ownership of the returned stream to the caller. On failure, write and toStringInClasspath throw
 * RuntimeException, while read logs the error and returns null.
 */
package com.ralreno.cmap.fw.core.common.file;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>文件操作</p>
 * 
 */
public class FileOperator {

	private static final Logger LOGGER = LoggerFactory.getLogger(FileOperator.class);

	public static final String CHARSET = "UTF-8";

	/**
	 * 通过流的形式写入文件
	 * @param inputStream
	 * @param dir
	 * @param fileName
	 */
	public static void write(InputStream inputStream, String dir, String fileName) {
		FileOutputStream fout = null;
		File fileDir = new File(dir);
		// Missing directories, including parent directories, are created before the file is
		// opened.
		if (!fileDir.exists()) {
			fileDir.mkdirs();
			LOGGER.debug("create save target dir: " + dir);
		}

		// Data is copied in 1 MB chunks; read returns the number of bytes it actually filled, so
		// each pass writes only that many.
		byte[] bytes = new byte[1024 * 1024];
		int readbytes = -1;
		try {
			fout = new FileOutputStream(fileDir + File.separator + fileName);
			while ((readbytes = inputStream.read(bytes)) != -1) {
				fout.write(bytes, 0, readbytes);
			}
		} catch (IOException ex) {
			LOGGER.error("write file '"+dir+File.separator+fileName+"' error", ex);
			throw new RuntimeException("write file '"+dir+File.separator+fileName+"' error", ex);
		} finally {
			// The input stream is closed even on success, so callers must not reuse it afterwards.
			try {
				inputStream.close();
				if (fout != null) {
					fout.close();
				}
			} catch (IOException ex1) {
				LOGGER.error("close inputStream error", ex1);
			}
		}
	}

	/**
	 * 读取文件，返回的流由调用方负责关闭
	 * @param dir
	 * @param fileName
	 * @return
	 */
	public static FileInputStream read(String dir, String fileName) {
		FileInputStream in = null;

		try {
			in = new FileInputStream(dir + File.separator + fileName);
		} catch (FileNotFoundException ex) {
			LOGGER.error("file not found error", ex);
		}
		// Null is returned when the file cannot be opened, so callers must check before reading.
		return in;
	}

	/**
	 * 读取classpath文件，转换成string，使用默认编码
	 * @param file
	 * @return
	 */
	public static String toStringInClasspath(String file) {
		return toStringInClasspath(file, CHARSET);
	}

	/**
	 * 读取classpath文件，转换成string
	 * @param file
	 * @param charset
	 * @return
	 */
	public static String toStringInClasspath(String file, String charset) {
		InputStream in = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		StringBuffer sb = new StringBuffer();
		try {
			in = ClassLoader.getSystemResourceAsStream(file);
			isr = new InputStreamReader(in, charset);
			br = new BufferedReader(isr);
			String temp = null;
			while ((temp = br.readLine()) != null) {
				// Each line gets a trailing newline, so "a\r\nb" becomes "a\nb\n", and the result
				// ends with a newline even if the file does not.
				sb.append(temp + "\n");
			}
		} catch (IOException e) {
			LOGGER.error("read file error", e);
			throw new RuntimeException("read file '" + file + "' error", e);
		} finally {
			// Closing br also closes isr and in; the separate closes cover the cases where a
			// wrapper was never built.
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					LOGGER.error("close BufferedReader error", e);
				}
			}
			if (isr != null) {
				try {
					isr.close();
				} catch (IOException e) {
					LOGGER.error("close InputStreamReader error", e);
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					LOGGER.error("close InputStream error", e);
				}
			}
		}
		return sb.toString();
	}
}
