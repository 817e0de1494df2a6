/*
 * Decodes a JSON body whose "data" array holds audit entries with an id, a product number, text
 * content and a creation time string. The time stays as text after decoding and becomes a Date
 * only when getCreatedAt is called.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.ApiInstance;

import java.util.Date;

public final class AuditsReportResponse {

	public static final class Item {

		@SerializedName("id")
		private int id;

		@SerializedName("product")
		private int product;

		@SerializedName("content")
		private String content;

		@SerializedName("created_at")
		private String strCreatedAt;

		public final int getId() {
			return id;
		}

		public final void setId(final int value) {
			this.id = value;
		}

		public final int getProduct() {
			return product;
		}

		public final void setProduct(final int value) {
			this.product = value;
		}

		public final String getContent() {
			return content;
		}

		public final void setContent(final String value) {
			this.content = value;
		}

		public final String getStrCreatedAt() { return strCreatedAt; }

		public final void setStrCreatedAt(final String value) { this.strCreatedAt = value; }

		/**
		 * Parses strCreatedAt through the shared ApiInstance on every call, so the Date is not
		 * cached and reflects any later setStrCreatedAt value.
		 */
		public final Date getCreatedAt() { return ApiInstance.INSTANCE.stringToDate(strCreatedAt); }

	}

	@SerializedName("data")
	private Item[] data;

	public final Item[] getData() {
		return this.data;
	}

	public final void setData(final Item[] value) {
		this.data = value;
	}

}
