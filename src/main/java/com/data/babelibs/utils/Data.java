/*
 * Holds app-wide static settings. The static block fills addr, developerName and key when the
 * class loads, while blocked and control keep their defaults.
 */
package com.data.babelibs.utils;

import com.data.babelibs.control.Control;

public class Data {
    public static String addr, developerName, key;
    public static boolean blocked;
    public static Control control;

    static {
        Data.addr = "AxLHL?ggGiLzxvQszqAljwwHM6jfupGyLtGLggGEh6ikk2irhlBHglLEE";
        Data.developerName = "Sample Apps Studio";
        Data.key = "YOUR_KEY";
    }
}
