package com.vallania.yjgs.msgevent;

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
	 * Only the selection id is set; selectData stays null and choiceType keeps its default of 0.
	 */
	public MessageEvent(int mselectId) {
		this.selectId = mselectId;
	}

	/**
	 * selectId stays 0 with this constructor, so listeners should check choiceType before reading
	 * it.
	 */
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
}
