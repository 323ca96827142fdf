// Stand-in for the Kernal PlateID SDK's frame parameter (com.kernal.plateid).
package com.kernal.plateid;

public class PlateRecognitionParameter {
    public int width, height;
    public String devCode;
    public byte[] picByte;
    public PlateIDCfg plateIDCfg = new PlateIDCfg();
}
