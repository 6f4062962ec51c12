/* Stand-in for the Appodeal SDK, which no registry serves (see README: stubs/). */
package com.appodeal.ads.utils;

public class Log {
    public enum LogLevel {
        verbose
    }
}
