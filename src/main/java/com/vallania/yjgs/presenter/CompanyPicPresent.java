/*
 * Uploads one local image to Alibaba Cloud OSS in two stages: it first asks the user API for
 * temporary OSS credentials, then builds a YJOssClient from them and starts an asynchronous put
 * whose server-side callback carries the user token and this presenter's image type. The
 * credentials and client are shared fields that each uploadImg call overwrites, and uploadTest
 * reads them, so the upload may only start from the credential request's success handler. OSS
 * results arrive on an SDK thread and are passed back to the UI thread before the view is told of
 * success or failure. The public constructor fixes the company-image folder and type, while
 * subclasses choose their own through the protected one.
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
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.base.BaseActivity;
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

/**
 * 修改公司图片Present
 */

public class CompanyPicPresent extends BasePresenter<ICertUploadView, BaseActivity> {
    /**
     * Context used both for building the API client and for constructing the OSS client.
     */
    private Context mContext;
    /**
     * Null until the first credential request succeeds, and replaced with a fresh client on every
     * uploadImg call.
     */
    private YJOssClient ossClient;
    // OSS凭证
    private OssCreadentialInfo ossCreadentialInfo;

    /**
     * Object folder and x:type of the uploaded image; the pages that upload other images pass
     * their own.
     */
    private final String objectDir;
    private final String imageType;

    /**
     * Company pictures go under the logistics/banner/ folder and are tagged with the COMPANY_IMG
     * type in the callback.
     */
    public CompanyPicPresent(ICertUploadView iView, BaseActivity activity) {
        this(iView, activity, "logistics/banner/", "COMPANY_IMG");
    }

    protected CompanyPicPresent(ICertUploadView iView, BaseActivity activity, String objectDir, String imageType) {
        super(iView, activity);
        mContext = activity;
        this.objectDir = objectDir;
        this.imageType = imageType;
    }

    /**
     * Fresh credentials are fetched for every upload, so each image is signed with the credentials
     * returned just before it.
     */
    public void uploadImg(String path) {
        final String imagePath = path;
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
            protected void onSuccess(Object t) {
                // The response object's string form is parsed as JSON into the credential bean,
                // which is then kept for the client built next.
                ossCreadentialInfo = new Gson().fromJson(t.toString(), OssCreadentialInfo.class);
                ossClient = new YJOssClient(mContext, ossCreadentialInfo);

                // Starting the upload here rather than in uploadImg guarantees that ossClient is
                // already set when uploadTest dereferences it.
                uploadTest(imagePath);
            }
        };

        // Binding to ActivityEvent.DESTROY ends the credential request when the activity is
        // destroyed, so onSuccess cannot fire after that point.
        HttpRxObservable.getObservable(
                ApiUtils.getUserApi(mContext).getCredential(), getActivity(), ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);
    }

    private void uploadTest(final String imagesPath) {
        File image = new File(imagesPath);
        // The object key is objectDir plus a random UUID and the file name, e.g. /sdcard/a/logo.png
        // becomes logistics/banner/<uuid>_logo.png, so two files with the same name keep apart.
        PutObjectRequest put = new PutObjectRequest(ossClient.getPublicBucketname(), objectDir + UUID.randomUUID() + "_" + image.getName(), imagesPath);
        // 设置上传回调
        ObjectMetadata metadata = new ObjectMetadata();
        // The request carries empty metadata, so OSS applies its own defaults for content type and
        // headers.
        put.setMetadata(metadata);

        // After storing the object, OSS posts callbackBody to callbackUrl. It fills the ${x:...}
        // placeholders from the callback vars below, and it fills ${etag}, ${object},
        // ${imageInfo.width} and the other placeholders from its own system values for the stored
        // object.
        put.setCallbackParam(new HashMap<String, String>() {{
            put("callbackUrl", ossClient.getCallbackURL());
            put("callbackHost", ossClient.getCallbackHost());
            put("callbackBodyType", ossClient.getCallbackBodyType());

            put("callbackBody", "{\"token\":${x:token},\"type\":${x:type},\"format\":${imageInfo.format},\"width\":${imageInfo.width},\"height\":${imageInfo.height}," +
                    "\"etag\":${etag},\"object\":${object},\"bucket\":${bucket},\"mimeType\":${mimeType},\"size\":${size}}");
        }});
        // Custom callback variables must use the x: prefix for OSS to substitute them into
        // ${x:type} and ${x:token} in the body above.
        put.setCallbackVars(new HashMap<String, String>() {{
            put("x:type", imageType);
            put("x:token", preferencesService.getToken());
        }});

        // The put runs asynchronously and both callbacks arrive on an OSS SDK worker thread, not
        // the UI thread.
        ossClient.getOss().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());

                // View methods touch widgets, so they are posted to the UI thread, and the view
                // receives the local path rather than the object key.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().uploadImgSuccess(imagesPath);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The view is notified first, and logging follows on the SDK thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().uploadImgFailed();
                    }
                });
                // The SDK passes a client exception, a service exception, or both, and either may
                // be null, so each is checked separately.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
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
