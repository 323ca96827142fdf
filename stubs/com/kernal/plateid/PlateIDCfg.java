// Stand-in for the Kernal PlateID SDK's per-frame region/rotation settings (com.kernal.plateid).
package com.kernal.plateid;

public class PlateIDCfg {
    public int scale, bRotate, left, top, right, bottom;
}
