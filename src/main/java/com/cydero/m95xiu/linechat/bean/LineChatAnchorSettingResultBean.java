/*
 * Wraps an anchor settings response: a Resultable whose payload is one DataBean holding uid,
 * anchor_title, live status, dynamics_version, three lists of LineChatManageUploadBean named pic,
 * video and voice, and a detail object. Both classes are Parcelable and Serializable. Each Parcel
 * constructor reads fields in the same order that writeToParcel writes them, so any field added to
 * one side must be added to the other in the same position.
 */
package com.cydero.m95xiu.linechat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.welraro.android.sdk.http.Resultable;

import java.io.Serializable;
import java.util.List;

@Keep
public class LineChatAnchorSettingResultBean extends Resultable implements Parcelable, Serializable {
	/**
	 * Lets Android rebuild the wrapper from a Parcel by calling the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<LineChatAnchorSettingResultBean> CREATOR = new Parcelable.Creator<LineChatAnchorSettingResultBean>() {
		public LineChatAnchorSettingResultBean createFromParcel(Parcel source) {
			return new LineChatAnchorSettingResultBean(source);
		}

		public LineChatAnchorSettingResultBean[] newArray(int size) {
			return new LineChatAnchorSettingResultBean[size];
		}
	};
	private LineChatAnchorSettingResultBean.DataBean data;

	public LineChatAnchorSettingResultBean() {
	}

	/**
	 * Only data is read from the parcel, matching writeToParcel below. Fields inherited from
	 * Resultable are not written, so a copy rebuilt from a Parcel keeps their defaults.
	 */
	protected LineChatAnchorSettingResultBean(Parcel in) {
		this.data = in.readParcelable(LineChatAnchorSettingResultBean.DataBean.class.getClassLoader());
	}

	public int describeContents() {
		return 0;
	}

	public LineChatAnchorSettingResultBean.DataBean getData() {
		return this.data;
	}

	public void setData(LineChatAnchorSettingResultBean.DataBean data) {
		this.data = data;
	}

	/**
	 * Writes data through its own writeToParcel; a null data is written as null and reads back as
	 * null.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.data, flags);
	}

	@Keep
	public static class DataBean implements Parcelable, Serializable {
		private String uid;
		private String anchor_title;
		private int live_status;
		private int dynamics_version;
		private List<LineChatManageUploadBean> pic;
		private List<LineChatManageUploadBean> video;
		private List<LineChatManageUploadBean> voice;
		private LineChatDataDetail detail;

		public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
			@Override
			public DataBean createFromParcel(Parcel in) {
				return new DataBean(in);
			}

			@Override
			public DataBean[] newArray(int size) {
				return new DataBean[size];
			}
		};

		public DataBean() {
		}

		/**
		 * Read order: uid, anchor_title, live_status, dynamics_version, pic, video, voice, detail.
		 * This is the same order as writeToParcel.
		 */
		protected DataBean(Parcel in) {
			this.uid = in.readString();
			this.anchor_title = in.readString();
			this.live_status = in.readInt();
			this.dynamics_version = in.readInt();
			// createTypedArrayList returns null when the list was written as null, so a null pic,
			// video or voice list stays null after the round trip.
			this.pic = in.createTypedArrayList(LineChatManageUploadBean.CREATOR);
			this.video = in.createTypedArrayList(LineChatManageUploadBean.CREATOR);
			this.voice = in.createTypedArrayList(LineChatManageUploadBean.CREATOR);
			this.detail = in.readParcelable(LineChatDataDetail.class.getClassLoader());
		}

		public int describeContents() {
			return 0;
		}

		public String getAnchor_title() {
			return this.anchor_title;
		}

		public LineChatDataDetail getDetail() {
			return this.detail;
		}

		public int getDynamics_version() {
			return this.dynamics_version;
		}

		public int getLive_status() {
			return this.live_status;
		}

		public List<LineChatManageUploadBean> getPic() {
			return this.pic;
		}

		public String getUid() {
			return this.uid;
		}

		public List<LineChatManageUploadBean> getVideo() {
			return this.video;
		}

		public List<LineChatManageUploadBean> getVoice() {
			return this.voice;
		}

		public void setAnchor_title(String anchor_title) {
			this.anchor_title = anchor_title;
		}

		public void setDetail(LineChatDataDetail detail) {
			this.detail = detail;
		}

		public void setDynamics_version(int dynamics_version) {
			this.dynamics_version = dynamics_version;
		}

		public void setLive_status(int live_status) {
			this.live_status = live_status;
		}

		public void setPic(List<LineChatManageUploadBean> pic) {
			this.pic = pic;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}

		public void setVideo(List<LineChatManageUploadBean> video) {
			this.video = video;
		}

		public void setVoice(List<LineChatManageUploadBean> voice) {
			this.voice = voice;
		}

		/**
		 * Each typed list needs LineChatManageUploadBean.CREATOR to read it back. detail goes
		 * through writeParcelable, which records its class so readParcelable can rebuild it.
		 */
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.uid);
			dest.writeString(this.anchor_title);
			dest.writeInt(this.live_status);
			dest.writeInt(this.dynamics_version);
			dest.writeTypedList(this.pic);
			dest.writeTypedList(this.video);
			dest.writeTypedList(this.voice);
			dest.writeParcelable(this.detail, flags);
		}
	}
}
