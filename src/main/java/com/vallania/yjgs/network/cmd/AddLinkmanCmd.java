/*
 * Builds the contact-person request from CompanyInfo's contact name, ID card and phone, the verify
 * code passed in separately, and a flag telling whether the contact is the legal person.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.bean.CompanyInfo;

import java.util.Map;

public class AddLinkmanCmd extends BaseCmd {
	private CompanyInfo addCompanyInfo;
	private String code;
	public AddLinkmanCmd(CompanyInfo addCompanyInfo, String code) {
		this.addCompanyInfo = addCompanyInfo;
		this.code = code;
	}

	@Override
	protected Map getRequestMap() {
		Map<String, Object> map = getRequest();
			map.put("linkman", addCompanyInfo.getLinkman());
			map.put("linkmanIdCardNo", addCompanyInfo.getLinkmanIdCardNo());
			map.put("linkmanPhone", addCompanyInfo.getLinkmanPhone());
			map.put("linkmanVerifyCode", code);
			// Put as the boolean that isSameAsLegal returns.
			map.put("sameAsLegal", addCompanyInfo.isSameAsLegal());

		return map;
	}
}
