// Stand-in for the UPYUN Android SDK (obfuscated com.upyun.library.*), which no registry serves and whose
// upload service is not reachable here: UpProgressListener, told how many bytes of how many are sent.
package com.upyun.library.d;

public interface c {
    void a(long progress, long max);
}
