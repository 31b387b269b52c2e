/*
 * Turns a CompanyInfo into the request map for adding a company. getRequestMap starts from the
 * base map that getRequest returns and puts fourteen company fields into it under fixed keys. The
 * CompanyInfo is read when the map is built, not when the command is created, so edits made to it
 * in between are sent.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.bean.CompanyInfo;

import java.util.Map;

public class AddCompanyCmd extends BaseCmd {
	private CompanyInfo addCompanyInfo;

	public AddCompanyCmd(CompanyInfo addCompanyInfo) {
		this.addCompanyInfo = addCompanyInfo;
	}

	@Override
	protected Map getRequestMap() {
		Map<String, Object> map = getRequest();
		// Each value is put exactly as its getter returns it, with no checks, so an unset field
		// goes into the map as null.
		map.put("address", addCompanyInfo.getAddress());
		map.put("briefDesc", addCompanyInfo.getBriefDesc());
		map.put("briefLineList", addCompanyInfo.getBriefLineList());
		map.put("city", addCompanyInfo.getCity());
		map.put("cityCode", addCompanyInfo.getCityCode());
		map.put("district", addCompanyInfo.getDistrict());
		map.put("fullName", addCompanyInfo.getFullName());
		map.put("latY", addCompanyInfo.getLatY());
		map.put("lngX", addCompanyInfo.getLngX());
		map.put("serviceTel", addCompanyInfo.getServiceTel());
		map.put("mapAddress", addCompanyInfo.getMapAddress());
		map.put("province", addCompanyInfo.getProvince());
		map.put("shortName", addCompanyInfo.getShortName());
		map.put("subAddress", addCompanyInfo.getSubAddress());

		return map;
	}
}
