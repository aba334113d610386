/*
 * Folder and storage-location helpers: they return storage roots as absolute path strings, check,
 * create and delete folders, and total up folder sizes. verify() combines exist() and make() so
 * that a caller gets back a path whose folder it has tried to create.
 */
package com.jalnedor;

import android.content.Context;
import android.os.Environment;

import java.io.File;

// 폴더작업과 관련된 클래스
public class Folder_
{
	/**
	 * Null when there is no external storage root or it can't be read.
	 */
	public static String externalStorage()
	{
		String path = null;
		File file = Environment.getExternalStorageDirectory();
		if (file != null && file.canRead())
		{
			path = Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		return path;
	}

	/**
	 * App-private files folder from the Context, as an absolute path.
	 */
	public static String internalStorage(Context context)
	{
		String path = null;
		File file = context.getFilesDir();
		if (file != null)
		{
			path = file.getAbsolutePath();
		}
		return path;
	}
	
	public static String cacheStorage(Context context)
	{
		String path = null;
		File file = context.getCacheDir();
		if (file != null)
		{
			path = file.getAbsolutePath();
		}
		return path;
	}
	
	/**
	 * Returns a fixed relative fragment rather than an absolute path.
	 */
	public static String recommendStorage()
	{
		String path = null;
		path = new String("/Android/data/");
		return path;
	}

	public static String pictureStorage()
	{
		String path = null;
		File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		if (file.canRead())
		{
			path = Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		return path;
	}

	public static File object(String folder)
	{
		return new File(folder);
	}

	public static boolean exist(String folder)
	{
		boolean exist = false;
		try
		{
			File file = object(folder);
			exist = file.exists();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			exist = false;
		}
		return exist;
	}

	/**
	 * True only when the folder was missing and mkdirs() created it along with any missing
	 * parents; if it already existed, the result is false.
	 */
	public static boolean make(String folder)
	{
		boolean result = false;
		try
		{
			File file = new File(folder);
			if (!file.exists())
			{
				result = file.mkdirs();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	// 외부 스토리지를 쓸수 없으면 false
	public static boolean mountedStorage()
	{
		boolean result = false;
		try
		{
			String state = Environment.getExternalStorageState();
			result = state.equals(Environment.MEDIA_MOUNTED);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	// 외부 스토리지를 읽을수 있으면 true
	public boolean readableStorage()
	{
		boolean result = false;
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state))
		{
			result = true;
		}
		return result;
	}

	public static long length(String path)
	{
		long length = 0;
		File file = object(path);
		length = length(file);
		return length;
	}
	
	/**
	 * Recursively sums file sizes and does not add the directory entries themselves: a folder
	 * holding a 10-byte file and a subfolder with a 5-byte file gives 15. A directory whose
	 * listing is null adds 0.
	 */
	public static long length(File path)
	{
		long length = 0;
		if(path.isDirectory())
		{
			File[] files = path.listFiles();
			if (files != null)
			{
				for(File file:files)
				{
					length += length(file);
				}
			}
		}
		else length = path.length();
		return length;
	}
	
	public static boolean delete(String folder)
	{
		return delete(object(folder));
	}
	
	/**
	 * Not recursive, so a non-empty folder is left in place and false is returned.
	 */
	public static boolean delete(File folder)
	{
		boolean result = false;
		try
		{
			result = folder.delete();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	// 폴더 유효성 검사
	// path 에 폴더가 있으면 바로 그 스트링을 반환해주고.
	// path 에 폴더가 없다면 생성 후스트링 반환
	// 즉 호출은 path = Folder_.verify( path + "somefolder" );
	public static String verify(String folder)
	{
		if(exist(folder) == false)
		{
			make(folder);
		}
		return folder;
	}
}
