/*
 * Replacement for the com.brixzen.request library, which no registry serves: the request methods
 * that MyHttpRequest picks from.
 */
package com.brixzen.request;

public enum RequesMode {
    Get, Post
}
