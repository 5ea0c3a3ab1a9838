/*
 * Same as AudienceChatter; both constructors only delegate, adding no fields or keys.
 */
package com.cydero.m95xiu.live2.zgame.bean;

import org.json.JSONObject;

public class AudienceMember extends AudienceChatter {

	public AudienceMember() {

	}

	public AudienceMember(JSONObject jsonObject) {
		super(jsonObject);
	}
}
