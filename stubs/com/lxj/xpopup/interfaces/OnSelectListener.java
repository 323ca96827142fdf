// Stand-in for XPopup (com.lxj.xpopup): told which list item was picked.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
