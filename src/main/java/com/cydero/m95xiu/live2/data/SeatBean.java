/*
 * Holds one seat read from JSON: counts, times, its number and the WSChater sitting in it, with
 * chaterState marking whether someone is there.
 */
package com.cydero.m95xiu.live2.data;

import org.json.JSONException;
import org.json.JSONObject;

import com.cydero.library.user.bean.BaseUserInfo;

public class SeatBean extends BaseUserInfo {

	private long ctime;
	private int number;
	private int acount;
	private int chaterState;
	private long times;
	private WSChater chater;

	public SeatBean(JSONObject json) {
		if (json != null && !json.toString().equals("{}")) {
			acount = json.optInt("acount",0);
			number = json.optInt("number");
			times = json.optLong("times");
			ctime = json.optLong("ctime");
			try {
				// getJSONObject throws when user is missing or not an object. That exception, or
				// any exception from parseChater, is printed and leaves chater null.
				chater = WSChater.parseChater(json.getJSONObject("user"));
            } catch (JSONException e) {
                e.printStackTrace();
            }catch (Exception e){
			    e.printStackTrace();
            }
			// chaterState is 1 only when a chater was parsed, otherwise 0. A later setChater does
			// not update it.
			chaterState = chater != null ? 1 : 0;
		}
	}

	public long getCtime() {
		return ctime;
	}

	public int getNumber() {
		return number;
	}

	public int getAcount() {
		return acount;
	}

	public int getChaterState() {
		return chaterState;
	}

	public long getTimes() {
		return times;
	}

	public WSChater getChater() {
		return chater;
	}

	public void setCtime(long ctime) {
		this.ctime = ctime;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setAcount(int acount) {
		this.acount = acount;
	}

	public void setChaterState(int chaterState) {
		this.chaterState = chaterState;
	}


	public void setTimes(long times) {
		this.times = times;
	}

	public void setChater(WSChater chater) {
		this.chater = chater;
	}

}
