/*
 * Replacement for the com.brixzen.request library, which no registry serves: one name/value pair
 * that a POST sends.
 */
package com.brixzen.request;

public class Param {
    final String name;
    final String value;

    public Param(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
