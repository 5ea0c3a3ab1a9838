/*
 * Turns a string into a count of each k-character window, the profile that CosineSimilarity
 * compares. The gram size is fixed at construction; it defaults to 3, and a value that is not
 * positive is rejected.
 */
package com.cydero.m95xiu.similarity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class NGramProfile {
    private static final int DEFAULT_K = 3;
    private static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");
    private final int gramSize;

    NGramProfile() {
        this(DEFAULT_K);
    }

    public NGramProfile(int i) {
        if (i <= 0) {
            throw new IllegalArgumentException("k should be positive!");
        }
        this.gramSize = i;
    }

    public final int getK() {
        return this.gramSize;
    }

    /**
     * Runs of whitespace collapse to one space, then each window of gramSize characters is
     * counted. E.g. "ab  cd" with k 3 becomes "ab cd" and gives "ab ", "b c" and " cd" once each.
     * A string shorter than k yields an empty map, and the returned map cannot be modified.
     */
    public final Map<String, Integer> toProfile(String str) {
        Map hashMap = new HashMap();
        String replaceAll = WHITESPACE_PATTERN.matcher(str).replaceAll(" ");
        for (int i = 0; i < (replaceAll.length() - this.gramSize) + 1; i++) {
            String substring = replaceAll.substring(i, this.gramSize + i);
            Integer num = (Integer) hashMap.get(substring);
            hashMap.put(substring, num != null ? Integer.valueOf(num.intValue() + 1) : Integer.valueOf(1));
        }
        return Collections.unmodifiableMap(hashMap);
    }
}
