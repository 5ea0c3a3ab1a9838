/*
 * Holds the details of a prepaid phone card used as a payment: face value, number, password and
 * type, on top of the fields inherited from PayParams. The getters and setters check nothing, so
 * any value, null strings included, is stored as given.
 */
package com.cj.xinhai.show.pay.params;

import com.cj.xinhai.show.pay.bean.PayParams;

/**
 * 话费支付参数
 */
public class PhoneCardPayParams extends PayParams {
    private static final long serialVersionUID = 1L; //序列化版本号

    // 卡面值
    private int cardAmt;
    // 卡号
    private String cardNo;
    // 卡密码
    private String cardPsw;
    // 卡类型
    private String cardType;

    public int getCardAmt() {
        return cardAmt;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardPsw() {
        return cardPsw;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardAmt(int cardAmt) {
        this.cardAmt = cardAmt;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardPsw(String cardPsw) {
        this.cardPsw = cardPsw;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
