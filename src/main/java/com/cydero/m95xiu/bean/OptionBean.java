/*
 * Describes one configurable option: its position, state, key, label, value, input hint, display
 * text and a type drawn from the TYPE_ constants; it only holds values and validates none of them.
 */
package com.cydero.m95xiu.bean;

public class OptionBean {

    /**
     * type is not checked against these; a fresh bean has type 0, which matches none of them.
     */
    public static final int TYPE_TEXT  = 1;
    public static final int TYPE_IMAGE = 2;//图片 image
    public static final int TYPE_LINK  = 3;//跳转链接 link
    private             int position;//索引
    private             int state;
    private String value;//值
    private String label;//名称
    private String key;
    private int type;
    private String hint;//输入框提示
    /**
     * CharSequence rather than String, so styled text such as a Spanned can be stored alongside
     * the plain value.
     */
    private CharSequence text;


    public int getPosition() {
        return position;
    }


    public int getState() {return state;}


    public CharSequence getText() {return text;}

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public String getHint() {
        return hint;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setState(int state) {this.state = state;}


    public void setText(CharSequence text) {this.text = text;}

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
