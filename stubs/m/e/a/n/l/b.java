// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: PropContainer, the props being drawn.
package m.e.a.n.l;

import java.util.ArrayList;
import java.util.List;

public class b {
    private final List<a> props = new ArrayList<>();

    /** Removes a prop. */
    public void g(a prop) {
        props.remove(prop);
    }

    /** Replaces oldProp (may be null) with newProp. */
    public void h(a oldProp, a newProp) {
        int index = oldProp == null ? -1 : props.indexOf(oldProp);
        if (index >= 0) {
            props.set(index, newProp);
        } else if (newProp != null) {
            props.add(newProp);
        }
    }

    public List<a> getProps() {
        return props;
    }

    public void clear() {
        props.clear();
    }
}
