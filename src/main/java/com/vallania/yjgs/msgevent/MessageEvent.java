/*
 * Carries a picker result between screens: an int choice, a string payload, a type number that
 * tells modules apart, and an address after add or edit. Each constructor fills only its own
 * fields, so the others stay null or zero.
 */
package com.vallania.yjgs.msgevent;

import com.vallania.yjgs.bean.AddressInfo;

public class MessageEvent {
	/**
	 * 选择器的选择
	 */
	private int selectId;

	/**
	 * 选择器的数据数据
	 */
	private String selectData;

	/**
	 * 选择器的类型，可用于区分不同的模块
	 */
	private int choiceType = 0;

	/**
	 * 新增或编辑后的地址
	 */
	private AddressInfo addressInfo;

	public MessageEvent() {
	}

	public MessageEvent(int mselectId) {
		this.selectId = mselectId;
	}

	public MessageEvent(String mselectData, int type) {
		this.selectData = mselectData;
		this.choiceType = type;
	}

	public String getSelectData() {
		return selectData;
	}

	public void setSelectData(String selectData) {
		this.selectData = selectData;
	}

	public int getChoiceType() {
		return choiceType;
	}

	public int getSelectId() {
		return selectId;
	}

	/**
	 * Writes selectId, the same field getSelectId reads.
	 */
	public void setSelectIndex(int selectIndex) {
		this.selectId = selectIndex;
	}

	/**
	 * Reads the same field as getChoiceType.
	 */
	public int getType() {
		return choiceType;
	}

	public void setType(int type) {
		this.choiceType = type;
	}

	public AddressInfo getAddressInfo() {
		return addressInfo;
	}

	public void setAddressInfo(AddressInfo addressInfo) {
		this.addressInfo = addressInfo;
	}
}
