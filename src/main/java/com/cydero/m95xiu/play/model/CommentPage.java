/*
 * Holds one page of comments: the comment list, a total count, and a title and subtitle, all
 * filled through setters. Nothing ties total to comments.size(), and comments stays null until
 * setComments is called.
 */
package com.cydero.m95xiu.play.model;

import java.util.List;

public class CommentPage {
    private int total;
    private List<CommentBean> comments;
    private String title;
    private String subtitle;

    public List<CommentBean> getComments() {
        return comments;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setComments(List<CommentBean> comments) {
        this.comments = comments;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
