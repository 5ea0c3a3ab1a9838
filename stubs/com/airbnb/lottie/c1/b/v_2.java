// Stands in for Lottie's com.airbnb.lottie.animation.content.TrimPathContent under the name the original build gave
// it (com.airbnb.lottie.c1.b.v_2); it is a real TrimPathContent.
package com.airbnb.lottie.c1.b;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

public class v_2 extends TrimPathContent {
    public v_2(BaseLayer layer, ShapeTrimPath trimPath) {
        super(layer, trimPath);
    }
}
