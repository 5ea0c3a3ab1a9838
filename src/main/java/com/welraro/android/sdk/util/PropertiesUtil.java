/*
 * Reads Java .properties files, either through AssetsUtils or from the classpath under /assets/,
 * and returns all entries as a HashMap or a single value; it can also rewrite one key in a file on
 * disk. The readers log each key=value they read under properties_info and close the stream in
 * finally. On IOException the map readers return an empty map and the single-value readers return
 * an empty string.
 */
package com.welraro.android.sdk.util;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.AssetsUtils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 工具类来加载Properties文件
 *
 */
public class PropertiesUtil {
	
	public static Map<String,String> loadPropertiesFromAssets(Context context,String fileName){
		InputStream inputStream = null;
		try{
			Properties properties = new Properties();
			inputStream = AssetsUtils.open(fileName);
			properties.load(new BufferedInputStream(inputStream));
			// The map is a separate copy, so callers can change it without affecting the
			// Properties object.
			Map<String,String> map = new HashMap<String,String>();
			Enumeration<?> enu = properties.propertyNames();
			while (enu.hasMoreElements()) {
				String key = (String) enu.nextElement();
				String tmp = properties.getProperty(key);
				Log.i("properties_info", key+"="+tmp);
				map.put(key, tmp);
			}
			return map;
		}catch(IOException ex){
			ex.printStackTrace();
		}finally{
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Reached only after an IOException; the finally block has already closed the stream.
		return new HashMap<String,String>();
	}
	
	/**
	 * just read resource
	 */
	public static Map<String,String> loadPropertiesFromResource(String fileName){
		InputStream inputStream = null;
		try{
			// getAssetPath returns the name unchanged, so config.properties is looked up as
			// /assets/config.properties on the classpath.
			String path = getAssetPath(fileName);
			inputStream = PropertiesUtil.class.getResourceAsStream("/assets/"+path);
			Properties properties = new Properties();
			properties.load(new BufferedInputStream(inputStream));
			Map<String,String> map = new HashMap<String,String>();
			Enumeration<?> enu = properties.propertyNames();
			while (enu.hasMoreElements()) {
				String key = (String) enu.nextElement();
				String tmp = properties.getProperty(key);
				Log.i("properties_info", key+"="+tmp);
				map.put(key, tmp);
			}
			return map;
		}catch(IOException ex){
			ex.printStackTrace();
			Log.i("properties_info", "return empty, error:" + ex.getMessage());
		}finally{
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return new HashMap<String,String>();
	}
	
	public static String getPropertyFromAssets(Context context,String fileName,String name){
		InputStream inputStream = null;
		try{
			inputStream = AssetsUtils.open(fileName);
			Properties properties = new Properties();
			properties.load(new BufferedInputStream(inputStream));
			// An absent key gives null here, while the empty string below means the read failed.
			String res = properties.getProperty(name);
			Log.i("properties_info", name + "=" + res);
			return res;
		}catch(IOException ex){
			ex.printStackTrace();
		}finally{
			if(inputStream!=null){
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return "";
	}
	
	/**
	 * just read resource
	 */
	public static String getPropertyFromResource(String fileName,String name){
		InputStream inputStream = null;
		try{
			String path = getAssetPath(fileName);
			inputStream = PropertiesUtil.class.getResourceAsStream("/assets/"+path);
			Properties properties = new Properties();
			properties.load(new BufferedInputStream(inputStream));
			String res = properties.getProperty(name);
			Log.i("properties_info", name + "=" + res);
			return res;
		}catch(IOException ex){
			ex.printStackTrace();
		}finally{
			if(inputStream!=null){
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return "";
	}
	
	public static String getAssetPath(String fileName){
		String path = fileName;
		return path;
	}
	
	/**
	 * Loads the whole file, closes it, then reopens it for writing, which truncates it, and stores
	 * every property back with the new value. Comments and the original order are lost, and
	 * IOExceptions go to the caller.
	 */
	public static void setPropertyInFile(String file,String key,String value) throws IOException{
		Properties prop = new Properties();
		FileInputStream iFile = new FileInputStream(file);
		try {
			prop.load(iFile);
		} finally {
			iFile.close();
		}
		FileOutputStream oFile = new FileOutputStream(file);
		try {
			prop.setProperty(key, value);
			// store writes a comment line "Update <key> name" and a timestamp line before the
			// entries.
			prop.store(oFile, "Update "+key+" name");
		} finally {
			oFile.close();
		}
	}

}
