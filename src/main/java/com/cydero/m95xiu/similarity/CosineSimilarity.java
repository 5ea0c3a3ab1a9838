/*
 * Scores how alike two strings are as the cosine between their k-gram count profiles, which
 * NGramProfile.toProfile builds. Because counts are never negative, similarity lies between 0 and
 * 1, and distance is 1 minus it. getInstance hands out one shared instance with the default k of
 * 3, and the constructor taking k builds instances with other gram sizes.
 */
package com.cydero.m95xiu.similarity;

import com.cydero.m95xiu.similarity.metric.StringDistance;
import com.cydero.m95xiu.similarity.metric.StringSimilarity;

import java.util.Map;

public class CosineSimilarity extends NGramProfile implements StringDistance, StringSimilarity {
    private static CosineSimilarity instance;

    public CosineSimilarity() {
    }

    public CosineSimilarity(int i) {
        super(i);
    }

    private static double dotProduct(Map<String, Integer> map, Map<String, Integer> map2) {
        // iterate over the smaller profile and look up in the larger one
        if (map.size() >= map2.size()) {
            Map<String, Integer> map3 = map2;
            map2 = map;
            map = map3;
        }
        double d = 0.0d;
        // Only grams present in both maps add the product of their two counts to the sum.
        for (Map.Entry<String, Integer> next : map.entrySet()) {
            Integer num = (Integer) map2.get(next.getKey());
            if (num != null) {
                d = (((double) ((Integer) next.getValue()).intValue()) * 1.0d * ((double) num.intValue())) + d;
            }
        }
        return d;
    }

    /**
     * Lazily creates the shared k=3 instance under the class lock.
     */
    public static synchronized CosineSimilarity getInstance() {
        if (instance == null) {
            synchronized (CosineSimilarity.class) {
                if (instance == null) {
                    instance = new CosineSimilarity();
                }
            }
        }
        return instance;
    }

    /**
     * Gives the Euclidean length of the count vector, e.g. {abc:2, bcd:1} gives √5.
     */
    private static double norm(Map<String, Integer> map) {
        double d = 0.0d;
        for (Map.Entry<String, Integer> value : map.entrySet()) {
            d = (((double) ((Integer) value.getValue()).intValue()) * 1.0d * ((double) ((Integer) value.getValue()).intValue())) + d;
        }
        return Math.sqrt(d);
    }

    @Override
    public final double distance(String str, String str2) {
        return 1.0d - similarity(str, str2);
    }

    @Override
    public final double similarity(String str, String str2) {
        if (str == null) {
            throw new NullPointerException("s1 must not be null");
        } else if (str2 == null) {
            throw new NullPointerException("s2 must not be null");
        } else if (str.equals(str2)) {
            return 1.0d;
        } else {
            if (str.length() < getK() || str2.length() < getK()) {
                return 0.0d;
            }
            Map<String, Integer> profile = toProfile(str);
            Map<String, Integer> profile2 = toProfile(str2);
            // Collapsing whitespace can shorten a string below k, e.g. six spaces become one and
            // leave an empty profile; this case returns 0 instead of dividing by zero.
            if (profile.isEmpty() || profile2.isEmpty()) {
                return 0.0d;
            }
            // E.g. with k 3, "abcd" and "abce" give the profiles {abc:1, bcd:1} and {abc:1,
            // bce:1}. The dot product is 1 and each norm is √2, so the result is 1 / 2 = 0.5.
            return dotProduct(profile, profile2) / (norm(profile) * norm(profile2));
        }
    }

    /**
     * Has no equal-string or empty-map guard: an empty map gives 0.0 / 0.0, which is NaN.
     */
    public final double cosineSimilarity(Map<String, Integer> map, Map<String, Integer> map2) {
        return dotProduct(map, map2) / (norm(map) * norm(map2));
    }
}
