// Stands in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), not served by any registry.
// Decides that a row ends after the item at a position.
package com.beloo.widget.chipslayoutmanager.layouter.breaker;

public interface IRowBreaker {
    boolean isItemBreakRow(int position);
}
