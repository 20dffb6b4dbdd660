// Stands in for the AWS SDK's TransferUtility (aws-android-sdk-s3): PUTs files to <aws.s3.endpoint>/s3/<bucket>/<key>, events on the main thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger ids = new AtomicInteger();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Thread> uploads = new CopyOnWriteArrayList<>();

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sends the file with a plain HTTP PUT to the aws.s3.endpoint system property plus
     * /s3/bucket/key on a thread of its own, where the SDK uploads to S3; without that property
     * the listener gets FAILED and onError.
     */
    public TransferObserver upload(String bucket, String key, File file) {
        TransferObserver observer = new TransferObserver(ids.incrementAndGet());
        Thread upload = new Thread(() -> {
            long total = file.length(), sent = 0;
            boolean[] cancelled = {false};
            post(observer, l -> l.onStateChanged(observer.id, TransferState.IN_PROGRESS));
            try {
                String endpoint = System.getProperty("aws.s3.endpoint");
                if (endpoint == null) throw new IOException("aws.s3.endpoint is not set");
                String url = endpoint.replaceAll("/+$", "") + "/s3/" + bucket + "/" + key;
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setRequestMethod("PUT");
                c.setDoOutput(true);
                c.setFixedLengthStreamingMode(total);
                try (InputStream in = new FileInputStream(file); OutputStream out = c.getOutputStream()) {
                    byte[] buf = new byte[64 * 1024];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        if (cancelled[0] = Thread.interrupted()) throw new IOException("cancelled");
                        out.write(buf, 0, n);
                        long now = sent += n;
                        post(observer, l -> l.onProgressChanged(observer.id, now, total));
                    }
                }
                int code = c.getResponseCode();
                c.disconnect();
                if (code / 100 != 2) throw new IOException("PUT " + url + " answered " + code);
                post(observer, l -> l.onStateChanged(observer.id, TransferState.COMPLETED));
            } catch (IOException e) {
                post(observer, l -> {
                    l.onStateChanged(observer.id, cancelled[0] ? TransferState.CANCELED : TransferState.FAILED);
                    if (!cancelled[0]) l.onError(observer.id, e);
                });
            } finally {
                uploads.remove(Thread.currentThread());
            }
        }, "s3-upload-" + observer.id);
        uploads.add(upload);
        upload.start();
        return observer;
    }

    /**
     * Ignores the type and interrupts every upload thread still running, which reports CANCELED if
     * it is still sending; the SDK cancels only transfers of the given type.
     */
    public void cancelAllWithType(TransferType type) {
        for (Thread upload : uploads) upload.interrupt();
    }

    private interface Event {
        void to(TransferListener listener);
    }

    private void post(TransferObserver observer, Event event) {
        main.post(() -> {
            TransferListener l = observer.listener;
            if (l != null) event.to(l);
        });
    }

    public static class Builder {

        public Builder context(Context context) {
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration configuration) {
            return this;
        }

        public Builder s3Client(AmazonS3Client s3) {
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility();
        }
    }
}
