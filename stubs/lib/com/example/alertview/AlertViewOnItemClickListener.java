/*
 * Stand-in for the AlertView library's click listener (not served by any registry).
 */
package com.example.alertview;

public interface AlertViewOnItemClickListener {
    /**
     * position is -1 for the cancel button, else the index among the destructive then other
     * buttons.
     */
    void onItemClick(Object o, int position);
}
