/*
 * Holds paging state for a list: page number and size, page and item totals, a limit, a loaded
 * count and two flags; it has no logic, so callers keep these numbers consistent with each other.
 */
package com.cydero.m95xiu.bean;

public class ListPageBean {

    private int     pageNo;
    private int     pageSize;
    private int     pages;
    private int     total;
    private int     limit;
    private int     loaded;
    /**
     * Both flags start true, so a fresh instance reports a next page and is enabled before any
     * response has been applied; all counters start at 0.
     */
    private boolean hasNext = true;
    private boolean enabled = true;


    public boolean isEnabled() {
        return enabled;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getLoaded() {
        return loaded;
    }

    public int getLimit() {
        return limit;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }


    public boolean isHasNext() {
        return hasNext;
    }


    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLoaded(int loaded) {this.loaded = loaded;}


    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
