package com.vallania.yjgs.network.api;

import com.vallania.yjgs.network.retrofit.HttpResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface YJWLApi {

	/**
	 * 登录（手机登录，主账号登录，子账号登录）
	 * URL：/sso/lts/logon /sso/lts/masterPwd /sso/lts/subPwd
	 * @param parms
	 * @return
	 */
	@POST("/sso/lts/logon")
	Observable<HttpResponse> loginbyphone(@Body RequestBody parms);

	/**
	 * Second endpoint listed in the login doc above, used for master-account password login. It
	 * takes the same kind of body, but its fields differ from phone login and are set by the
	 * caller.
	 */
	@POST("/sso/lts/masterPwd")
	Observable<HttpResponse> mainloginbyaccount(@Body RequestBody parms);

	/**
	 * Third endpoint listed in the login doc above, used for sub-account password login. Its body
	 * is likewise built by the caller.
	 */
	@POST("/sso/lts/subPwd")
	Observable<HttpResponse> subloginbyaccount(@Body RequestBody parms);

	/**
	 * 退出登录
	 * URL：/sso/lts/logout
	 * @param parms
	 * @return
	 */
	@POST("/sso/lts/logout")
	Observable<HttpResponse> logout(@Body RequestBody parms);

	/**
	 * 获取登录短信验证码
	 * URL：/sso/lts/logonCode
	 * @param parms
	 * @return
	 */
	@POST("/sso/lts/logonCode")
	Observable<HttpResponse> getSmsCode(@Body RequestBody parms);

	/**
	 * 注册
	 * URL：/sso/lts/setPwd
	 * @param parms
	 * @return
	 */
	@POST("/sso/lts/setPwd")
	Observable<HttpResponse> setPwd(@Body RequestBody parms);

	/**
	 * 首次设置支付密码 / 修改 / 忘记支付密码
	 * URL：/sso/lts/setPayPin  /sso/lts/setNewPayPin
	 * @param params
	 * @return
	 */
	@POST("/sso/lts/setPayPin")
	Observable<HttpResponse> setPayPwd(@Body RequestBody params);

	/**
	 * Second endpoint listed in the pay password doc above. It takes the same opaque body as
	 * setPayPwd; which of the two to call is left to the caller.
	 */
	@POST("/sso/lts/setNewPayPin")
	Observable<HttpResponse> changePayPwd(@Body RequestBody params);

	/**
	 * 获取支付短信验证码（首次设置/修改/忘记）
	 * URL：/sso/lts/payPinCode
	 * @param parms
	 * @return
	 */
	@POST("/sso/lts/payPinCode")
	Observable<HttpResponse> getSetPayPwdCode(@Body RequestBody parms);

	/**
	 * 设置新手机号
	 * URL：sso/lts/setNewPhone
	 * @param params
	 * @return
	 */
	@POST("sso/lts/setNewPhone")
	Observable<HttpResponse> setNewPhone(@Body RequestBody params);

	/**
	 * 修改主密码
	 * URL：/sso/lts/setMasterPwd
	 * @param params
	 * @return
	 */
	@POST("/sso/lts/setMasterPwd")
	Observable<HttpResponse> changePwd(@Body RequestBody params);

	/**
	 * 忘记主密码
	 * URL：/sso/lts/resetMasterPwd  /sso/lts/updateSubPwd
	 * @param params
	 * @return
	 */
	@POST("/sso/lts/resetMasterPwd")
	Observable<HttpResponse> resetMasterPW(@Body RequestBody params);

	/**
	 * Second endpoint listed in the forget-master-password doc above, used to reset a sub-account
	 * password. Its body fields come from the caller.
	 */
	@POST("/sso/lts/updateSubPwd")
	Observable<HttpResponse> resetSubPwd(@Body RequestBody params);

	/**
	 * 重置主密码验证码（忘记主密码）
	 * URL：/sso/lts/resetPwdCode
	 * @param parms
	 * @return
	 */
	@POST("/sso/lts/resetPwdCode")
	Observable<HttpResponse> getResetPWCode(@Body RequestBody parms);

	/**
	 * 获取当前用户信息
	 * URL：/sso/lts/info
	 * @return
	 */
	@POST("/sso/lts/info")
	Observable<HttpResponse> getUserinfo(@Body RequestBody params);



	/**
	 * 修改手机号
	 * URL：sso/lts/changePhone
	 * @param params
	 * @return
	 */
	@POST("sso/lts/changePhone")
	Observable<HttpResponse> changePhone(@Body RequestBody params);

	/**
	 * 获取原手机号验证码（修改手机）
	 * URL：sso/lts/changePhoneCode
	 * @param params
	 * @return
	 */
	@POST("sso/lts/changePhoneCode")
	Observable<HttpResponse> changePhoneCode(@Body RequestBody params);

	/**
	 * 获取新手机号验证码
	 * URL：sso/lts/setPhoneCode
	 * @param params
	 * @return
	 */
	@POST("sso/lts/setPhoneCode")
	Observable<HttpResponse> getNewPhoneCode(@Body RequestBody params);

	/**
	 * 校验手机号唯一性
	 * URL：/sso/lts/checkPhone
	 * @param params
	 * @return
	 */
	@POST("/sso/lts/checkPhone")
	Observable<HttpResponse> checkPhone(@Body RequestBody params);



	/**
	 * 查询公司认证信息
	 * URL：/lts/company/info
	 * @return
	 */
	@POST("/lts/company/info")
	Observable<HttpResponse> getCompanyInfo();

	/**
	 * 查询公司编辑信息
	 * URL：/lts/company/companyInfo
	 * @return
	 */
	@POST("/lts/company/companyInfo")
	Observable<HttpResponse> getCompanyEditInfo();

	/**
	 * 查询物流线路列表
	 * URL：/lts/line
	 * @param params
	 * @return
	 */
	@POST("/lts/line")
	Observable<HttpResponse> getLtsLineList(@Body RequestBody params);


	/**
	 * 查询物流线路信息
	 * URL：/lts/line/detail
	 * @param params
	 * @return
	 */
	@POST("/lts/line/detail")
	Observable<HttpResponse> getLtsLineInfo(@Body RequestBody params);

	/**
	 * 检测线路是否重复
	 * URL：/lts/line/isLineRepeat
	 * @param params
	 * @return
	 */
	@POST("/lts/line/isLineRepeat")
	Observable<HttpResponse> isLineRepeat(@Body RequestBody params);

	/**
	 * 更编辑信息
	 * URL：/lts/line/update
	 * @param params
	 * @return
	 */
	@POST("/lts/line/update")
	Observable<HttpResponse> updateLtsLineInfo(@Body RequestBody params);

	/**
	 * 新增物流线路
	 * URL：/lts/line/add
	 * @param params
	 * @return
	 */
	@POST("/lts/line/add")
	Observable<HttpResponse> addLtsLine(@Body RequestBody params);

	/**
	 * 停用物流线路
	 * URL：/lts/line/offline
	 * @param params
	 * @return
	 */
	@POST("/lts/line/offline")
	Observable<HttpResponse> offline(@Body RequestBody params);

	/**
	 * 启用物流线路
	 * URL：/lts/line/online
	 * @param params
	 * @return
	 */
	@POST("/lts/line/online")
	Observable<HttpResponse> online(@Body RequestBody params);


	/**
	 * 查询区省列表
	 * URL：/lts/region/provinces
	 * @return
	 */
	@POST("/lts/region/provinces")
	Observable<HttpResponse> getProvinces(@Body RequestBody params);

	/**
	 * 查询区市列表
	 * URL：/lts/region/cities
	 * @param params
	 * @return
	 */
	@POST("/lts/region/cities")
	Observable<HttpResponse> getCitys(@Body RequestBody params);


	/**
	 * 查询区县列表
	 * URL：/lts/region/districts
	 * @param params
	 * @return
	 */
	@POST("/lts/region/districts")
	Observable<HttpResponse> getDistricts(@Body RequestBody params);


	/**
	 * 校验公司全称的唯一性
	 * URL：/lts/company/nameExist
	 * @param params
	 * @return
	 */
	@POST("/lts/company/nameExist")
	Observable<HttpResponse> checkCompanyName(@Body RequestBody params);


	/**
	 * 添加法人信息
	 * URL：/lts/company/addLegal
	 * @param params
	 * @return
	 */
	@POST("/lts/company/addLegal")
	Observable<HttpResponse> addLegal(@Body RequestBody params);

	/**
	 * 添加联系人信息
	 * URL：/lts/company/addLinkman
	 * @param params
	 * @return
	 */
	@POST("/lts/company/addLinkman")
	Observable<HttpResponse> addLinkman(@Body RequestBody params);

	/**
	 * 添加公司信息
	 * URL：/lts/company/addCompany
	 * @param params
	 * @return
	 */
	@POST("/lts/company/addCompany")
	Observable<HttpResponse> addCompany(@Body RequestBody params);

	/**
	 * 查询应用配置
	 * URL：/lts/app
	 * @param params
	 * @return
	 */
	@POST("/lts/app")
	Observable<HttpResponse> getAppConfig(@Body RequestBody params);

	/**
	 * 查询运营小哥列表
	 * URL：/lts/user/sub
	 * @param params
	 * @return
	 */
	@POST("/lts/user/sub")
	Observable<HttpResponse> getEmployeeList(@Body RequestBody params);

	/**
	 * 添加运营小哥
	 * URL：/lts/user/add
	 * @param params
	 * @return
	 */
	@POST("/lts/user/add")
	Observable<HttpResponse> addEmployee(@Body RequestBody params);


	/**
	 * 修改运营小哥
	 * URL：/lts/user/updateSubProfile
	 * @param params
	 * @return
	 */
	@POST("/lts/user/updateSubProfile")
	Observable<HttpResponse> editEmployee(@Body RequestBody params);

	/**
	 * 修改运营小哥登录密码
	 * URL：/lts/user/revisePwd
	 * @param params
	 * @return
	 */
	@POST("/lts/user/revisePwd")
	Observable<HttpResponse> changeEmployeeLoginPass(@Body RequestBody params);

	/**
	 * 修改运营小哥支付密码
	 * URL：/lts/user/revisePayPwd
	 * @param params
	 * @return
	 */
	@POST("/lts/user/revisePayPwd")
	Observable<HttpResponse> changeEmployeePayPass(@Body RequestBody params);
 
	/**
	 * 运营小哥停用/启用
	 * URL：/lts/user/status
	 * @param params
	 * @return
	 */
	@POST("/lts/user/status")
	Observable<HttpResponse> changeEmployeeStatus(@Body RequestBody params);


	/**
	 * 获取手机验证码
	 * URL：/lts/company/phoneCode
	 * @param params
	 * @return
	 */
	@POST("/lts/company/phoneCode")
	Observable<HttpResponse> getPhoneCode(@Body RequestBody params);

	/**
	 * 更新公司认证信息
	 * URL：/lts/company/updateCompany
	 * @param params
	 * @return
	 */
	@POST("/lts/company/updateCompany")
	Observable<HttpResponse> updateCompany(@Body RequestBody params);

	/**
	 * 更新公司简介
	 * URL：/lts/company/updateCompanyBriefDesc
	 * @param params
	 * @return
	 */
	@POST("/lts/company/updateCompanyBriefDesc")
	Observable<HttpResponse> updateCompanyBriefDesc(@Body RequestBody params);


	/**
	 * 查询系统消息列表
	 * URL：/lts/message/system
	 * @param params
	 * @return
	 */
	@POST("/lts/message/system")
	Observable<HttpResponse> getSystemMsgList(@Body RequestBody params);

	/**
	 * 判断是否有未读消息
	 * URL：/lts/message/msgCheck
	 * @param params
	 * @return
	 */
	@POST("/lts/message/msgCheck")
	Observable<HttpResponse> getUserMsgNum(@Body RequestBody params);

	/**
	 * 查询物流账户消息包含商城物流和app物流消息
	 * URL：/lts/message/logistics
	 * @param params
	 * @return
	 */
	@POST("/lts/message/logistics")
	Observable<HttpResponse> getMsgAccountList(@Body RequestBody params);

	/**
	 * 查询认证信息
	 * URL：/lts/company/credential
	 * @return
	 */
	@POST("/lts/company/credential")
	Observable<HttpResponse> getCredential();


	/**
	 * 查询常有地址
	 * URL：/core/address
	 * @param params
	 * @return
	 */
	@POST("/core/address")
	Observable<HttpResponse> getAddress(@Body RequestBody params);

	/**
	 * 删除常用地址
	 * URL：/address/del
	 * @param params
	 * @return
	 */
	@POST("/address/del")
	Observable<HttpResponse> delAddress(@Body RequestBody params);

	/**
	 * 修改常用地址
	 * URL：/address/update
	 * @param params
	 * @return
	 */
	@POST("/address/update")
	Observable<HttpResponse> updateAddress(@Body RequestBody params);

	/**
	 * 新增常用地址
	 * URL：/address/add
	 * @param params
	 * @return
	 */
	@POST("/address/add")
	Observable<HttpResponse> addAddress(@Body RequestBody params);

	/**
	 * 发起微信支付
	 * URL：/lts/pay/wxPayCreate
	 * @param params
	 * @return
	 */
	@POST("/lts/pay/wxPayCreate")
	Observable<HttpResponse> payByWX(@Body RequestBody params);

	/**
	 * 查询微信支付结果
	 * URL：/lts/pay/wxTradeQuery
	 * @param params
	 * @return
	 */
	@POST("/lts/pay/wxTradeQuery")
	Observable<HttpResponse> queryByWX(@Body RequestBody params);

	/**
	 * 发起支付宝支付
	 * URL：/lts/pay/aliPayCreate
	 * @param params
	 * @return
	 */
	@POST("/lts/pay/aliPayCreate")
	Observable<HttpResponse> payByAli(@Body RequestBody params);

	/**
	 * 查询支付宝支付结果
	 * URL：/lts/pay/aliTradeQuery
	 * @param params
	 * @return
	 */
	@POST("/lts/pay/aliTradeQuery")
	Observable<HttpResponse> queryByAli(@Body RequestBody params);

	/**
	 * 查询运单列表-普通条件查询（新订单）
	 * URL：lts/order/search
	 * @param params
	 * @return
	 */
	@POST("lts/order/search")
	Observable<HttpResponse> queryOrder(@Body RequestBody params);

	/**
	 * 提交改单
	 * URL：/lts/submit
	 * @param params
	 * @return
	 */
	@POST("/lts/submit")
	Observable<HttpResponse> submitChangePath(@Body RequestBody params);

	/**
	 * 查询改单信息
	 * URL：/lts/alteration
	 * @param params
	 * @return
	 */
	@POST("/lts/alteration")
	Observable<HttpResponse> changePathDetail(@Body RequestBody params);

	/**
	 * 抢单
	 * URL：lts/order/scan
	 * @param params
	 * @return
	 */
	@POST("lts/order/scan")
	Observable<HttpResponse> scanOrder(@Body RequestBody params);

	/**
	 * 装件
	 * URL：lts/order/pickUp
	 * @param params
	 * @return
	 */
	@POST("lts/order/pickUp")
	Observable<HttpResponse> pickUp(@Body RequestBody params);

	/**
	 * 在途运单列表查询及点击查询
	 * URL：lts/order/unitPrice
	 * @param params
	 * @return
	 */
	@POST("lts/order/unitPrice")
	Observable<HttpResponse> unitPrice(@Body RequestBody params);

	/**
	 * 运单列表-历史运单（过时订单）
	 * URL：lts/order/historyWaybill
	 * @param params
	 * @return
	 */
	@POST("lts/order/historyWaybill")
	Observable<HttpResponse> queryHistoryOrder(@Body RequestBody params);

	/**
	 * 运费钱包
	 * URL：lts/fee/myWallet
	 * @param params
	 * @return
	 */
	@POST("lts/fee/myWallet")
	Observable<HttpResponse> getWalletInfo(@Body RequestBody params);

	/**
	 * 运费提现信息查询
	 * URL：lts/fee/freightWithdrawInfo
	 * @param params
	 * @return
	 */
	@POST("lts/fee/freightWithdrawInfo")
	Observable<HttpResponse> freightWithdrawInfo(@Body RequestBody params);

	/**
	 * 运费提现接口
	 * URL：lts/fee/freightWithdraw
	 * @param params
	 * @return
	 */
	@POST("lts/fee/freightWithdraw")
	Observable<HttpResponse> freightWithdraw(@Body RequestBody params);

	/**
	 * 运费收支信息查询
	 * URL：lts/fee/freightIncomeInfo
	 * @param params
	 * @return
	 */
	@POST("lts/fee/freightIncomeInfo")
	Observable<HttpResponse> freightIncomeInfo(@Body RequestBody params);

	/**
	 * 运费明细查询
	 * URL：lts/fee/freightPagelist
	 * @param params
	 * @return
	 */
	@POST("lts/fee/freightPagelist")
	Observable<HttpResponse> getFreightDetailList(@Body RequestBody params);

	/**
	 * 保证金明细列表
	 * URL：/lts/fee/depositPagelist
	 * @param params
	 * @return
	 */
	@POST("/lts/fee/depositPagelist")
	Observable<HttpResponse> getDepositInfoList(@Body RequestBody params);

	/**
	 * 保证金线路信息
	 * URL：/lts/fee/depositLineInfo
	 * @param params
	 * @return
	 */
	@POST("/lts/fee/depositLineInfo")
	Observable<HttpResponse> getDepositLineInfo(@Body RequestBody params);

	/**
	 * 保证金退款信息
	 * URL：lts/fee/depositRefundDetail
	 * @param params
	 * @return
	 */
	@POST("lts/fee/depositRefundDetail")
	Observable<HttpResponse> getDepositRefundInfo(@Body RequestBody params);

	/**
	 * 差价调整
	 * URL：lts/order/modifyFreight
	 * @param params
	 * @return
	 */
	@POST("lts/order/modifyFreight")
	Observable<HttpResponse> modifyFreight(@Body RequestBody params);

	/**
	 * 意见反馈
	 * URL：lts/feedback/apply
	 * @param params
	 * @return
	 */
	@POST("lts/feedback/apply")
	Observable<HttpResponse> feedback(@Body RequestBody params);

	/**
	 * 发起余额充值
	 * URL：/lts/fee/depositRecharge
	 * @param params
	 * @return
	 */
	@POST("/lts/fee/depositRecharge")
	Observable<HttpResponse> payByFreight(@Body RequestBody params);


	/**
	 * 商家申请退款
	 * URL：/lts/fee/depositWithdraw
	 * @param params
	 * @return
	 */
	@POST("/lts/fee/depositWithdraw")
	Observable<HttpResponse> applyRefundDeposit(@Body RequestBody params);

	/**
	 * 查询已绑定银行卡列表信息
	 * URL：lts/bank/cardList
	 * @param params
	 * @return
	 */
	@POST("lts/bank/cardList")
	Observable<HttpResponse> getBankCardList(@Body RequestBody params);

	/**
	 * 商家提多个储蓄卡时获取短信验证码
	 * URL：lts/bank/debitCardSmsCode
	 * @param params
	 * @return
	 */
	@POST("lts/bank/debitCardSmsCode")
	Observable<HttpResponse> getCardSmsCode(@Body RequestBody params);

	/**
	 * 本平台银行卡绑定
	 * URL：lts/bank/cardBind
	 * @param params
	 * @return
	 */
	@POST("lts/bank/cardBind")
	Observable<HttpResponse> bindBankCard(@Body RequestBody params);

	/**
	 * 本平台银行卡解绑
	 * URL：lts/bank/cardUnbind
	 * @param params
	 * @return
	 */
	@POST("lts/bank/cardUnbind")
	Observable<HttpResponse> cardUnbind(@Body RequestBody params);
}
