// Stands in for the Adjust attribution SDK (an ad-attribution service: not rebuilt).
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, ERROR
}
