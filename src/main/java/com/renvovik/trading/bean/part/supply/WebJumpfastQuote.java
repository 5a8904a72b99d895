/*
 * Carries the values for a quote page: a page number, a reference id, a position and a nested
 * JumpData with unit, maximum accepted price, number and an image-upload flag. Every field is a
 * boxed type or String, so each one stays null until its setter runs, and callers must check
 * before unboxing jump_page or position. Both classes are Serializable with their own fixed
 * serialVersionUID, so instances read back only while those ids stay unchanged.
 */
package com.renvovik.trading.bean.part.supply;

import java.io.Serializable;

//报价页
public class WebJumpfastQuote implements Serializable {

	private static final long serialVersionUID = -7482898237857846003L;

	private Integer jump_page;

	private String reference_id;

	private Integer position;

	private JumpData data;

	public Integer getJump_page() {
		return jump_page;
	}

	public void setJump_page(Integer jump_page) {
		this.jump_page = jump_page;
	}

	public String getReference_id() {
		return reference_id;
	}

	public void setReference_id(String reference_id) {
		this.reference_id = reference_id;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public JumpData getData() {
		return data;
	}

	public void setData(JumpData data) {
		this.data = data;
	}

	/**
	 * Static nested, so it can be built and serialized without an outer quote. Its price and
	 * number are kept as Strings, so any arithmetic on them has to parse them first.
	 */
	public static class JumpData implements Serializable {

		private static final long serialVersionUID = 4892060740993858088L;

		private String  unit;
		private String  max_accepted_price;
		private String number;
        private String must_upload_img;

        public String getMust_upload_img() {
            return must_upload_img;
        }

        public void setMust_upload_img(String must_upload_img) {
            this.must_upload_img = must_upload_img;
        }

        public static long getSerialVersionUID() {
			return serialVersionUID;
		}

		public String getUnit() {
			return unit;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}

		public String getMax_accepted_price() {
			return max_accepted_price;
		}

		public void setMax_accepted_price(String max_accepted_price) {
			this.max_accepted_price = max_accepted_price;
		}

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
