/*
 * String keys for named parameters: a need-to-pay flag, a remaining count, a rename type, dialog
 * outside-touch cancelling, dim amount and a login flag.
 */
package com.cydero.library.user;

public class ParamKeys {
	public static final String IS_NEED_PAY = "isneedpay";
	public static final String REMAIN_COUNT = "remain_count";
	public static final String MODIFY_NAME_TYPE = "modify_name_type";
	public static final String CANCELED_ON_TOUCH_OUTSIDE= "is_canceled_on_touch_out_side";
    public static final String DIM_AMOUNT= "dim_amount";
    public static final String PERFORM_LOGIN = "perform_login";
}
