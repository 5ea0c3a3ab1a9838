// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: FaceBeauty, the face-beauty settings. The stand-in keeps every value
// the app sets (read back by name); with no engine the settings change no pixels.
package m.e.a.n.g;

import java.util.HashMap;
import java.util.Map;

public class b {
    private final m.e.a.h.d bundle;
    private final Map<String, Object> params = new HashMap<>();
    private final Map<m.e.a.i.f, m.e.a.i.g> propertyModes = new HashMap<>();

    public b(m.e.a.h.d bundle) {
        this.bundle = bundle;
    }

    public m.e.a.h.d getBundle() {
        return bundle;
    }

    public Object get(String name) {
        return params.get(name);
    }

    private void set(String name, Object value) {
        params.put(name, value);
    }

    /** Chooses the algorithm mode of one parameter. */
    public void D(m.e.a.i.f key, m.e.a.i.g mode) {
        propertyModes.put(key, mode);
    }

    public void p1(String filterName) { set("filter_name", filterName); }
    public void o1(double v) { set("filter_level", v); }
    public void I0(int blurType) { set("blur_type", blurType); }
    /** The blur type last set with I0, 0 before any. */
    public int F() { Object v = params.get("blur_type"); return v instanceof Integer ? (Integer) v : 0; }
    public void a1(boolean enable) { set("blur_use_mask", enable); }
    public void E1(double v) { set("sharpen", v); }
    public void Z0(double v) { set("color_level", v); }
    public void B1(double v) { set("red_level", v); }
    public void H0(double v) { set("blur_level", v); }
    public void m1(double v) { set("face_shape_level", v); }
    public void f1(double v) { set("eye_enlarging", v); }
    public void X0(double v) { set("cheek_v", v); }
    public void y1(double v) { set("intensity_nose", v); }
    public void q1(double v) { set("intensity_forehead", v); }
    public void v1(double v) { set("intensity_mouth", v); }
    public void Y0(double v) { set("intensity_chin", v); }
    public void F1(double v) { set("intensity_smile", v); }
    public void W0(double v) { set("cheek_thinning", v); }
    public void R0(double v) { set("cheek_narrow", v); }
    public void T0(double v) { set("cheek_short", v); }
    public void U0(double v) { set("cheek_small", v); }
    public void O0(double v) { set("intensity_cheekbones", v); }
    public void P0(double v) { set("intensity_cheek_circle", v); }
    public void Q0(double v) { set("intensity_cheek_long", v); }
    public void u1(double v) { set("intensity_lower_jaw", v); }
    public void e1(double v) { set("intensity_eye_circle", v); }
    public void j1(double v) { set("intensity_eye_rotate", v); }
    public void t1(double v) { set("intensity_long_nose", v); }
    public void A1(double v) { set("intensity_philtrum", v); }
    public void s1(double v) { set("intensity_lip_thick", v); }
    public void n1(double v) { set("intensity_face_three", v); }
    public void M0(double v) { set("intensity_canthus", v); }
    public void k1(double v) { set("intensity_eye_space", v); }
    public void h1(double v) { set("intensity_eye_height", v); }
    public void i1(double v) { set("intensity_eye_lid", v); }
    public void d1(double v) { set("eye_bright", v); }
    public void K0(double v) { set("intensity_brow_space", v); }
    public void J0(double v) { set("intensity_brow_height", v); }
    public void D1(double v) { set("remove_pouch_strength", v); }
    public void C1(double v) { set("remove_nasolabial_folds_strength", v); }
    public void L0(double v) { set("intensity_brow_thick", v); }
    public void G1(double v) { set("tooth_whiten", v); }
}
