package com.telvilix.shop.data.model;

import com.google.gson.Gson;

/**
 * Log line of a failed HTTP call: key is the request data or body, extra the response if any.
 */
public class WebLogger {

    public String key;

    public String extra;

    public WebLogger(String key, String extra) {
        this.key = key;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
