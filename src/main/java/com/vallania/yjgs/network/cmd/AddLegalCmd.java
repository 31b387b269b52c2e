/*
 * Builds the legal-person request from a CompanyInfo's ID card number, name and phone, plus the
 * SMS code passed in separately.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.bean.CompanyInfo;

import java.util.Map;

public class AddLegalCmd extends BaseCmd {
	private CompanyInfo addCompanyInfo;
	private String code;

	public AddLegalCmd(CompanyInfo addCompanyInfo, String code) {
		this.addCompanyInfo = addCompanyInfo;
		this.code = code;
	}

	@Override
	protected Map getRequestMap() {
		Map<String, Object> map = getRequest();
			map.put("idCardNo", addCompanyInfo.getIdCardNo());
			map.put("legalPerson", addCompanyInfo.getLegalPerson());
			map.put("legalPhone", addCompanyInfo.getLegalPhone());
			// The code comes from the constructor, not from CompanyInfo, and is sent as
			// legalVerifyCode.
			map.put("legalVerifyCode", code);

		return map;
	}
}
