/*
 * Loads and saves a company's profile and uploads a banner image. getInfo and
 * updateCompanyBriefDesc each send one user API request and report back to the view. The image
 * upload runs in two steps: uploadImg first fetches OSS credentials and stores them, with a new
 * YJOssClient, in the fields; only then does it call uploadTest, which needs that client to be
 * set. The upload callbacks post their results to the view through runOnUiThread.
 */
package com.vallania.yjgs.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.EditCompanyInfoActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.EditCompanyInfo;
import com.vallania.yjgs.bean.OssCreadentialInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.UpdateCompanyBriefDescCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.network.uitl.YJOssClient;
import com.vallania.yjgs.view.IEditCompanyInfoView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

public class EditCompanyInfoPresent extends BasePresenter<IEditCompanyInfoView, EditCompanyInfoActivity>{

    /**
     * Set to the activity in the constructor; it is the context for the credential request and for
     * the OSS client.
     */
    private Context mContext;
    /**
     * This and ossClient stay null until a credential request in uploadImg succeeds, and each
     * later success replaces both, so uploadTest must not run before that.
     */
    private OssCreadentialInfo ossCreadentialInfo;
    private YJOssClient ossClient;
    public EditCompanyInfoPresent(IEditCompanyInfoView view, EditCompanyInfoActivity activity){
        super(view, activity);
        mContext = activity;
    }

    public void getInfo(){
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onError(ApiException e) {
                getView().showToast(e.getMsg());
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(Object response) {
                // Parses the whole response as one EditCompanyInfo through a TypeToken, using the
                // presenter's gson instance.
                EditCompanyInfo editCompanyInfo = gson.fromJson(response.toString(), new TypeToken<EditCompanyInfo>() {}.getType());
                getView().getInfoSuccess(editCompanyInfo);
            }
        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getCompanyEditInfo(), (LifecycleProvider)getActivity(), ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);
    }

    public void updateCompanyBriefDesc(String briefDesc){
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onError(ApiException e) {
                getView().showToast(e.getMsg());
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(Object response) {
                // The reply body is ignored; a successful request alone tells the view the
                // description was saved.
                getView().editSuccess();
            }
        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).updateCompanyBriefDesc(new UpdateCompanyBriefDescCmd(briefDesc).getRequestBody()), (LifecycleProvider)getActivity(), ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);
    }

    /**
     * imagePath is final so the anonymous observer can hand it on to uploadTest once the
     * credentials arrive.
     */
    public void uploadImg(final String imagePath){
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onError(ApiException e) {
                getView().showToast(e.getMsg());
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(Object response) {
                // Credentials are fetched anew for each upload, and the client is rebuilt from
                // them.
                ossCreadentialInfo = new Gson().fromJson(response.toString(), OssCreadentialInfo.class);
                ossClient = new YJOssClient(mContext, ossCreadentialInfo);
                uploadTest(imagePath);
            }
        };

        // The API helper gets mContext here rather than getActivity(); both refer to the same
        // activity.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mContext).getCredential(), (LifecycleProvider)getActivity(), ActivityEvent.DESTROY)
                .subscribe(httpRxObserver);
    }

    private void uploadTest(final String imagesPath){

        // Only the file name is used in the object key; the full path is given as the local file
        // to send.
        File file = new File(imagesPath);
        // The object key is a random UUID before the file name, e.g. "/sdcard/a/logo.png" gives
        // "logistics/banner/<uuid>_logo.png", so two files named logo.png never share one key.
        PutObjectRequest put = new PutObjectRequest(ossClient.getPublicBucketname(), "logistics/banner/" + UUID.randomUUID() + "_" + file.getName(), imagesPath);
        // The metadata object is attached empty; no headers or content type are set on it.
        ObjectMetadata metadata = new ObjectMetadata();
        put.setMetadata(metadata);

        // These parameters tell OSS which URL and host to notify after the upload, and in what
        // body format. In callbackBody, the ${x:...} placeholders are filled from the callback
        // variables set below, and the others from the stored object and its image info.
        put.setCallbackParam(new HashMap<String, String>() {
            {
                put("callbackUrl", ossClient.getCallbackURL());
                put("callbackHost", ossClient.getCallbackHost());
                put("callbackBodyType", ossClient.getCallbackBodyType());
                put("callbackBody", "{\"token\":${x:token},\"type\":${x:type},\"format\":${imageInfo.format},\"width\":${imageInfo.width},\"height\":${imageInfo.height},\"etag\":${etag},\"object\":${object},\"bucket\":${bucket},\"mimeType\":${mimeType},\"size\":${size}}");
            }
        });
        // The keys carry the x: prefix that the callbackBody placeholders refer to; they supply
        // the upload type and the user's token from the preferences service.
        put.setCallbackVars(new HashMap<String, String>() {
            {
                put("x:type", "LTS_BANNERIMG_TEMP");
                put("x:token", preferencesService.getToken());
            }
        });

        // asyncPutObject returns at once; one of the two callbacks below runs when the upload
        // ends.
        ossClient.getOss().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The ETag and request id are only logged; the view receives the local path, not
                // the object key.
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());

                // View calls are posted to the UI thread because this callback comes from the OSS
                // client.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().uploadImgSuccess(imagesPath);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().uploadImgFailed();
                    }
                });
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
