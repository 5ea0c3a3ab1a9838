// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: OperateCallback, the outcome of a registration call.
package m.e.a.e;

public interface j_2 {
    void onSuccess(int code, String msg);

    void onFail(int code, String msg);
}
