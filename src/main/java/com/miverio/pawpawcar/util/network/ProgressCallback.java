package com.miverio.pawpawcar.util.network;

import f.b_2;
import f.d_2;
import f.l;

public abstract class ProgressCallback<T> implements d_2<T> {
    @Override
    public void a(b_2<T> call, l<T> response) {
        if (response.e()) {
            onSuccess(call, response);
        } else {
            a(call, new Throwable(response.c()));
        }
    }

    /**
     * 进度回调.
     *
     * @param totalByte 总字节数
     * @param writeByte 已写入字节数
     */
    public abstract void onProgress(long totalByte, long writeByte);

    /**
     * 成功的时候回调
     */
    public abstract void onSuccess(b_2<T> call, l<T> response);

}
