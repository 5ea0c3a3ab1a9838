/*
 * Plain holder pairing a name with a count; they stay null and 0 until the setters are called.
 */
package com.cydero.m95xiu.live2.data;

public class NameCountBean {
	private String name;
	private int count;

	public int getCount() {
		return count;
	}

	public String getName() {
		return name;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setName(String name) {
		this.name = name;
	}

}
