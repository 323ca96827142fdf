// Stand-in for XPopup (com.lxj.xpopup): where and how big a popup shows, and whether it closes after a pick.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public int popupWidth;
    public int popupHeight;
    public int offsetX;
    public int offsetY;
    public boolean autoDismiss = true;
}
