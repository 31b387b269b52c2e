package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.bean.AddressInfo;

import java.util.Map;

public class AddressCmd extends BaseCmd {
	private String type;
	private int page;
	private int size;
	private String sort;

	private int controlType;
	private String phone;
	private int value;
	private AddressInfo addressInfo;

	public AddressCmd(int mcontrolType, int page, String type){
		this.controlType = mcontrolType;
		this.page = page;
		this.type = type;
	}

	public AddressCmd(int mcontrolType, AddressInfo maddressInfo){
		this.controlType = mcontrolType;
		this.addressInfo = maddressInfo;
	}

	public AddressCmd(int mcontrolType, String mphone, int mvalue){
		this.controlType = mcontrolType;
		this.phone = mphone;
		this.value = mvalue;
	}

	/**
	 * Adding, updating and deleting send the address itself. The list request sends page and type
	 * from the caller, with the page size fixed at 10 and the order at DESC.
	 */
	@Override
	protected Map getRequestMap() {
		if (addressInfo != null) {
			return gson.fromJson(gson.toJson(addressInfo), Map.class);
		}
		Map<String, Object> requestData = getRequest();
		requestData.put("page", page);
		requestData.put("size", 10);
		requestData.put("sort", "DESC");
		requestData.put("type", type);

		return requestData;
	}
}
