/*
 * Base for background sync jobs that send blocking HTTP requests with OkHttp. Each instance fills
 * one header map from the stored user id and token when it is constructed. getData, post and put
 * send those headers and read the body through getResult, which inflates gzip bodies by hand. They
 * turn status 401 into AuthExpiredException and 400 into BadRequestException. Subclasses implement
 * sync, which SyncFactory calls for one queued row, and can report back through updateSyncTable
 * and sendBroadcast.
 */
package com.telvilix.shop.web;

import android.content.Context;
import android.os.Build;

import com.telvilix.shop.data.exceptions.AuthExpiredException;
import com.telvilix.shop.data.exceptions.BadRequestException;
import com.telvilix.shop.data.exceptions.UserBlockedException;
import com.telvilix.shop.data.exceptions.UserNotCreatedException;
import com.telvilix.shop.data.exceptions.UserNotFoundException;
import com.telvilix.shop.helper.PrefHelper;
import com.telvilix.shop.legacy.utilities.AppUtility;
import com.telvilix.shop.legacy.utilities.DatetimeUtils;
import com.telvilix.shop.legacy.utilities.Logger;
import com.telvilix.shop.legacy.utilities.NetworkRequestLogger;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.util.SyncUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.evernote.android.job.util.support.PersistableBundleCompat;

public abstract class BaseSync {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final String TAG = BaseSync.class.getSimpleName();
    /**
     * Connect and write timeouts in seconds, applied only by getData; post and put build their
     * clients without them.
     */
    public static final int TIME_OUT_SECONDS = 30;
    public static final int WRITE_TIME_OUT = 30;
    /**
     * Headers shared by every request of this instance; setHeaders fills them once in the
     * constructor, and they stay empty when no user id or token is stored.
     */
    public HashMap<String, String> mHeaders;

    public BaseSync(Context context) {
        mHeaders = new HashMap<>();
        // Headers are read only here, so a token saved after construction reaches a new instance
        // but not this one.
        setHeaders();
    }

    public void addHeaders(String key, String value) {
        mHeaders.put(key, value);
    }

    public String getData(String path) throws IOException, AuthExpiredException, BadRequestException {

        Logger.log(0, TAG, path);
        NetworkRequestLogger.logNetworkCall(NetworkRequestLogger.Type.REQUEST, path);
        String result;
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .build();
        Headers headers = Headers.of(mHeaders);
        Request request = new Request.Builder().url(path).headers(headers).build();
        Response response;

        response = okHttpClient.newCall(request).execute();

        // The body is read before the status check so that the 401 and 400 exceptions can carry
        // the response text.
        result = getResult(response);
        NetworkRequestLogger.logNetworkCall(NetworkRequestLogger.Type.RESPONSE, result);
        int code = response.code();

        // Only 401 and 400 raise; any other status, such as 500, is returned with its body as a
        // normal result, so a returned string does not by itself mean success.
        if (code == 401) {
            throw new AuthExpiredException(path, AppUtility.webLogger(result, null));
        } else if (code == 400) {
            throw new BadRequestException(path, AppUtility.webLogger(result, null));
        }
        return result;
    }

    /**
     * Returns the whole body as text. Because setHeaders sets Accept-Encoding itself, OkHttp
     * leaves gzip bodies compressed, so they are inflated here when Content-Encoding is gzip in
     * any letter case; other bodies are decoded by OkHttp.
     */
    public String getResult(Response response) throws IOException {
        String result;
        final String contentEncoding = response.header("Content-Encoding");
        if (AppUtility.validateString(contentEncoding) && contentEncoding.equalsIgnoreCase("gzip")) {
            InputStream is = response.body().byteStream();
            try {
                GZIPInputStream gis = new GZIPInputStream(is);
                // The \A delimiter matches only at the start of input, so next() returns the
                // entire inflated stream as one token.
                Scanner scanner = new Scanner(gis).useDelimiter("\\A");
                try {
                    // An empty inflated body has no token, so the result is an empty string rather
                    // than an exception.
                    result = scanner.hasNext() ? scanner.next() : "";
                } finally {
                    scanner.close();
                }
            } finally {
                response.body().close();
            }
        } else {
            result = response.body().string();
        }
        return result;
    }

