/*
 * Presenter for the certification screen. Each public method builds a command, sends its request
 * body through the user API wrapped by HttpRxObservable and reports the result to the view, and
 * every request ends when the activity is destroyed. The company, legal and linkman submissions
 * share submit, which calls certSuccess on any success.
 */
package com.vallania.yjgs.presenter;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallania.yjgs.activity.CertActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.CompanyInfo;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.network.cmd.AddCompanyCmd;
import com.vallania.yjgs.network.cmd.AddLegalCmd;
import com.vallania.yjgs.network.cmd.AddLinkmanCmd;
import com.vallania.yjgs.network.cmd.CheckCompanyNameCmd;
import com.vallania.yjgs.network.cmd.GetLogonCodeCmd;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.observer.HttpRxObservable;
import com.vallania.yjgs.network.observer.HttpRxObserver;
import com.vallania.yjgs.network.retrofit.HttpResponse;
import com.vallania.yjgs.view.ICertView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 企业认证的三步：公司信息、法人信息、联系人信息，以及法人、联系人手机的验证码
 */
public class CertPresent extends BasePresenter<ICertView, CertActivity> {

    public CertPresent(ICertView view, CertActivity activity) {
        super(view, activity);
    }

    /**
     * A name that another company has taken is refused before the company is added.
     */
    public void addInfoStep1(CompanyInfo info) {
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
                // The name check returns a JSON boolean whose toString is "true" or "false".
                // Anything else, including JsonNull's "null", parses as false and lets the company
                // be added.
                if (Boolean.parseBoolean(response.toString())) {
                    getView().showToast("该公司名称已被注册");
                } else {
                    // The add runs as a second request through submit, so on success the view
                    // receives certSuccess rather than a name-check result.
                    submit(ApiUtils.getUserApi(getActivity()).addCompany(new AddCompanyCmd(info).getRequestBody()));
                }
            }
        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).checkCompanyName(new CheckCompanyNameCmd(info.getFullName()).getRequestBody()),
                getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }

    public void updateInfoStep1(CompanyInfo info) {
        // Update sends the same AddCompanyCmd body as add, but skips the name check.
        submit(ApiUtils.getUserApi(getActivity()).updateCompany(new AddCompanyCmd(info).getRequestBody()));
    }

    public void addLegal(CompanyInfo info, String code) {
        // The code travels in the same request body as the company info, through AddLegalCmd.
        submit(ApiUtils.getUserApi(getActivity()).addLegal(new AddLegalCmd(info, code).getRequestBody()));
    }

    public void addLinkman(CompanyInfo info, String code) {
        submit(ApiUtils.getUserApi(getActivity()).addLinkman(new AddLinkmanCmd(info, code).getRequestBody()));
    }

    /**
     * Shared sender for the three certification submissions: it shows loading on subscribe, shows
     * the message as a toast on failure, and on success calls certSuccess and ignores the data.
     */
    private void submit(Observable<HttpResponse> api) {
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
                getView().certSuccess();
            }
        };
        // Bound until DESTROY, so leaving the screen mid-request drops the callback.
        HttpRxObservable.getObservable(api, getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }

    /**
     * Requests a code for phone; the response data is ignored, and getSmsCodeSucc is called on any
     * success.
     */
    public void getSmsCode(String phone) {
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
                getView().getSmsCodeSucc();
            }
        };
        HttpRxObservable.getObservable(ApiUtils.getUserApi(getActivity()).getPhoneCode(new GetLogonCodeCmd(phone).getRequestBody()),
                getActivity(), ActivityEvent.DESTROY).subscribe(httpRxObserver);
    }
}
