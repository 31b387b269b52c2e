/*
 * Handles paying a deposit in three ways: from the account balance, through Alipay or through
 * WeChat Pay, and it also fetches the user's deposit line info. Alipay goes through
 * getPayOrderByAli, which creates the order on the server, gives its outTradeNo to the view and
 * passes the order string to toPayForAli. That method runs the blocking PayTask on a new thread
 * and posts the result map to aliPayResultHandler, which maps the status to a view callback.
 * WeChat goes through getPayOrderByWx, which first checks the installed app and then creates the
 * order; toPayForWX then builds a PayReq from the response. queryAliPay and queryWxPay confirm a
 * payment with the server using the saved outTradeNo.
 */
package com.vallania.yjgs.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.DepositSubmitActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.DepositLineInfo;
import com.vallania.yjgs.bean.PayPinErrorInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.DepositPayByFreightCMD;
import com.vallania.yjgs.network.cmd.DepositPayCMD;
import com.vallania.yjgs.network.cmd.DepositPayQueryCMD;
import com.vallania.yjgs.network.cmd.GetDepositLineInfoCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.util.AuthResult;
import com.vallania.yjgs.util.PayResult;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IDepositPayMenuView;
import com.vallania.yjgs.wxapi.WxApiUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝、微信支付 Present
 */

