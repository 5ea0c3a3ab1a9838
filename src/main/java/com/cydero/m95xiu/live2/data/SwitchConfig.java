/*
 * Holds an on/off switch and a seconds value read from JSON. A null object leaves the switch off
 * and seconds at 0.
 */
package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class SwitchConfig {

	private boolean switchOn;
	private int seconds;

	public SwitchConfig (JSONObject obj) {
		if (obj != null) {
			// Only exactly 1 turns the switch on; 2 or a missing key gives false.
			switchOn = obj.optInt ("switch") == 1;
			seconds = obj.optInt ("seconds");
		}
	}

	public int getSeconds () {
		return seconds;
	}

	public boolean isSwitchOn () {
		return switchOn;
	}

	public void setSeconds (int seconds) {
		this.seconds = seconds;
	}

	public void setSwitchOn (boolean switchOn) {
		this.switchOn = switchOn;
	}
}
