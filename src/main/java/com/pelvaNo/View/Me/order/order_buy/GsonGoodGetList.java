/*
 * Holds a status code, a message and a list of order entries; each entry is a flat set of order,
 * goods, seller and image fields, each with a matching getter and setter. No member computes,
 * checks or copies anything. Every getter returns the stored field and every setter overwrites it,
 * so objects are filled and read one field at a time. Until set, int fields read 0 and object
 * fields read null.
 */
package com.pelvaNo.View.Me.order.order_buy;

import java.util.List;

public class GsonGoodGetList {

	/**
	 * Defaults to 0 when never set, so a caller cannot tell an unset status from an explicit 0.
	 */
	private int status;
	private String message;

	/**
	 * Null until setList is called, so a caller looping over getList() must check for null first.
	 */
	private List<ListBean> list;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing entries through the result
	 * changes this object.
	 */
	public List<ListBean> getList() {
		return list;
	}

	/**
	 * Stores the given reference as is; null is accepted and later returned by getList.
	 */
	public void setList(List<ListBean> list) {
		this.list = list;
	}

	/**
	 * A static nested class, so entries can be created without an enclosing GsonGoodGetList
	 * instance.
	 */
	public static class ListBean {
		private int order_id;
		private String order_num;
		private int order_goods_id;
		private int order_goods_num;
		/**
		 * The total, actual, freight and price amounts are kept as text. Any arithmetic or
		 * comparison needs parsing by the caller, and a null or malformed value fails there, not
		 * here.
		 */
		private String order_total_money;
		private String order_actual_money;
		/**
		 * Like the other int fields, this holds at most 2147483647 and reads 0 when never set.
		 */
		private int order_subtime;
		private int order_status;
		private String order_freight;
		private int order_pay_way;
		private int order_uid_assess;
		private int order_bid_assess;
		private String goods_name;
		private String goods_oldprice;
		private String order_goods_price;
		private int order_seller_uid;
		private String user_name;
		private String user_facepic;
		private String order_express_id;
		/**
		 * Images stay in the order given. The list may be null or empty, so a caller showing the
		 * first image must check both.
		 */
		private List<String> img_list;

		public String getOrder_express_id() {
			return order_express_id;
		}

		public void setOrder_express_id(String order_express_id) {
			this.order_express_id = order_express_id;
		}

		public int getOrder_id() {
			return order_id;
		}

		public void setOrder_id(int order_id) {
			this.order_id = order_id;
		}

		public String getOrder_num() {
			return order_num;
		}

		public void setOrder_num(String order_num) {
			this.order_num = order_num;
		}

		public int getOrder_goods_id() {
			return order_goods_id;
		}

		public void setOrder_goods_id(int order_goods_id) {
			this.order_goods_id = order_goods_id;
		}

		public int getOrder_goods_num() {
			return order_goods_num;
		}

		public void setOrder_goods_num(int order_goods_num) {
			this.order_goods_num = order_goods_num;
		}

		public String getOrder_total_money() {
			return order_total_money;
		}

		public void setOrder_total_money(String order_total_money) {
			this.order_total_money = order_total_money;
		}

		public String getOrder_actual_money() {
			return order_actual_money;
		}

		public void setOrder_actual_money(String order_actual_money) {
			this.order_actual_money = order_actual_money;
		}

		public int getOrder_subtime() {
			return order_subtime;
		}

		public void setOrder_subtime(int order_subtime) {
			this.order_subtime = order_subtime;
		}

		public int getOrder_status() {
			return order_status;
		}

		public void setOrder_status(int order_status) {
			this.order_status = order_status;
		}

		public String getOrder_freight() {
			return order_freight;
		}

		public void setOrder_freight(String order_freight) {
			this.order_freight = order_freight;
		}

		public int getOrder_pay_way() {
			return order_pay_way;
		}

		public void setOrder_pay_way(int order_pay_way) {
			this.order_pay_way = order_pay_way;
		}

		public int getOrder_uid_assess() {
			return order_uid_assess;
		}

		public void setOrder_uid_assess(int order_uid_assess) {
			this.order_uid_assess = order_uid_assess;
		}

		public int getOrder_bid_assess() {
			return order_bid_assess;
		}

		public void setOrder_bid_assess(int order_bid_assess) {
			this.order_bid_assess = order_bid_assess;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public void setGoods_name(String goods_name) {
			this.goods_name = goods_name;
		}

		public String getGoods_oldprice() {
			return goods_oldprice;
		}

		public void setGoods_oldprice(String goods_oldprice) {
			this.goods_oldprice = goods_oldprice;
		}

		public String getOrder_goods_price() {
			return order_goods_price;
		}

		public void setOrder_goods_price(String order_goods_price) {
			this.order_goods_price = order_goods_price;
		}

		public int getOrder_seller_uid() {
			return order_seller_uid;
		}

		public void setOrder_seller_uid(int order_seller_uid) {
			this.order_seller_uid = order_seller_uid;
		}

		public String getUser_name() {
			return user_name;
		}

		public void setUser_name(String user_name) {
			this.user_name = user_name;
		}

		public String getUser_facepic() {
			return user_facepic;
		}

		public void setUser_facepic(String user_facepic) {
			this.user_facepic = user_facepic;
		}

		/**
		 * Returns the same reference that was set, so edits through it are seen by every holder of
		 * this entry.
		 */
		public List<String> getImg_list() {
			return img_list;
		}

		public void setImg_list(List<String> img_list) {
			this.img_list = img_list;
		}
	}
}
