package io.dcloud.feature.uniapp.bridge;

/**
 * Stand-in for the uni-app runtime's callback into the page's JavaScript.
 */
public interface UniJSCallback {
    void invoke(Object data);
}
