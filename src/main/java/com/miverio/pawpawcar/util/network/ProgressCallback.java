/*
 * Narrows Retrofit's Callback so that only responses with a 2xx code reach onSuccess, while other
 * codes go to onFailure as a Throwable carrying the HTTP message; ProgressRequestBody drives
 * onProgress during uploads.
 */
package com.miverio.pawpawcar.util.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ProgressCallback<T> implements Callback<T> {
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            onFailure(call, new Throwable(response.message()));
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
    public abstract void onSuccess(Call<T> call, Response<T> response);

}
