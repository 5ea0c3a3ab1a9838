// Stand-in for Walle, the channel reader (obfuscated com.meituan.android.walle as m.l.a.a), which no
// registry serves: ChannelInfo, the channel and extra values written into the APK.
package m.l.a.a;

import java.util.Map;

public class c {
    private final String channel;
    private final Map<String, String> extraInfo;

    public c(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String a() {
        return channel;
    }

    /** The extra values, without the channel. */
    public Map<String, String> b() {
        return extraInfo;
    }
}
