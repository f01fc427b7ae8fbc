/*
 * Holds a status code, a message and one order detail record with ids, amounts, delivery details,
 * the goods name and a list of goods pictures. Each field has a plain getter and setter, and
 * nothing is computed or checked. Several fields are typed Object rather than a concrete type, so
 * readers must test the runtime type before using them. The outer class has package access only,
 * so code outside this package cannot name it.
 */
package com.pelvaNo.View.Me.order.order_buy;

import java.util.List;

class GsonMeBuyOrderDetail {
	private int status;
	private String message;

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
	 * Null until setOrderDetail is called, so a chain such as getOrderDetail().getOrder_num()
	 * needs a null check on the first result.
	 */
	private OrderDetailBean orderDetail;

	public OrderDetailBean getOrderDetail() {
		return orderDetail;
	}

	public void setOrderDetail(OrderDetailBean orderDetail) {
		this.orderDetail = orderDetail;
	}

	/**
	 * A static nested class, so a detail record can be built and filled on its own.
	 */
	public static class OrderDetailBean {
		private int order_id;
		private String order_num;
		private int order_buy_uid;
		private int order_seller_uid;
		private int order_goods_id;
		/**
		 * Amounts, discount and freight are strings. A caller adding freight to the goods price
		 * must parse both and handle null or non-numeric text.
		 */
		private String order_actual_money;
		private String order_total_money;
		private String order_goods_price;
		private int order_goods_num;
		private String order_discount;
		private String order_freight;
		/**
		 * Typed Object, so any value, including null, can be stored here. Cast only after an
		 * instanceof check, or a ClassCastException follows.
		 */
		private Object order_message;
		private int order_subtime;
		private Object order_pay_time;
		private int order_status;
		private String order_delivery_name;
		private String order_delivery_tel;
		private String order_delivery_address;
		private Object order_end_time;
		/**
		 * This is an Object, unlike the int field of the same name in GsonGoodGetList.ListBean and
		 * GsonMeBuyOrderGood.InfoBean, so values cannot be copied between these classes without
		 * conversion.
		 */
		private Object order_uid_assess;
		private int order_bid_assess;
		private int order_express;
		/**
		 * Object here but String in the list and info classes of this package, so values must be
		 * converted before copying across.
		 */
		private Object order_express_id;
		private String goods_name;
		private String user_name;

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

		public int getOrder_buy_uid() {
			return order_buy_uid;
		}

		public void setOrder_buy_uid(int order_buy_uid) {
			this.order_buy_uid = order_buy_uid;
		}

		public int getOrder_seller_uid() {
			return order_seller_uid;
		}

		public void setOrder_seller_uid(int order_seller_uid) {
			this.order_seller_uid = order_seller_uid;
		}

		public int getOrder_goods_id() {
			return order_goods_id;
		}

		public void setOrder_goods_id(int order_goods_id) {
			this.order_goods_id = order_goods_id;
		}

		public String getOrder_actual_money() {
			return order_actual_money;
		}

		public void setOrder_actual_money(String order_actual_money) {
			this.order_actual_money = order_actual_money;
		}

		public String getOrder_total_money() {
			return order_total_money;
		}

		public void setOrder_total_money(String order_total_money) {
			this.order_total_money = order_total_money;
		}

		public String getOrder_goods_price() {
			return order_goods_price;
		}

		public void setOrder_goods_price(String order_goods_price) {
			this.order_goods_price = order_goods_price;
		}

		public int getOrder_goods_num() {
			return order_goods_num;
		}

		public void setOrder_goods_num(int order_goods_num) {
			this.order_goods_num = order_goods_num;
		}

		public String getOrder_discount() {
			return order_discount;
		}

		public void setOrder_discount(String order_discount) {
			this.order_discount = order_discount;
		}

		public String getOrder_freight() {
			return order_freight;
		}

		public void setOrder_freight(String order_freight) {
			this.order_freight = order_freight;
		}

		public Object getOrder_message() {
			return order_message;
		}

		public void setOrder_message(Object order_message) {
			this.order_message = order_message;
		}

		public int getOrder_subtime() {
			return order_subtime;
		}

		public void setOrder_subtime(int order_subtime) {
			this.order_subtime = order_subtime;
		}

		public Object getOrder_pay_time() {
			return order_pay_time;
		}

		public void setOrder_pay_time(Object order_pay_time) {
			this.order_pay_time = order_pay_time;
		}

		public int getOrder_status() {
			return order_status;
		}

		public void setOrder_status(int order_status) {
			this.order_status = order_status;
		}

		public String getOrder_delivery_name() {
			return order_delivery_name;
		}

		public void setOrder_delivery_name(String order_delivery_name) {
			this.order_delivery_name = order_delivery_name;
		}

		public String getOrder_delivery_tel() {
			return order_delivery_tel;
		}

		public void setOrder_delivery_tel(String order_delivery_tel) {
			this.order_delivery_tel = order_delivery_tel;
		}

		public String getOrder_delivery_address() {
			return order_delivery_address;
		}

		public void setOrder_delivery_address(String order_delivery_address) {
			this.order_delivery_address = order_delivery_address;
		}

		public Object getOrder_end_time() {
			return order_end_time;
		}

		public void setOrder_end_time(Object order_end_time) {
			this.order_end_time = order_end_time;
		}

		public Object getOrder_uid_assess() {
			return order_uid_assess;
		}

		public void setOrder_uid_assess(Object order_uid_assess) {
			this.order_uid_assess = order_uid_assess;
		}

		public int getOrder_bid_assess() {
			return order_bid_assess;
		}

		public void setOrder_bid_assess(int order_bid_assess) {
			this.order_bid_assess = order_bid_assess;
		}

		public int getOrder_express() {
			return order_express;
		}

		public void setOrder_express(int order_express) {
			this.order_express = order_express;
		}

		public Object getOrder_express_id() {
			return order_express_id;
		}

		public void setOrder_express_id(Object order_express_id) {
			this.order_express_id = order_express_id;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public void setGoods_name(String goods_name) {
			this.goods_name = goods_name;
		}

		public String getUser_name() {
			return user_name;
		}

		public void setUser_name(String user_name) {
			this.user_name = user_name;
		}

		/**
		 * Returns the list declared below, the same reference that was set, so changes made
		 * through it change this record.
		 */
		public List<String> getOrder_goods_pic() {
			return order_goods_pic;
		}

		public void setOrder_goods_pic(List<String> order_goods_pic) {
			this.order_goods_pic = order_goods_pic;
		}

		/**
		 * Declared after its accessors, which Java allows because field position does not matter
		 * to methods; null until set.
		 */
		private List<String> order_goods_pic;
	}
}
