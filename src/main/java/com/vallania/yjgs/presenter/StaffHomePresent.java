/*
 * Uploads a photo to Alibaba Cloud OSS in two steps. uploadImg asks the server for OSS
 * credentials, and on success it parses them, stores a new YJOssClient in a field and calls
 * uploadTest with the same path. uploadTest puts the file into the client's public bucket under a
 * random key, with a callback that has OSS post the user token, a fixed type and image details to
 * the server. Success reaches the view on the UI thread and failure through uploadImgFailed. The
 * credential and client fields are replaced on every upload, and uploadTest relies on uploadImg
 * having set them.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.StaffHomeActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.OssCreadentialInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.network.uitl.YJOssClient;
import com.vallania.yjgs.view.ICertUploadView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

public class StaffHomePresent extends BasePresenter<ICertUploadView,StaffHomeActivity> {
    private Context mContext;
    /**
     * Null until the first credential response arrives, then overwritten by each later one.
     */
    private OssCreadentialInfo ossCreadentialInfo;
    /**
     * uploadTest dereferences this without a check, so it may only run after a successful
     * credential request.
     */
    private YJOssClient ossClient;
    public StaffHomePresent(ICertUploadView view, StaffHomeActivity staffHomeActivity) {
        super(view,staffHomeActivity);
        mContext=staffHomeActivity;
    }

    public void uploadImg(String currentPhotoPath) {
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {
                getView().showToast(e.getMsg());
            }

            @Override
            protected void onSuccess(Object response) {
                // The response's string form must be JSON matching OssCreadentialInfo; Gson throws
                // JsonSyntaxException otherwise.
                ossCreadentialInfo = new Gson().fromJson(response.toString(), OssCreadentialInfo.class);
                ossClient = new YJOssClient(mContext, ossCreadentialInfo);
                uploadTest(currentPhotoPath);
            }
        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext).getCredential(), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }
    private void uploadTest(final String imagesPath) {
        // The File serves only to take the name for the object key; the upload itself reads from
        // imagesPath.
        File file = new File(imagesPath);
        // A random UUID goes before the file name, so "/a/img.jpg" and "/b/img.jpg" get keys of
        // their own and no put replaces another's object.
        PutObjectRequest request = new PutObjectRequest(ossClient.getPublicBucketname(), "logistics/idCard/" + UUID.randomUUID() + "_" + file.getName(), imagesPath);
        // Empty metadata, so OSS applies its defaults to content type and other headers.
        ObjectMetadata metadata = new ObjectMetadata();
        request.setMetadata(metadata);
        // OSS calls callbackUrl after storing the object and fills each ${...} in callbackBody
        // with its own values, such as etag, size and imageInfo, or with the x: variables set
        // below.
        request.setCallbackParam(new HashMap<String, String>() {
            {
                put("callbackUrl", ossClient.getCallbackURL());
                put("callbackHost", ossClient.getCallbackHost());
                put("callbackBodyType", ossClient.getCallbackBodyType());
                put("callbackBody", "{\"token\":${x:token},\"type\":${x:type},\"format\":${imageInfo.format},\"width\":${imageInfo.width},\"height\":${imageInfo.height},\"etag\":${etag},\"object\":${object},\"bucket\":${bucket},\"mimeType\":${mimeType},\"size\":${size}}");
            }
        });
        // Custom x: variables fill ${x:type} and ${x:token} in the callback body; the type is the
        // same for every upload made here.
        request.setCallbackVars(new HashMap<String, String>(){
            {
                put("x:type","LTS_HEAD_SHOT");
                // The token is read when the request is built, so a token stored later does not
                // reach this upload.
                put("x:token",preferencesService.getToken());
            }
        });
        // The OSS Android SDK runs these callbacks on a worker thread, not the main thread.
        ossClient.getOss().asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest put, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                // Views may only be touched on the UI thread, so the success hook is posted there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().uploadImgSuccess(imagesPath);
                    }
                });

            }
            @Override
            public void onFailure(PutObjectRequest req, ClientException clientExcepion, ServiceException serviceException) {
                // The view is told first; either exception may be null, so each one is checked
                // before it is logged.
                getView().uploadImgFailed();
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // Server-side failure details that identify the rejected request.
                if (serviceException != null) {

                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

}
