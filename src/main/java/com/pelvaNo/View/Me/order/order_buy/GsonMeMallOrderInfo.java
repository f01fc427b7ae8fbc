/*
 * Holds a status code, a message and one info record whose fields mostly carry a morder prefix,
 * alongside mall and shop names, pictures and a shop waiter value. The record has only getters and
 * setters, each reading or overwriting one field, with no checks or conversions. Its layout
 * differs from the order classes in this package: the pay way is a String, and there is no image
 * list, only single string fields such as mall_thumb and morder_assess_img.
 */
package com.pelvaNo.View.Me.order.order_buy;

public class GsonMeMallOrderInfo {

	private int status;
	private String message;

	/**
	 * Null until setInfo runs, so check it for null before calling its getters.
	 */
	private InfoBean info;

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

	public InfoBean getInfo() {
		return info;
	}

	public void setInfo(InfoBean info) {
		this.info = info;
	}

	/**
	 * Has the same simple name as GsonMeBuyOrderGood.InfoBean but is a different type. References
	 * must go through the outer class to keep the two apart.
	 */
	public static class InfoBean {
		private String mall_thumb;
		private String shop_name;
		private String shop_facepic;
		private int morder_id;
		private String morder_num;
		private int morder_mall_id;
		private int morder_goods_num;
		/**
		 * Money, freight and discount amounts are strings. They need parsing by the caller before
		 * any sum, for example when comparing actual money with goods price plus freight.
		 */
		private String morder_actual_money;
		private int morder_subtime;
		private int morder_status;
		private String morder_freight;
		private String morder_discount;
		/**
		 * A String here, while the order classes in this package keep order_pay_way as an int, so
		 * shared display code must convert one side.
		 */
		private String morder_pay_way;
		/**
		 * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
		 */
		private int morder_assess;
		private String morder_assess_message;
		/**
		 * A single String, unlike the img_list lists elsewhere in this package.
		 */
		private String morder_assess_img;
		private String mall_name;
		private String morder_goods_price;
		private String morder_delivery_name;
		private String morder_delivery_tel;
		private String morder_delivery_address;
		private int morder_shop_id;
		private String shop_waiter;
		/**
		 * A String here, as in the list and info classes, but not as in
		 * GsonMeBuyOrderDetail.OrderDetailBean, which types this field as Object.
		 */
		private String morder_express_id;

		public String getShop_waiter() {
			return shop_waiter;
		}

		public void setShop_waiter(String shop_waiter) {
			this.shop_waiter = shop_waiter;
		}

		public String getMorder_express_id() {
			return morder_express_id;
		}

		public void setMorder_express_id(String morder_express_id) {
			this.morder_express_id = morder_express_id;
		}

		public int getMorder_id() {
			return morder_id;
		}

		public void setMorder_id(int morder_id) {
			this.morder_id = morder_id;
		}

		public String getMorder_num() {
			return morder_num;
		}

		public void setMorder_num(String morder_num) {
			this.morder_num = morder_num;
		}

		public int getMorder_mall_id() {
			return morder_mall_id;
		}

		public void setMorder_mall_id(int morder_mall_id) {
			this.morder_mall_id = morder_mall_id;
		}

		public int getMorder_goods_num() {
			return morder_goods_num;
		}

		public void setMorder_goods_num(int morder_goods_num) {
			this.morder_goods_num = morder_goods_num;
		}

		public String getMorder_actual_money() {
			return morder_actual_money;
		}

		public void setMorder_actual_money(String morder_actual_money) {
			this.morder_actual_money = morder_actual_money;
		}

		public int getMorder_subtime() {
			return morder_subtime;
		}

		public void setMorder_subtime(int morder_subtime) {
			this.morder_subtime = morder_subtime;
		}

		public int getMorder_status() {
			return morder_status;
		}

		public void setMorder_status(int morder_status) {
			this.morder_status = morder_status;
		}

		public String getMorder_freight() {
			return morder_freight;
		}

		public void setMorder_freight(String morder_freight) {
			this.morder_freight = morder_freight;
		}

		public String getMorder_discount() {
			return morder_discount;
		}

		public void setMorder_discount(String morder_discount) {
			this.morder_discount = morder_discount;
		}

		public String getMorder_pay_way() {
			return morder_pay_way;
		}

		public void setMorder_pay_way(String morder_pay_way) {
			this.morder_pay_way = morder_pay_way;
		}

		public int getMorder_assess() {
			return morder_assess;
		}

		public void setMorder_assess(int morder_assess) {
			this.morder_assess = morder_assess;
		}

		public String getMorder_assess_message() {
			return morder_assess_message;
		}

		public void setMorder_assess_message(String morder_assess_message) {
			this.morder_assess_message = morder_assess_message;
		}

		public String getMorder_assess_img() {
			return morder_assess_img;
		}

		public void setMorder_assess_img(String morder_assess_img) {
			this.morder_assess_img = morder_assess_img;
		}

		public String getMorder_goods_price() {
			return morder_goods_price;
		}

		public void setMorder_goods_price(String morder_goods_price) {
			this.morder_goods_price = morder_goods_price;
		}

		public String getMorder_delivery_name() {
			return morder_delivery_name;
		}

		public void setMorder_delivery_name(String morder_delivery_name) {
			this.morder_delivery_name = morder_delivery_name;
		}

		public String getMorder_delivery_tel() {
			return morder_delivery_tel;
		}

		public void setMorder_delivery_tel(String morder_delivery_tel) {
			this.morder_delivery_tel = morder_delivery_tel;
		}

		public String getMorder_delivery_address() {
			return morder_delivery_address;
		}

		public void setMorder_delivery_address(String morder_delivery_address) {
			this.morder_delivery_address = morder_delivery_address;
		}

		public int getMorder_shop_id() {
			return morder_shop_id;
		}

		public void setMorder_shop_id(int morder_shop_id) {
			this.morder_shop_id = morder_shop_id;
		}

		public String getMall_name() {
			return mall_name;
		}

		public void setMall_name(String mall_name) {
			this.mall_name = mall_name;
		}

		/**
		 * Returns the stored reference and null when never set, so code loading this picture needs
		 * a null check.
		 */
		public String getMall_thumb() {
			return mall_thumb;
		}

		public void setMall_thumb(String mall_thumb) {
			this.mall_thumb = mall_thumb;
		}

		public String getShop_name() {
			return shop_name;
		}

		public void setShop_name(String shop_name) {
			this.shop_name = shop_name;
		}

		public String getShop_facepic() {
			return shop_facepic;
		}

		public void setShop_facepic(String shop_facepic) {
			this.shop_facepic = shop_facepic;
		}
	}
}
