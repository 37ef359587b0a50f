/*
 * Wraps a RequestBody, delegating its type and length, and counts the bytes passing through to the
 * network sink, reporting running totals to a ProgressCallback.
 */
package com.miverio.pawpawcar.util.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

//包装RequestBody,回调上传进度
public class ProgressRequestBody<T> extends RequestBody {

    private RequestBody requestBody;

    private ProgressCallback<T> callback;

    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody body, ProgressCallback<T> callback) {
        this.requestBody = body;
        this.callback = callback;
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    //写入,回调进度接口
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        //包装完成的BufferedSink
        bufferedSink = Okio.buffer(wrapSink(sink));
        //写入
        requestBody.writeTo(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }

    /**
     * 包装sink,统计写入的字节数
     */
    private Sink wrapSink(Sink sink) {
        // A fresh counting sink is built on every writeTo, so if the body is written again the
        // count restarts at zero.
        return new ForwardingSink(sink) {
            //当前写入字节数,开始为0
            long bytesWritten = 0L;
            //总字节长度,避免多次调用contentLength()方法
            long totalLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Bytes are counted only after the delegate sink accepts them.
                super.write(source, byteCount);
                // The length is fetched on the first write and then cached. A -1, meaning unknown
                // length, stays and is reported as the total, while a 0 is fetched again on every
                // write.
                if (totalLength == 0) {
                    totalLength = contentLength();
                }
                //增加当前写入的字节数
                bytesWritten += byteCount;
                //回调
                callback.onProgress(totalLength, bytesWritten);
            }
        };
    }

}
