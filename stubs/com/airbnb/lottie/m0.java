// Stands in for Lottie's com.airbnb.lottie.LottieComposition under the name the original build gave it
// (com.airbnb.lottie.m0). It is a real LottieComposition, filled by of(...) from the one Lottie parsed (including
// its layer tables), so it goes straight into LottieAnimationView.setComposition and the like.
package com.airbnb.lottie;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.layer.Layer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public class m0 extends LottieComposition {
    /** The parsed composition as an m0 (the same object when it already is one). */
    @SuppressWarnings("unchecked")
    public static m0 of(LottieComposition source) {
        if (source == null || source instanceof m0) {
            return (m0) source;
        }
        m0 copy = new m0();
        LongSparseArray<Layer> layerMap;
        Map<String, List<Layer>> precomps;
        try {
            layerMap = (LongSparseArray<Layer>) field("layerMap").get(source);
            precomps = (Map<String, List<Layer>>) field("precomps").get(source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the parsed composition", e);
        }
        copy.init(source.getBounds(), source.getStartFrame(), source.getEndFrame(), source.getFrameRate(),
                source.getLayers(), layerMap, precomps, source.getImages(), source.getCharacters(),
                source.getFonts(), source.getMarkers());
        copy.setHasDashPattern(source.hasDashPattern());
        copy.incrementMatteOrMaskCount(source.getMaskAndMatteCount());
        for (String warning : source.getWarnings()) {
            copy.addWarning(warning);
        }
        return copy;
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field f = LottieComposition.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