public class DepositPayMenuPresent extends BasePresenter<IDepositPayMenuView, DepositSubmitActivity> {
    /**
     * Value placed in Message.what by toPayForAli so the handler can tell payment results apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private Context mcontext;

    /**
     * 支付宝支付业务结果
     */
    @SuppressLint("HandlerLeak")
    private Handler aliPayResultHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the map that PayTask.payV2 returned, which PayResult wraps to
                    // read its status and result fields.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /*
                对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        getView().aliPaySuccess();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        getView().alipayFaild();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 获取alipay_open_id，调支付时作为参数extern_token 的value
                        // 传入，则支付账户为该授权账户
                    } else {
                        // 其他状态值则为授权失败
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The activity doubles as the Context used for every API call in this presenter.
     */
    public DepositPayMenuPresent(IDepositPayMenuView view, DepositSubmitActivity activity) {
        super(view, activity);
        this.mcontext = activity;
    }

    /**
     * 获取用户保证金线路信息
     */

    public void getDepositLineInfo() {
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onError(ApiException e) {

                // Only the error code reaches the view, and the message is dropped.
                getView().getDepositLineinfoFial(e.getCode());

            }

            @Override
            protected void onSuccess(Object t) {
                // The inherited gson parses the response into a DepositLineInfo bean for the view.
                DepositLineInfo d = gson.fromJson(t.toString(), DepositLineInfo.class);

                getView().getDepositLineinfoSuccess(d);

            }
        };

        HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext).getDepositLineInfo(new GetDepositLineInfoCmd().getRequestBody()), getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);

    }

    /**
     * 用户余额支付保证金
     *
     * @param payPsd
     * @param payType
     */
    public void payByFreight(BigDecimal amount, String payPsd, int payType) {
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {

                // The server's data is parsed as a PayPinErrorInfo only when it is present and not
                // the literal string "null"; otherwise the message is toasted. For example, a data
                // value of "null" falls through to the toast.
                if (e.getData() != null && !"null".equals(e.getData())) {
                    getView().payByFreightFial(e.getCode(), new Gson().fromJson(e.getData().toString(), PayPinErrorInfo.class));
                } else {
                    getView().showToast(e.getMsg());
                }

            }

            @Override
            protected void onSuccess(Object t) {
                getView().payByFreightSuccess();
            }
        };
        // Only the amount and the payment password go into the request body.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext).payByFreight(new DepositPayByFreightCMD(amount, payPsd).getRequestBody()),
                getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }

    /**
     * 支付宝下单
     *
     * @param amount  支付金额
     * @param payType 支付类型
     */
    public void getPayOrderByAli(BigDecimal amount, int payType) {
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {
                getView().showToast(e.getMsg());
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void onSuccess(Object t) {
                // The response is parsed into a map: outTradeNo is kept by the view for a later
                // queryAliPay, and serial is the order string handed to the Alipay SDK.
                Map<String, String> payData = gson.fromJson(t.toString(), Map.class);
                // The view receives the trade number before the SDK is launched, so it can query
                // the payment even if the SDK result is lost.
                getView().getPayOrderInfoSuccess(payData.get("outTradeNo"));
                toPayForAli(payData.get("serial"));
            }
        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext).payByAli(new DepositPayCMD(amount).getRequestBody()),
                getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }

    /**
     * 支付宝支付请求
     *
     * @param orderInfo
     */
    public void toPayForAli(final String orderInfo) {
        // PayTask.payV2 blocks until the user finishes or leaves the Alipay flow, so it runs on a
        // new thread, and true asks the SDK to show its own loading dialog.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Sending through the handler moves the result back to the handler's thread before
                // any view method is called.
                aliPayResultHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝支付查询
     *
     * @param outTradeNo
     */
    public void queryAliPay(String outTradeNo) {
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
                getView().aliPayQuerySuccess();
            }
        };
        // The outTradeNo saved from getPayOrderByAli identifies the order for the server-side
        // check.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext).queryByAli(new DepositPayQueryCMD(outTradeNo).getRequestBody()),
                getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }

    /**
     * 微信下单
     *
     * @param amount  支付金额
     * @param payType 支付类型
     */
    public void getPayOrderByWx(BigDecimal amount, int payType) {
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {
                getView().showToast(e.getMsg());
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void onSuccess(Object t) {
                // The same response string is parsed twice: once as a map for outTradeNo, and once
                // inside toPayForWX for the signed payment fields.
                Map<String, String> payData = gson.fromJson(t.toString(), Map.class);
                getView().getPayOrderInfoSuccess(payData.get("outTradeNo"));
                toPayForWX(t.toString());
            }
        };

        // The installed and supported check runs before ordering, so no server order is created
        // when WeChat cannot take the payment; in that case only a toast is shown.
        if (isWxAppInstalledAndSupported()) {
            HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext).payByWX(new DepositPayCMD(amount).getRequestBody()),
                    getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
        } else
            Utils.shortToast(getActivity(), "请先安装并启动微信!");

    }

    /**
     * 微信支付查询
     *
     * @param outTradeNo
     */
    public void queryWxPay(String outTradeNo) {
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
                getView().wxPayQuerySuccess();
            }
        };
        // The outTradeNo saved from getPayOrderByWx identifies the order for the server-side
        // check.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(mcontext).queryByWX(new DepositPayQueryCMD(outTradeNo).getRequestBody()),
                getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }

    /**
     * 微信支付请求
     *
     * @param s
     */
    public void toPayForWX(String s) {
        // Every PayReq field is read with getString, so any missing key throws JSONException,
        // which is caught and logged, and then no request is sent.
        try {
            JSONObject json = new JSONObject(s);
            PayReq request = new PayReq();
            request.appId = json.getString("appid");
            request.partnerId = json.getString("partnerid");
            request.prepayId = json.getString("prepayid");
            request.packageValue = json.getString("package");
            request.nonceStr = json.getString("noncestr");
            request.timeStamp = json.getString("timestamp");
            request.sign = json.getString("sign");
            // sendReq only reports whether the request was handed to WeChat, and that boolean is
            // logged and not passed to the view.
            boolean result = WxApiUtils.getWxApi(getActivity()).sendReq(request);
            Log.d("调起结果", "->" + result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查看微信是否可以执行
     */
    public boolean isWxAppInstalledAndSupported() {
        // WeChat must be installed and must report an API level at least PAY_SUPPORTED_SDK_INT,
        // the SDK's minimum for payments.
        return WxApiUtils.getWxApi(getActivity()).isWXAppInstalled()
                && WxApiUtils.getWxApi(getActivity()).getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
    }
}
