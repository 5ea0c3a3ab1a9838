/*
 * Data holder for an action entry (id, name, links, web-view settings, type and game id) that can
 * be passed between components as a Parcelable. It can be built from a JSON object, from a live
 * activity bean, or field by field. The parcel constructor and writeToParcel share one fixed field
 * order, so adding a field means changing both in the same position.
 */
package com.cydero.m95xiu.live2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.library.user.bean.ActiviteJSON;

import org.json.JSONObject;

public class ActionBean implements Parcelable {
    private int id;
    private String name;
    private String url;
    private String description;
    private String webviewUrl;
    private String webviewAttr;
    private int type;
    private int gameId;

    /**
     * Used by Android to rebuild instances from a Parcel. createFromParcel delegates to the parcel
     * constructor, which reads the fields through readFromParcel.
     */
    public static final Creator<ActionBean> CREATOR = new Creator<ActionBean>() {
        @Override
        public ActionBean createFromParcel(Parcel source) {
            return new ActionBean(source);
        }

        @Override
        public ActionBean[] newArray(int size) {
            return new ActionBean[size];
        }
    };

    public ActionBean(){}

    protected ActionBean(Parcel in) {
        readFromParcel(in);
    }


    /**
     * Sets only id, url and description. The other strings stay null and the other ints stay 0.
     */
    public ActionBean(int id, String url, String description){
        this.id = id;
        this.url = url;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public int getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getWebviewAttr() {
        return webviewAttr;
    }

    public String getWebviewUrl() {
        return webviewUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: int id, five strings, then ints
     * type and gameId. Any mismatch would shift every later value. It overwrites all eight fields,
     * so it can refill an existing instance.
     */
    public void readFromParcel(Parcel in){
        this.id = in.readInt();
        this.name = in.readString();
        this.url = in.readString();
        this.description = in.readString();
        this.webviewUrl = in.readString();
        this.webviewAttr = in.readString();
        this.type = in.readInt();
        this.gameId = in.readInt();
    }

    /**
     * Maps a live activity bean into an entry with id -1 and the bean's name and activity web URL.
     * A null bean leaves id at 0 and every other field at its default, so -1 marks only beans that
     * were present.
     */
    public ActionBean(final ActiviteJSON.LiveActiviteBean active){
        if(active != null){
            this.id = -1;
            this.name = active.getName();
            this.url = active.getNew_activity_weburl();
        }

    }

    /**
     * When ObjectUtils.isNotEmpty(data) is false, all fields keep their defaults. Description is never read from
     * the JSON. A missing key gives "" for strings and 0 for ints.
     */
    public ActionBean(JSONObject data){
        if(ObjectUtils.isNotEmpty(data)){
            this.id = data.optInt("id");
            this.name = data.optString("name");
            this.url = data.optString("url");
            this.webviewUrl = data.optString("webview_url");
            this.webviewAttr = data.optString("webview_attr");
            this.type = data.optInt("type");
            this.gameId = data.optInt("game_id");
        }
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWebviewAttr(String webviewAttr) {
        this.webviewAttr = webviewAttr;
    }

    public void setWebviewUrl(String webviewUrl) {
        this.webviewUrl = webviewUrl;
    }

    /**
     * The write order here defines the parcel layout that readFromParcel consumes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.description);
        dest.writeString(this.webviewUrl);
        dest.writeString(this.webviewAttr);
        dest.writeInt(this.type);
        dest.writeInt(this.gameId);
    }
}
