/*
 * Wraps a single mutable boolean that starts at a caller-given default value.
 */
package com.cydero.m95xiu.anchorapply.config;

public class ApplyFlags {

    public static class FlagValue {
        public boolean value;

        public FlagValue(boolean defaultValue) {
            this.value = defaultValue;
        }
    }
}
