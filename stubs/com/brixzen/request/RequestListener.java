/*
 * Replacement for the com.brixzen.request library, which no registry serves: what HttpRequest
 * hands its outcome to.
 */
package com.brixzen.request;

public interface RequestListener {
    void onFinish(Object response);

    void onError(String error);
}
