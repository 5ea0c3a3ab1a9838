// Stand-in for Agora RTC SDK 3.x io.agora.rtc.live.LiveTranscoding: the CDN mixing layout the app
// builds and hands to RtcEngine.setLiveTranscoding.
package io.agora.rtc.live;

import java.util.ArrayList;
import java.util.List;

public class LiveTranscoding {

    /** One user's place in the mixed picture. */
    public static class TranscodingUser {
        public int uid;
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
        public float alpha = 1;
        public int audioChannel;
    }

    public int width = 360;
    public int height = 640;
    public int videoBitrate = 400;
    public int videoFramerate = 15;
    public int audioChannels = 1;
    public boolean lowLatency;
    public String userConfigExtraInfo;
    private int backgroundColor;
    private final ArrayList<TranscodingUser> users = new ArrayList<>();

    /** Replaces the layout with a copy of the given list. */
    public void setUsers(List<TranscodingUser> list) {
        users.clear();
        if (list != null) {
            users.addAll(list);
        }
    }

    public ArrayList<TranscodingUser> getUsers() {
        return users;
    }

    public void setBackgroundColor(int red, int green, int blue) {
        backgroundColor = ((red & 0xff) << 16) | ((green & 0xff) << 8) | (blue & 0xff);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
