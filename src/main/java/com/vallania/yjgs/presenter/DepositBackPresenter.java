/*
 * Backs the deposit-refund screen with two requests: loading the user's bound bank cards and
 * submitting a refund application with an amount, card id and payment password. Both requests are
 * bound to the activity's DESTROY event. The refund failure path routes the error codes p1009 and
 * p1008 to dedicated view callbacks and shows all other errors as a toast.
 */
package com.vallania.yjgs.presenter;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.DepositBackActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.PayPinErrorInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.ApplyRefundDepositCmd;
import com.vallania.yjgs.network.cmd.GetBankCardListCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.view.IDepositBackView;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

/**
 * 保证金退款Present
 */
public class DepositBackPresenter extends BasePresenter<IDepositBackView, DepositBackActivity> {
    public DepositBackPresenter(IDepositBackView view, DepositBackActivity activity) {
        super(view, activity);
    }

    /**
     * 获取已绑定银行卡列表
     */
    public void getBalanceInfoList() {
        // No loading indicator is shown for the card list, and errors go to the view's own
        // callback instead of a toast.
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onError(ApiException e) {

                getView().getBankCardListError(e.getMsg());
            }

            @Override
            protected void onSuccess(Object t) {
                // The raw JSON string is handed over unparsed, so the view decides how to read the
                // card list.
                getView().getBankCardListSuccess(t.toString());
            }
        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getBankCardList(new GetBankCardListCmd().getRequestBody()),
                getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }

    /**
     * 申请退还保证金
     */
    public void applyRefundReposit(BigDecimal amount, int userBankId, String payPswd) {
        // The loading indicator is shown as the refund request starts.
        HttpRxObserver httpRxObserver = new HttpRxObserver() {
            @Override
            protected void onStart(Disposable d) {
                getView().showLoading();
            }

            @Override
            protected void onError(ApiException e) {

                // For p1009 the error's data is parsed as a PayPinErrorInfo and passed with the
                // code. For p1008 the view opens a dialog, and any other code shows the server
                // message as a toast.
                if (e.getCode().equals("p1009")) {
                    getView().applyRefundDepositFiald(e.getCode(), new Gson().fromJson(e.getData().toString(), PayPinErrorInfo.class));

                } else if (e.getCode().equals("p1008")) {
                    getView().applyRefundDepositFialdtoDialog();

                } else {
                    getView().showToast(e.getMsg());

                }

            }

            @Override
            protected void onSuccess(Object t) {

                getView().applyRefundDepositSuccess();

            }

        };
        // The amount, bank card id and payment password are serialized into one request body by
        // ApplyRefundDepositCmd.
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).applyRefundDeposit(new ApplyRefundDepositCmd(amount, userBankId, payPswd).getRequestBody()),
                getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);


    }
}
