/*
 * Volley string request that logs its URL and body when built, sends the stored install id and
 * token as headers on every send, and tries to inflate each response as gzip. When inflating fails
 * it falls back to StringRequest's normal parsing.
 */
package com.telvilix.shop.web;

import com.android.volley.AuthFailureError;
import com.telvilix.shop.helper.PrefHelper;
import com.telvilix.shop.legacy.utilities.AppUtility;
import com.telvilix.shop.legacy.utilities.NetworkRequestLogger;
import com.telvilix.shop.legacy.utilities.UserIdUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.StringRequest;

public class GzipRequest extends StringRequest {

    public GzipRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        init(url);
    }

    public GzipRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        init(url);
    }

    /**
     * Body as text, or null when there is none or getBody throws; the exception is only logged.
     * The bytes are decoded with the platform default charset.
     */
    private String getBodyString() {
        String bodyString = null;
        try {
            bodyString = getBody() != null ? new String(getBody()) : null;
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        return bodyString;
    }

    /**
     * Called from both constructors, so the logged body is whatever getBody returns at
     * construction time.
     */
    private void init(String url) {
        String bodyString = getBodyString();
        if (bodyString != null) {
            NetworkRequestLogger.logNetworkCall(NetworkRequestLogger.Type.REQUEST, url, bodyString);
        } else {
            NetworkRequestLogger.logNetworkCall(NetworkRequestLogger.Type.REQUEST, url);
        }
    }

    /**
     * Built on every call, so each send uses the token stored at that moment; Authorization
     * carries the stored token string with no prefix added.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        String accessToken = PrefHelper.getString("user", "token");
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json; charset=utf-8");
        headerMap.put("installId", UserIdUtils.getInstallId());
        headerMap.put("Authorization", accessToken);
        headerMap.put("Accept-Encoding", "gzip");
        headerMap.put("User-Agent", UserIdUtils.getInstallId() + "; " + "gzip");
        return headerMap;
    }

    /**
     * Inflates response.data line by line; readLine drops line breaks, so a body of "a", newline,
     * "b" comes back as "ab". If the data is not gzip, the GZIPInputStream constructor throws and
     * the catch hands the raw bytes to StringRequest, which decodes them with the response
     * charset.
     */
    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        StringBuilder resultBuilder = new StringBuilder();
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(response.data);
            GZIPInputStream gis = new GZIPInputStream(bais);
            InputStreamReader isr = new InputStreamReader(gis);
            BufferedReader reader = new BufferedReader(isr);
            String line;
            while ((line = reader.readLine()) != null) {
                resultBuilder.append(line);
            }
            isr.close();
            reader.close();
            gis.close();
        } catch (Exception e) {
            AppUtility.logException(e);
            Response<String> base = super.parseNetworkResponse(response);
            NetworkRequestLogger.logNetworkCall(NetworkRequestLogger.Type.RESPONSE, base.result);
            return base;
        }
        NetworkRequestLogger.logNetworkCall(NetworkRequestLogger.Type.RESPONSE, resultBuilder.toString());
        // Cache headers are still parsed from the response, though VolleyRequest turns caching off
        // for each request.
        return Response.success(resultBuilder.toString(), HttpHeaderParser.parseCacheHeaders(response));
    }

}
