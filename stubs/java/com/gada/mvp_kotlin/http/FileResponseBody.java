package com.gada.mvp_kotlin.http;

import com.dalmeto.grow.grownote.http.RetrofitCallback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Replacement for the download body of the app's former MVP library: passes another body's bytes
 * through unchanged and reports to a {@link RetrofitCallback} how many of them have been read.
 */
public class FileResponseBody extends ResponseBody {

    private final ResponseBody body;
    private final RetrofitCallback<?> callback;
    private BufferedSource source;

    public FileResponseBody(ResponseBody body, RetrofitCallback<?> callback) {
        this.body = body;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                private long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    if (count > 0) {
                        read += count;
                        callback.onLoading(contentLength(), read);
                    }
                    return count;
                }
            });
        }
        return source;
    }
}
