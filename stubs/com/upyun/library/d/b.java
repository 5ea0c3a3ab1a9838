// Stand-in for the UPYUN Android SDK (obfuscated com.upyun.library.*), which no registry serves and whose
// upload service is not reachable here: UpCompleteListener, told once an upload ends.
package com.upyun.library.d;

public interface b {
    void onComplete(boolean success, String result);
}
