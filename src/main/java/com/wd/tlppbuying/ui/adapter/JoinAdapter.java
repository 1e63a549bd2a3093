package com.wd.tlppbuying.ui.adapter;

/**
 * Holds the callbacks of the sign/draw rows.
 */
public class JoinAdapter {

    public interface Sign {
        /**
         * Sign for (open) the red packet with this id.
         */
        void getSign(int id);

        default void getDraw(int position) {
        }
    }
}
