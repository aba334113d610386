/*
 * Static helpers that read, write, copy, locate, size and delete files on disk. The String-path
 * overloads build a File through object() and hand it to the File overloads. Every method catches
 * its own exceptions, prints the stack trace and returns a fallback: null for text and names,
 * false for checks, 0 for lengths, or a partial byte array.
 */
package com.jalnedor;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

// 파일 입출력을 위한 클래스
public class File_
{
	/**
	 * Charset names passed to InputStreamReader by read(); "UTF8" is a Java alias for UTF-8.
	 */
	public final static String _UTF8 = "UTF8";
	public final static String _EUC_KR = "euc-kr";

	// euc-kr
	public static String readEuckr(String file)
	{
		return read(file, _EUC_KR);
	}

	// utf-8
	public static String readUtf8(String file)
	{
		return read(file, _UTF8);
	}

	/**
	 * Returns only the first line, without its line terminator; the result is null when the file
	 * is empty, missing or unreadable.
	 */
	public static String read(String file, String encode)
	{
		String text = null;
		try
		{
			FileInputStream input_stream = new FileInputStream(file);
			BufferedReader buf_reader = new BufferedReader(new InputStreamReader(input_stream, encode));
			text = buf_reader.readLine();
			input_stream.close();
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return text;
	}
	
	/**
	 * Copies the file in 1 KB chunks; the output file is created if missing or truncated if
	 * present.
	 */
	public static void copy(File input, File output)
	{
		try
		{
			InputStream inputStream = new FileInputStream(input);
			OutputStream outputStream = new FileOutputStream(output) ;
	
			// transfer bytes from in to out
			byte[] buf = new byte[1024];
			int len;
			while ((len = inputStream.read(buf)) > 0) {
				outputStream.write(buf, 0, len);
			}
			inputStream.close();
			outputStream.close();
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The first argument is the path and the second is the text: the text is appended as one line
	 * ending in "\n", encoded with the platform default charset, and a missing file is created
	 * first.
	 */
	public static void write(String input, String output)
	{
		try
		{
			FileOutputStream fout = null;
			File file = new File(input);
			if (!file.exists())
			{
				fout = new FileOutputStream(input);
			}
			else
			{
				fout = new FileOutputStream(input, true);
			}
			// A null or empty text still creates or opens the file but writes nothing, not even a
			// newline.
			if (output != null && output.length() > 0)
			{
				fout.write((output + "\n").getBytes());
			}
			fout.close();
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Keeps what follows the last '/': "a/b/c.txt" gives "c.txt", "a/b/" gives "", and "c.txt"
	 * with no slash gives null.
	 */
	public static String nameFrom(String path)
	{
		String name = null;
		try
		{
			int index = path.lastIndexOf("/");
			if (-1 != index)
			{
				name = path.substring(index + 1, path.length());
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			name = null;
		}
		return name;
	}
	
	public static String nameFrom(File file)
	{
		String name = null;
		try
		{
			name = file.getName();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			name = null;
		}
		return name;
	}

	/**
	 * Returns the full path the File was built with, not the folder part that the String overload
	 * below returns.
	 */
	public static String pathFrom(File file)
	{
		String name = null;
		try
		{
			name = file.getPath();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			name = null;
		}
		return name;
	}

	/**
	 * Keeps everything up to and including the last '/': "a/b/c.txt" gives "a/b/"; a path with no
	 * slash gives null.
	 */
	public static String pathFrom(String file)
	{
		String name = null;
		try
		{
			int index = file.lastIndexOf("/");
			if (-1 != index)
			{
				name = file.substring(0, index + 1);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			name = null;
		}
		return name;
	}

	public static boolean delete(String file)
	{
		return delete(object(file));
	}
	
	/**
	 * False when the file is missing or can't be removed; File.delete removes a directory only if
	 * it is empty.
	 */
	public static boolean delete(File file)
	{
		boolean result = false;
		try
		{
			result = file.delete();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	public static boolean exist(String file)
	{
		return exist(object(file));
	}
	
	public static boolean exist(File file)
	{
		boolean result = false;
		try
		{
			result = file.exists();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	public static File object(String file)
	{
		return new File(file);
	}

	public static File object(String folder, String file)
	{
		return new File(folder, file);
	}

	public static byte[] byteFrom(String file)
	{
		return byteFrom(object(file));
	}
	
	public static byte[] byteFrom(String folder, String file)
	{
		return byteFrom(object(folder, file));
	}

	/**
	 * Reads the whole file into memory and then appends "\r\n" to the returned bytes; if an
	 * IOException occurs, the bytes collected so far are returned, and a missing file yields an
	 * empty array.
	 */
	public static byte[] byteFrom(File file)
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			DataOutputStream ous = new DataOutputStream(baos);
			FileInputStream fis = new FileInputStream(file);
			int maxBufferSize = 1024;
			// The buffer is sized from available(), capped at 1024; an empty file gets a
			// zero-length buffer, so the loop ends at once and the result is just "\r\n".
			int bufferSize = Math.min(fis.available(), maxBufferSize);
			byte[] buf = new byte[bufferSize];
			int len;
			while ((len = fis.read(buf, 0, bufferSize)) > 0)
			{
				ous.write(buf, 0, len);
				// Recomputing the size is what ends the loop: a 3000-byte file reads 1024, 1024
				// and 952 bytes, then available() is 0, so the next read asks for 0 bytes and
				// returns 0.
				bufferSize = Math.min(fis.available(), maxBufferSize);
			}
			ous.writeBytes("\r\n");
			ous.flush();
			ous.close();
			fis.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return baos.toByteArray();
	}

	/**
	 * File.length() already gives 0 for a missing file, so 0 can mean either missing or empty.
	 */
	public static long length(String file)
	{
		long length = 0;
		try
		{
			length = object(file).length();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			length = 0;
		}
		return length;
	}
}
