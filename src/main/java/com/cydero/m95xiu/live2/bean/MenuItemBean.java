package com.cydero.m95xiu.live2.bean;

import java.io.Serializable;

/**
 * A chat-bar menu entry handed to LiveViewModel.updateMenuItem. No member is read anywhere yet.
 */
public class MenuItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