    /**
     * Sends data as a JSON POST and logs both path and payload; on 401 or 400 the thrown exception
     * gets both the request data and the response through webLogger.
     */
    public String post(String path, String data) throws IOException, AuthExpiredException, BadRequestException {
        Logger.log(0, TAG, path);
        Logger.log(0, TAG, data);
        NetworkRequestLogger.logNetworkCall(NetworkRequestLogger.Type.REQUEST, path, data);
        Headers headers = Headers.of(mHeaders);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        RequestBody body = RequestBody.create(JSON, data);
        Request.Builder builder = new Request.Builder().url(path).post(body);
        // Headers are attached only when the map has entries, so a user without a stored token
        // posts with none.
        if (mHeaders.size() > 0) {
            builder.headers(headers);
        }
        Request request = builder.build();
        String result;
        Response response;

        response = okHttpClient.newCall(request).execute();

        result = getResult(response);
        NetworkRequestLogger.logNetworkCall(NetworkRequestLogger.Type.RESPONSE, result);
        Logger.log(0, TAG, "Response : " + result);
        int code = response.code();

        if (code == 401) {
            throw new AuthExpiredException(path, AppUtility.webLogger(data, result));
        } else if (code == 400) {
            throw new BadRequestException(path, AppUtility.webLogger(data, result));
        }
        return result;
    }

    /**
     * Same flow as post but with PUT, logged only through Logger.
     */
    public String put(String path, String data) throws IOException, AuthExpiredException, BadRequestException {
        Logger.log(0, TAG, path);
        Logger.log(0, TAG, data);
        Headers headers = Headers.of(mHeaders);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        RequestBody body = RequestBody.create(JSON, data);
        Request.Builder builder = new Request.Builder().url(path).put(body);
        if (mHeaders.size() > 0) {
            builder.headers(headers);
        }
        Request request = builder.build();
        String result;
        Response response;

        response = okHttpClient.newCall(request).execute();

        result = getResult(response);
        int code = response.code();

        if (code == 401) {
            throw new AuthExpiredException(path, AppUtility.webLogger(data, result));
        } else if (code == 400) {
            throw new BadRequestException(path, AppUtility.webLogger(data, result));
        }
        return result;
    }

    /**
     * Runs one queued row; SyncFactory puts its type, id and extras string under the ARGS keys in
     * extras, and reacts to the auth and user exceptions by recovering and restarting the pass.
     */
    public abstract void sync(Context context, PersistableBundleCompat extras) throws AuthExpiredException, UserNotFoundException, UserNotCreatedException, UserBlockedException, BadRequestException;

    public void sendBroadcast(Context context, int count, int result) {
        SyncUtils.sendBroadcast(context, count, result);
    }

    /**
     * Adds all four headers or none: they are set only when both a user id and an access token
     * exist.
     */
    public void setHeaders() {
        String accessToken = PrefHelper.getString("user", "token");
        if (UserIdUtils.getUserId() != null && accessToken != null) {
            String userAgent = "App : 9 ,Phone : " + Build.MANUFACTURER + " ,Model : " + Build.MODEL + " ,Android : "
                    + Build.VERSION.SDK_INT + " ,TimeStamp : " + DatetimeUtils.getTimeStamp();
            addHeaders("installId", UserIdUtils.getInstallId());
            addHeaders("Authorization", "Bearer " + accessToken);
            addHeaders("User-Agent", userAgent);
            addHeaders("Accept-Encoding", "gzip");

        }
    }

    /**
     * Passes the row's status and extras through to SyncUtils; SyncFactory writes status 1 for
     * rows it forces through, which its query then skips.
     */
    public void updateSyncTable(Context context, int status, String extras, int rowId, int rowSyncType) {
        SyncUtils.updateSyncTable(context, status, extras, rowId, rowSyncType);
    }
}
