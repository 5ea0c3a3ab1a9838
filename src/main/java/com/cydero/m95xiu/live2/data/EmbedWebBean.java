/*
 * Describes an embedded web resource that also takes part in a queue through QueueUserBean. The
 * constructor copies the type, resource key and version, size and a data string from JSON. equals
 * and hashCode identify a bean by resource key and version alone, and queueLevel picks a level
 * from the type.
 */
package com.cydero.m95xiu.live2.data;

import java.util.Objects;

import org.json.JSONObject;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.m95xiu.live2.bean.QueueUserBean;

public class EmbedWebBean extends QueueUserBean {

	public static final int TYPE_ONE = 1;

	public static final int TYPE_TWO = 2;

	public static final int TYPE_THREE = 3;

	public static final int TYPE_FOUR = 4;

	private int type;
	private String resKey;
	private int resVersion;
	private int width;
	private int height;
	private String data;

	public EmbedWebBean (JSONObject json) {
		// Fields are read only when ObjectUtils.isNotEmpty accepts the object. Otherwise numbers stay 0 and strings
		// stay null.
		if (ObjectUtils.isNotEmpty (json)) {
			try {
				type = json.optInt ("type");
				// optString turns a missing key into an empty string, so resKey and data are never
				// null once the object is accepted.
				resKey = json.optString ("res_key");
				resVersion = json.optInt ("res_version");
				width = json.optInt ("width");
				height = json.optInt ("height");
				data = json.optString ("data");
			} catch (Exception e) {
				e.printStackTrace ();
			}
		}
	}

	public String getData () {
		return data;
	}

	public String getResKey () {
		return resKey;
	}

	public int getResVersion () {
		return resVersion;
	}

	public int getType () {
		return type;
	}

	public void setData (String data) {
		this.data = data;
	}

	/**
	 * Ignores type, size and data: two beans with the same resKey and resVersion are equal even
	 * when their data differs. The exact class check makes a subclass instance unequal to an
	 * EmbedWebBean.
	 */
	@Override
	public boolean equals (Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || EmbedWebBean.class != o.getClass ()) {
			return false;
		}
		EmbedWebBean that = (EmbedWebBean) o;
		return resVersion == that.resVersion && Objects.equals (resKey, that.resKey);
	}

	public void setResKey (String resKey) {
		this.resKey = resKey;
	}

	public void setResVersion (int resVersion) {
		this.resVersion = resVersion;
	}

	public int getHeight () {
		return height;
	}

	public int getWidth () {
		return width;
	}

	public void setType (int type) {
		this.type = type;
	}

	/**
	 * Hashes the same two fields that equals compares, keeping the two consistent.
	 */
	@Override
	public int hashCode () {
		return Objects.hash (resKey, resVersion);
	}

	/**
	 * Types 2 and 4 return their own value as the level. Types 1, 3 and any other fall back to
	 * QueueUserBean's level, so type 4 gives 4 while type 3 gives super.queueLevel().
	 */
	@Override
	public int queueLevel () {
		if (TYPE_TWO == getType ()) {
			return TYPE_TWO;
		}
		if (TYPE_FOUR == getType ()) {
			return TYPE_FOUR;
		}
		return super.queueLevel ();
	}

	public void setHeight (int height) {
		this.height = height;
	}

	public void setWidth (int width) {
		this.width = width;
	}

	@Override
	public String toString () {
		return "WSEmbedWebBean{" +
				"type=" + type +
				", resKey='" + resKey + '\'' +
				", resVersion=" + resVersion +
				", width=" + width +
				", height=" + height +
				", data='" + data + '\'' +
				'}';
	}
}
